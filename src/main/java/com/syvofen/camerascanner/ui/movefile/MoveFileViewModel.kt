/*
 * Backs the move-file screen: it browses folders, creates new folders and moves files, all through
 * FileInteractor. createFolder and moveFiles pass the interactor's result to execute along with a
 * private LiveData, and callers read the outcome from the matching result property. The folder
 * listing and the path list are LiveData supplied by the interactor. getCurrentFolder and
 * reloadCurrentFolder return nothing; they only make the interactor refresh those streams. Move
 * and create-folder clicks are sent as one-shot events, so an observer that resubscribes does not
 * act on them again.
 */
package com.syvofen.camerascanner.ui.movefile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.domain.interactor.FileInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import java.io.File
import javax.inject.Inject

class MoveFileViewModel @Inject constructor(
    private val fileInteractor: FileInteractor
): BaseViewModel() {

    private val _createFolderResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val _moveFilesResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val _onMoveClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onCreateFolderClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    fun createFolder(currentPath: String, newFolderName: String) {
        // The interactor's result goes to execute together with the LiveData that
        // createFolderResultLiveData exposes.
        execute(fileInteractor.createFolder(currentPath, newFolderName), _createFolderResultLiveData)
    }

    /**
     * The outcome is published through moveFilesResultLiveData.
     */
    fun moveFiles(files: List<File>, destinationPath: String) {
        execute(fileInteractor.moveFiles(files, destinationPath), _moveFilesResultLiveData)
    }

    /**
     * Nothing is cached here; each read returns the LiveData the interactor supplies.
     */
    val filesAndFoldersLiveData: LiveData<List<File>> get() {
        return fileInteractor.getFilesAndFolders()
    }

    /**
     * Returns nothing; callers observe filesAndFoldersLiveData and currentPathListLiveData, which
     * come from the same interactor.
     */
    fun getCurrentFolder(folderPath: String) {
        fileInteractor.getCurrentFolder(folderPath)
    }

    /**
     * Re-reads whichever folder the interactor is currently tracking, without taking a path.
     */
    fun reloadCurrentFolder() {
        fileInteractor.reloadCurrentFolder()
    }

    val currentPathListLiveData: LiveData<List<String>> get() {
        return fileInteractor.getCurrentPathList()
    }

    /**
     * Observers react to the event itself; the Boolean payload is filled in by fireOneShotEvent.
     */
    fun onMoveClick() {
        fireOneShotEvent(_onMoveClickLiveData)
    }

    fun onCreateFolderClick() {
        fireOneShotEvent(_onCreateFolderClickLiveData)
    }

    val onMoveClickLiveData: LiveData<OneShotEvent<Boolean>> get() {
        return _onMoveClickLiveData.asLiveData()
    }

    val onCreateFolderClickLiveData: LiveData<OneShotEvent<Boolean>> get() {
        return _onCreateFolderClickLiveData.asLiveData()
    }

    /**
     * Read-only views keep writes to the result streams limited to execute inside this class.
     */
    val createFolderResultLiveData: LiveData<LoadableResult<Unit>> get() {
        return _createFolderResultLiveData.asLiveData()
    }

    val moveFilesResultLiveData: LiveData<LoadableResult<Unit>> get() {
        return _moveFilesResultLiveData.asLiveData()
    }
}
