/*
 * Holds the save dialog's shared state: a one-shot event carrying the chosen file name, and a flag
 * saying whether the current name is valid. The fragment reports each name to fileNameIsValid and
 * reads the flag back through LiveData.
 */
package com.syvofen.camerascanner.ui.savefile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.extensions.isValidFileFolderName
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import javax.inject.Inject

class SaveFileViewModel @Inject constructor(

) : BaseViewModel() {

    private val onSaveFileClickLiveData = MutableLiveData<OneShotEvent<String>>()
    val onSaveClickLiveData: LiveData<OneShotEvent<String>>
        get() = onSaveFileClickLiveData.asLiveData()

    fun onSaveClick(fileName: String) {
        onSaveFileClickLiveData.fireOneShotEvent(fileName)
    }

    /**
     * Starts as true, so the save button is enabled before the first check. postValue applies the
     * value later on the main thread, and if several posts arrive before then, only the last one
     * is delivered.
     */
    private val mutableFileNameIsValidLiveData = MutableLiveData(true)
    val fileNameIsValidLiveData: LiveData<Boolean>
        get() = mutableFileNameIsValidLiveData.asLiveData()

    fun fileNameIsValid(fileName: String) {
        mutableFileNameIsValidLiveData.postValue(fileName.isValidFileFolderName())
    }
}
