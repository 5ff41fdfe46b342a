/*
 * Shows the buy_success text in the shared confirm layout, with a login button that opens
 * LoginActivity and then dismisses, and a cancel button that only gets a label and background
 * here.
 */
package com.teldalio.mitangtv.ui.activity.pay.dialog

import android.content.Context
import android.widget.TextView
import com.teldalio.common.base.CommonConfirmDialog
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.ui.activity.account.LoginActivity

class BuySuccessDialog(context: Context) : CommonConfirmDialog(context) {
    init {
        findViewById<TextView>(R.id.subContentTv).apply {
            setText(R.string.buy_success)
        }
        setOkText(R.string.login)
        setCancelText(R.string.out)
        setOkBackground(R.drawable.button_main_corner_background)
        setCancelBackground(R.drawable.button_white_corner_background)
        setOkListener {
            LoginActivity.start(context)
            dismiss()
        }
    }

    /**
     * The init block looks up subContentTv, so this center layout has to contain a TextView with
     * that id.
     */
    override val centerLayoutId: Int get() {
        return R.layout.dialog_vip_buy_center_layout
    }
}
