/*
 * Carries share and delete requests from the options sheet to whoever observes them, each as a
 * one-shot event wrapping the target File. Only read-only LiveData is exposed, while the mutable
 * sources stay private.
 */
package com.syvofen.camerascanner.ui.main.filefolderoptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import java.io.File
import javax.inject.Inject

class FileFolderOptionsViewModel @Inject constructor() : BaseViewModel() {

    /* Share click event */
    private val mutableShareClickLiveData = MutableLiveData<OneShotEvent<File>>()

    fun onShareClick(file: File) {
        fireOneShotEvent(mutableShareClickLiveData, file)
    }

    val onShareClickLiveData: LiveData<OneShotEvent<File>>
        get() = mutableShareClickLiveData.asLiveData()

    /* Delete click event */
    private val mutableDeleteClickLiveData = MutableLiveData<OneShotEvent<File>>()

    /**
     * Accepts folders as well as files, since the sheet passes whatever path it was given.
     */
    fun onDeleteClick(fileFolder: File) {
        fireOneShotEvent(mutableDeleteClickLiveData, fileFolder)
    }

    val onDeleteClickLiveData: LiveData<OneShotEvent<File>>
        get() = mutableDeleteClickLiveData.asLiveData()
}
