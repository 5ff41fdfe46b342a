package com.teldalio.common.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.teldalio.common.R

/**
 * Dialog whose layout (getLayoutId) is set while constructing, so subclasses may look up views in
 * their property initialisers. Full width, at the bottom unless getGravity says otherwise.
 */
abstract class BaseBottomDialog(context: Context) : XcBaseDialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutId())
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(getGravity())
            if (getGravity() == Gravity.BOTTOM) {
                setWindowAnimations(R.style.BottomDialogAnimation)
            }
        }
    }

    abstract fun getLayoutId(): Int

    open fun getGravity(): Int = Gravity.BOTTOM
}
