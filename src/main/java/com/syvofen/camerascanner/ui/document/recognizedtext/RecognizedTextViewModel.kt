/*
 * Turns share clicks into one-shot events and runs temporary text file creation, publishing its
 * progress to a result stream that the activity observes.
 */
package com.syvofen.camerascanner.ui.document.recognizedtext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.domain.interactor.FileInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent

import java.io.File

import javax.inject.Inject

class RecognizedTextViewModel @Inject constructor(
    private val fileInteractor: FileInteractor
) : BaseViewModel() {

    /**
     * Passed to the base class's execute together with the interactor's flowable. Only the
     * read-only view below is exposed.
     */
    private val _createTempTextFileResultLiveData: MutableLiveData<LoadableResult<File>> = MutableLiveData()
    val createTempTextFileResultLiveData: LiveData<LoadableResult<File>> = _createTempTextFileResultLiveData.asLiveData()

    private val _onShareClickLiveData: MutableLiveData<OneShotEvent<Boolean>> = MutableLiveData()
    val onShareClickLiveData: LiveData<OneShotEvent<Boolean>> = _onShareClickLiveData.asLiveData()

    fun createTempTextFile(text: String) {
        execute(
            flowable = fileInteractor.createTempTextFile(text),
            liveData = _createTempTextFileResultLiveData
        )
    }

    /**
     * Only signals the click; the text itself comes back later from the activity through
     * createTempTextFile.
     */
    fun onShareClick() {
        fireOneShotEvent(_onShareClickLiveData)
    }
}
