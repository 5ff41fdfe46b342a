/*
 * Dialog base that turns the single platform dismiss callback into a list. setOnDismissListener
 * appends to the list and keeps one dispatcher installed, and on dismiss every stored listener
 * runs once, then the list is dropped. When the host is a BaseActivity with isKeyboardHideEnabled,
 * the immersive hide-navigation flags are applied to the dialog window on creation and to the
 * activity window after dismiss.
 */
package com.teldalio.common.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import android.view.View
import unnamed.Logger

/**
 * 项目工程基础Dialog
 *
 */
abstract class XcBaseDialog(sContext: Context) : Dialog(sContext) {
    var dismissListeners: MutableList<OnDismissListener>? = ArrayList()
    
    val hostContext: Context = sContext

    init {
        // Passing null installs the dispatcher without storing a listener, and relies on
        // dismissListeners already being initialized above.
        setOnDismissListener(
            null
        )
        if (sContext is BaseActivity && sContext.isKeyboardHideEnabled()){
            window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    open fun shouldHideSystemUi(): Boolean= true

    private fun notifyDismissListeners(di: DialogInterface) {
        Logger.d("_onDismiss() - mOnDismissListeners = $dismissListeners")
        dismissListeners?.also {
            if (it.size > 0) {
                for (listener in it) {
                    listener.onDismiss(di)
                }
                // The list is cleared and nulled so listeners fire once, and a later
                // setOnDismissListener allocates a new list through ensureDismissListeners; an
                // empty list is left as it is.
                it.clear()
                dismissListeners = null
            }
        }
        hostContext.apply {
            if (this is BaseActivity && isKeyboardHideEnabled()) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    private fun ensureDismissListeners() {
        if (dismissListeners == null) {
            dismissListeners = ArrayList()
        }
    }

    override fun setOnDismissListener(listener: OnDismissListener?) {
        ensureDismissListeners()
        listener?.also { dismissListeners!!.add(it) }
        val dialog = this
        super.setOnDismissListener { di: DialogInterface -> dialog.notifyDismissListeners(di) }
    }

    override fun show() {
        super.show()
    }


}
