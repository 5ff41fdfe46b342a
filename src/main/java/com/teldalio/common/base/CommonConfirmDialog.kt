/*
 * Centered confirm dialog with a title, content text, OK and cancel buttons, and an optional
 * center area for a subclass layout. The init block sizes the window, binds the views, wires both
 * buttons to dismiss and then notify their listener, and inflates the center layout. Most setters
 * return the dialog so calls can be chained. The exceptions are setCancelBackground,
 * setCancelListener and assignOkListener, which return nothing.
 */
package com.teldalio.common.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.teldalio.common.R
import kotlin.math.min
import unnamed.DisplayUtils
import unnamed.Logger
import unnamed.MovementMethods
import unnamed.gone
import unnamed.setQuickClickListener
import unnamed.visible

open class CommonConfirmDialog(context: Context) :
    BaseBottomDialog(context) {
    private val okTv: TextView

    private val cancelTv: TextView

    private val titleTv: TextView

    private val centerContainer: FrameLayout
    var okListener: OnConfirmClickListener? = null
        private set
    var cancelListener: OnConfirmClickListener? = null
        private set

    private val contentTv: TextView

    /**
     * Stays false while the init block runs, so any shouldHideSystemUi call made during
     * construction gets false.
     */
    private var initialized = false

    init {
        window!!.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        // Width is four fifths of the smaller screen side, for example min(1080, 2400) * 4 / 5 =
        // 864 px, which keeps the same width in both orientations.
        layoutParams.width =
            min(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight()) * 4 / 5
        window!!.setAttributes(layoutParams)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        okTv = findViewById(R.id.okTv)
        // Dismisses before notifying, so the listener runs with the dialog already closed and
        // receives it as the argument.
        okTv.setQuickClickListener {
            dismiss()
            okListener?.onClick(this)
        }

        cancelTv = findViewById(R.id.cancelTv)
        cancelTv.setQuickClickListener {
            dismiss()
            cancelListener?.onClick(this)
        }

        titleTv = findViewById(R.id.titleTv)
        titleTv.movementMethod = MovementMethods.getInstance()
        centerContainer = findViewById(R.id.flCenterContainer)
        contentTv = findViewById(R.id.contentTv)
        // Read while this class is being constructed, so a subclass override runs before the
        // subclass's own properties are initialized and must not depend on them. A value equal to
        // the dialog's own layout means no extra center view.
        val contentViewId: Int = centerLayoutId
        if (contentViewId != getLayoutId()) {
            val contentView = View.inflate(context, contentViewId, null)
            centerContainer.addView(contentView)
            centerContainer.visible()
        } else {
            centerContainer.gone()
        }
        initialized = true
    }

    /**
     * Reports true only once construction has finished.
     */
    override fun shouldHideSystemUi(): Boolean {
        return initialized
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_confirm
    }

    fun setCancelText(@StringRes text: Int): CommonConfirmDialog {
        cancelTv.setText(text)
        return this
    }


    fun setCancelText(text: CharSequence): CommonConfirmDialog {
        cancelTv.text = text
        return this
    }


    fun setCancelBackground(@DrawableRes drawableResId: Int) {
        cancelTv.setBackgroundResource(drawableResId)
    }

    protected open val centerLayoutId: Int
        get() = getLayoutId()

    fun setContentText(text: CharSequence?): CommonConfirmDialog {
        if (TextUtils.isEmpty(text)) {
            contentTv.gone()
        } else {
            contentTv.visible()
            contentTv.text = text
        }
        return this
    }

    fun setOkText(@StringRes text: Int): CommonConfirmDialog {
        okTv.setText(text)
        return this
    }

    fun setOkText(text: CharSequence): CommonConfirmDialog {
        okTv.text = text
        return this
    }

    fun setOkBackground(@DrawableRes drawableResId: Int): CommonConfirmDialog {
        okTv.setBackgroundResource(drawableResId)
        return this
    }

    fun setOkListener(listener: OnConfirmClickListener?): CommonConfirmDialog {
        this.okListener = listener
        return this
    }

    fun setCancelListener(listener: OnConfirmClickListener?) {
        this.cancelListener = listener
    }

    fun assignOkListener(okListener: OnConfirmClickListener?) {
        this.okListener = okListener
    }

    fun setCancelVisible(cancelVisible: Boolean): CommonConfirmDialog {
        cancelTv.setVisibility(if (cancelVisible) View.VISIBLE else View.GONE)
        return this
    }

    fun setTitleText(title: CharSequence?): CommonConfirmDialog {
        Logger.log("setTitle: $title")
        // Null or empty text hides the title view, but the text is still assigned, so a hidden
        // title is also cleared.
        if (TextUtils.isEmpty(title)) {
            titleTv.gone()
        } else {
            titleTv.visible()
        }
        titleTv.text = title
        return this
    }

    /**
     * Sends the platform setTitle through setTitleText, so both paths use the same visibility
     * rule.
     */
    override fun setTitle(title: CharSequence?) { setTitleText(title) }

    /**
     * Receives the dialog that was clicked, so one listener can serve several dialogs.
     */
    fun interface OnConfirmClickListener {
        fun onClick(dialog: CommonConfirmDialog?)
    }
}
