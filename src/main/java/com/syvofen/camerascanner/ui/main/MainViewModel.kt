/*
 * Connects the main screen to FileInteractor. Deleting files, creating a folder and building a
 * temporary PDF each pass their interactor call to execute, together with the holder that receives
 * the LoadableResult. Navigation, sorting, search and reloads go straight to the interactor.
 * Action taps become OneShotEvent values. The display mode and the file selection are kept here
 * and exposed read-only through the getters.
 */
package com.syvofen.camerascanner.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.data.model.DisplayingType
import com.syvofen.camerascanner.data.model.SortingType
import com.syvofen.camerascanner.domain.interactor.FileInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.extensions.emptyString
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import java.io.File
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val fileInteractor: FileInteractor
) : BaseViewModel() {

    /**
     * Each result holder is passed to execute by one operation only, so an observer of
     * createFolder results sees nothing from deleteFiles.
     */
    private val deleteFilesResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val createFolderResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val createTempPdfFileResultLiveData = MutableLiveData<LoadableResult<File>>()

    /**
     * Starts as LIST, so observers get a mode before setDisplayingType is ever called.
     */
    private val displayingTypeLiveData = MutableLiveData(DisplayingType.LIST)

    /**
     * There is one holder per action, fed only through fireOneShotEvent, so each on...Click method
     * drives just its matching getter.
     */
    private val onSettingsClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onNewScanClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onNewFolderClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onSelectingClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onSearchClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onDeleteClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    private val selectedFilesLiveData = MutableLiveData<List<File>>(emptyList())

    fun deleteFiles(files: List<File>) = execute(
        fileInteractor.deleteFiles(files),
        deleteFilesResultLiveData
    )


    fun createFolder(currentPath: String, newFolderName: String) = execute(
        fileInteractor.createFolder(currentPath, newFolderName),
        createFolderResultLiveData
    )


    fun createTempPdfFile(selectedPagesFilePaths: List<String>) = execute(
        fileInteractor.createTempPdfFile(selectedPagesFilePaths),
        createTempPdfFileResultLiveData
    )

    /**
     * Nothing is returned or stored here; like sorting and searching below, any outcome is left to
     * FileInteractor.
     */
    fun getCurrentFolder(folderPath: String = emptyString()) {
        fileInteractor.getCurrentFolder(folderPath)
    }

    /**
     * postValue lets this run off the main thread, but the value reaches observers later, and only
     * the last of several quick posts is delivered.
     */
    fun setDisplayingType(displayingType: DisplayingType) {
        displayingTypeLiveData.postValue(displayingType)
    }

    fun setSortingType(sortingType: SortingType) {
        fileInteractor.setSortingType(sortingType)
    }

    fun searchFiles(letters: String) {
        fileInteractor.searchFiles(letters)
    }

    fun onSettingsClick() {
        fireOneShotEvent(onSettingsClickLiveData)
    }

    fun onNewScanClick() {
        fireOneShotEvent(onNewScanClickLiveData)
    }

    fun onNewFolderClick() {
        fireOneShotEvent(onNewFolderClickLiveData)
    }

    fun onSelectingClick() {
        fireOneShotEvent(onSelectingClickLiveData)
    }

    fun onSearchClick() {
        fireOneShotEvent(onSearchClickLiveData)
    }

    fun onDeleteClick() {
        fireOneShotEvent(onDeleteClickLiveData)
    }

    /**
     * Copies the selection into a new list and assigns that, so observers get a new List object
     * each time. A file already present is not added twice: [a, b] plus a still emits [a, b].
     * Assigning value must happen on the main thread.
     */
    fun addSelectedFile(file: File) {
        val list = mutableListOf<File>().apply {
            selectedFilesLiveData.value?.let { addAll(it) }
            if (!contains(file)) add(file)
        }
        selectedFilesLiveData.value = list
    }

    /**
     * Uses the same copy-then-assign pattern. remove drops only the first equal File. A file that
     * is not selected still triggers an update: [a, b] minus c emits [a, b].
     */
    fun removeSelectedFile(file: File) {
        val list = mutableListOf<File>().apply {
            selectedFilesLiveData.value?.let { addAll(it) }
            remove(file)
        }
        selectedFilesLiveData.value = list
    }

    fun removeAllSelectedFiles() {
        selectedFilesLiveData.value = emptyList()
    }

    fun reloadCurrentFolder() {
        fileInteractor.reloadCurrentFolder()
    }

    fun getSelectedFilesLiveData(): LiveData<List<File>> = selectedFilesLiveData.asLiveData()

    fun getDeleteFilesResultLiveData(): LiveData<LoadableResult<Unit>> =
        deleteFilesResultLiveData.asLiveData()

    fun getCreateFolderResultLiveData(): LiveData<LoadableResult<Unit>> =
        createFolderResultLiveData.asLiveData()

    fun getCreateTempPdfFileResultLiveData(): LiveData<LoadableResult<File>> =
        createTempPdfFileResultLiveData.asLiveData()

    /**
     * This hands back the interactor's holder as is, not wrapped by asLiveData here.
     */
    fun getFilesAndFoldersLiveData() = fileInteractor.getFilesAndFolders()

    fun getCurrentPathListLiveData(): LiveData<List<String>> = fileInteractor.getCurrentPathList()

    fun getDisplayingTypeLiveData(): LiveData<DisplayingType> = displayingTypeLiveData.asLiveData()

    fun getOnSettingsClickLiveData(): LiveData<OneShotEvent<Boolean>> =
        onSettingsClickLiveData.asLiveData()

    fun getOnNewFolderClickLiveData(): LiveData<OneShotEvent<Boolean>> =
        onNewFolderClickLiveData.asLiveData()

    fun getOnNewScanClickLiveData(): LiveData<OneShotEvent<Boolean>> =
        onNewScanClickLiveData.asLiveData()

    fun getOnSelectingClickLiveData(): LiveData<OneShotEvent<Boolean>> =
        onSelectingClickLiveData.asLiveData()

    fun getOnSearchClickLiveData(): LiveData<OneShotEvent<Boolean>> =
        onSearchClickLiveData.asLiveData()

    fun getOnDeleteClickLiveData(): LiveData<OneShotEvent<Boolean>> =
        onDeleteClickLiveData.asLiveData()

}
