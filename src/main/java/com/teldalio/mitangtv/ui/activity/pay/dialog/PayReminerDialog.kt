/*
 * Centred pop-up for a user who is not logged in, offering either to pay or to log in. Its width
 * is set from the shorter screen edge. The pay button closes the dialog and hands the click to
 * clickListener, which the caller supplies. The login button opens LoginActivity and closes the
 * dialog.
 */
package com.teldalio.mitangtv.ui.activity.pay.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.teldalio.common.base.BaseBottomDialog
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.ui.activity.account.LoginActivity
import unnamed.DisplayUtils
import unnamed.setQuickClickListener

class PayReminerDialog(
    context: Context,
) : BaseBottomDialog(context) {

    private val payTv: TextView
    private val loginTv: TextView
    /**
     * The pay button reads this when it is clicked, so it can be set after construction; if it is
     * null, pay only closes the dialog.
     */
    var clickListener: View.OnClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.pay_reminder_layout
    }

    init {
        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        // The shorter edge is used so the width is the same in both orientations; a 1080×1920
        // screen gives 1080 * 4 / 5 = 864 px.
        val shortEdge = Math.min(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight())
        lp?.run {
            width = shortEdge * 4 / 5
        }
        window?.attributes = lp
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        payTv = findViewById<TextView>(R.id.payTv).apply {
            setQuickClickListener {
                // Dismissing first means whatever clickListener opens is not shown underneath this
                // dialog.
                dismiss()
                clickListener?.onClick(it)
            }
        }
        loginTv = findViewById<TextView>(R.id.loginTv).apply {
            setQuickClickListener {
                LoginActivity.start(context)
                dismiss()
            }
        }
    }
}
