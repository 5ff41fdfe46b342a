/*
 * Bottom sheet guiding the user toward teen mode settings: the confirm text closes it and opens
 * TeenModeActivity, while tapping the title only closes it.
 */
package com.teldalio.mitangtv.dialog

import android.content.Context
import android.view.LayoutInflater
import com.teldalio.common.base.BaseBottomSheetDialog
import com.teldalio.mitangtv.databinding.DialogTeenModeSettingGuideLayoutBinding
import com.teldalio.mitangtv.ui.teenmode.TeenModeActivity
import unnamed.setQuickClickListener

class TeenModeSettingGuideDialog(context: Context) : BaseBottomSheetDialog(context) {

    init {
        val binding = DialogTeenModeSettingGuideLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.confirmText.setQuickClickListener {
            // The sheet is dismissed before the activity starts, using the context given to the
            // constructor.
            dismiss()
            TeenModeActivity.start(context)
        }

        binding.titleText.setQuickClickListener {
            dismiss()
        }
    }
}
