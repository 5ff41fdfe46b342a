/*
 * Holds a fixed placeholder string in a MutableLiveData and exposes the same object through text,
 * typed as read-only LiveData, for observers.
 */
package com.teldalio.mitangtv.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel() {

    val mutableText: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = "This is mine Fragment"
    }
    val text: LiveData<String> = mutableText
}
