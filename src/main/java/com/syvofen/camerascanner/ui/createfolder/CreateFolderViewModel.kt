/*
 * Shared state for creating a folder: it judges names, passes add-folder clicks on as one-shot
 * events carrying the name, and runs the actual creation. Typing feeds folderNameIsValid,
 * confirming feeds onAddFolderClick, and a separate createFolder call takes the target path and
 * name. Each result goes to a private mutable LiveData and is exposed only as read-only LiveData.
 */
package com.syvofen.camerascanner.ui.createfolder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.domain.interactor.FileInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.extensions.isValidFileFolderName
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import javax.inject.Inject

class CreateFolderViewModel @Inject constructor(
    private val fileInteractor: FileInteractor
) :
    BaseViewModel() {

    private val _createFolderResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    val createFolderResultLiveData: LiveData<LoadableResult<Unit>>
        get() = _createFolderResultLiveData.asLiveData()

    private val _onAddFolderClickLiveData = MutableLiveData<OneShotEvent<String>>()
    val onAddFolderClickLiveData: LiveData<OneShotEvent<String>>
        get() = _onAddFolderClickLiveData.asLiveData()

    /**
     * Starts as false, so observers see an invalid name until the first check runs.
     */
    private val _folderNameIsValidLiveData = MutableLiveData(false)
    val folderNameIsValidLiveData: LiveData<Boolean>
        get() = _folderNameIsValidLiveData.asLiveData()


    /**
     * The interactor's creation result is delivered through execute into
     * createFolderResultLiveData, where observers receive it as a LoadableResult.
     */
    fun createFolder(currentPath: String, newFolderName: String) {
        fileInteractor.createFolder(currentPath, newFolderName)
            .execute(_createFolderResultLiveData)
    }

    /**
     * The name travels inside a OneShotEvent, so whoever acts on a given click can mark it
     * handled.
     */
    fun onAddFolderClick(folderName: String) {
        _onAddFolderClickLiveData.fireOneShotEvent(folderName)
    }

    /**
     * Applies the full file and folder name check, not only an emptiness test; postValue lets it
     * run off the main thread.
     */
    fun folderNameIsValid(folderName: String) {
        _folderNameIsValidLiveData.postValue(folderName.isValidFileFolderName())
    }

}
