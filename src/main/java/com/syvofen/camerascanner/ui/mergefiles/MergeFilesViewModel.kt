/*
 * Starts a merge through FileInteractor and publishes its progress and outcome, and turns Merge
 * clicks into one-shot events. Both are exposed as read-only LiveData that MergeFilesActivity
 * observes.
 */
package com.syvofen.camerascanner.ui.mergefiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.data.model.MergeOption
import com.syvofen.camerascanner.domain.interactor.FileInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import java.io.File
import javax.inject.Inject

class MergeFilesViewModel @Inject constructor(
    private val fileInteractor: FileInteractor
) : BaseViewModel() {

    private val mergeFilesResultMutable = MutableLiveData<LoadableResult<Unit>>()
    private val onMergeClickMutable = MutableLiveData<OneShotEvent<Boolean>>()

    fun mergeFiles(
        files: List<File>,
        currentPath: String,
        fileName: String,
        mergeOption: MergeOption
    ) {
        // The base execute gets the interactor's merge operation and the LiveData that the
        // activity watches for loading, Success and Error.
        execute(fileInteractor.mergeFiles(files, currentPath, fileName, mergeOption), mergeFilesResultMutable)
    }

    fun onMergeClick() {
        // Sent as a OneShotEvent, which the activity checks with ifNotHandledNullable before
        // opening the merge options dialog.
        fireOneShotEvent(onMergeClickMutable)
    }

    val mergeFilesResultLiveData: LiveData<LoadableResult<Unit>>
        get() = mergeFilesResultMutable.asLiveData()
    val onMergeClickLiveData: LiveData<OneShotEvent<Boolean>>
        get() = onMergeClickMutable.asLiveData()
}
