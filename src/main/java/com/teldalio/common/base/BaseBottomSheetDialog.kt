package com.teldalio.common.base

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldalio.common.R

/**
 * Bottom sheet dialog with the app's bottom sheet theme; subclasses set their own content view.
 */
open class BaseBottomSheetDialog(context: Context) :
    BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {

    /**
     * Opens the sheet that holds the given content view fully.
     */
    fun expandBottomSheet(view: View) {
        val sheet = view.parent as? View ?: return
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
