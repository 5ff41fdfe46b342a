/*
 * Bottom dialog with cancel, take-picture and photo-album buttons; cancel closes it, and the other
 * two forward their clicks to listeners the caller supplies. Each setter calls dismiss() at the
 * time it runs, so callers attach listeners before showing the dialog.
 */
package com.teldalio.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.teldalio.common.R
import com.teldalio.common.base.BaseBottomDialog
import unnamed.setQuickClickListener

class ChoicePhotoDialog(context: Context) : BaseBottomDialog(context) {

    private val cancelButton: View = findViewById(R.id.cancelBtn)
    private val takePictureButton: View = findViewById(R.id.takePictureBtn)
    private val photoAlbumButton: View = findViewById(R.id.photoAlbumBtn)

    override fun getLayoutId(): Int {
        return R.layout.dialog_choice_photo_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancel only dismisses, and this handler is attached once, in onCreate.
        cancelButton?.setQuickClickListener {
            dismiss()
        }
    }

    /**
     * Passes the clicked view through to the caller's listener unchanged.
     */
    fun setPhotoAlbumListener(listener:View.OnClickListener){
        dismiss()
        photoAlbumButton?.setQuickClickListener{
            listener.onClick(it)
        }
    }

    fun setTakePictureListener(listener:View.OnClickListener){
        dismiss()
        takePictureButton?.setQuickClickListener{
            listener.onClick(it)
        }
    }

}
