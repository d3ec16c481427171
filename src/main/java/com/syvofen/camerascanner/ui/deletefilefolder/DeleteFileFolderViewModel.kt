/*
 * Carries the delete confirmation out of the sheet: onDeleteClick fires a one-shot event with no
 * value passed, and outside code reads it through the read-only onDeleteClickLiveData, while the
 * close methods are inherited.
 */
package com.syvofen.camerascanner.ui.deletefilefolder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import javax.inject.Inject

class DeleteFileFolderViewModel @Inject constructor() :
    BaseViewModel() {

    private val _onDeleteClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    val onDeleteClickLiveData: LiveData<OneShotEvent<Boolean>> get() = _onDeleteClickLiveData.asLiveData()
    fun onDeleteClick() {
        fireOneShotEvent(_onDeleteClickLiveData)
    }

}
