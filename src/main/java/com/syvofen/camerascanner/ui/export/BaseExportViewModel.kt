/*
 * Keeps the selection and share-click state for an export screen. A list of file paths becomes
 * selectable items, and each toggle rebuilds that item list and a separate list of selected paths.
 * Share clicks go out as one-shot events, so an observer acts on each click once. Every write uses
 * postValue, so new values reach observers later on the main thread, and changeSelecting reads
 * only values that have already been delivered.
 */
package com.syvofen.camerascanner.ui.export

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.data.model.SelectableFilePathItem
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent

open class BaseExportViewModel : BaseViewModel() {
    private val onShareAsJpegClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onShareAsPdfClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val selectableFileItemsLiveData = MutableLiveData<List<SelectableFilePathItem>>()
    /**
     * Starts as an empty list rather than null, so the first toggle has a list to copy. The item
     * list, by contrast, stays null until something is posted.
     */
    private val selectedFilePathsLiveData = MutableLiveData<List<String>>(emptyList())

    fun onShareAsJpegClick() {
        fireOneShotEvent(onShareAsJpegClickLiveData)
    }

    fun onShareAsPdfClick() {
        fireOneShotEvent(onShareAsPdfClickLiveData)
    }

    /**
     * Publishes the items through the item LiveData instead of returning them, with one item per
     * path in the same order.
     */
    fun getSelectableFileItems(filePaths: List<String>) {
        val items = filePaths.map {
            SelectableFilePathItem(it)
        }
        selectableFileItemsLiveData.postValue(items)
    }

    /**
     * Does nothing until an item list has been posted. Example: with ["a"] selected, selecting "b"
     * posts ["a","b"], and then deselecting "a" posts ["b"]. Selecting a path that is already
     * selected adds it a second time, and remove drops only the first copy.
     */
    fun changeSelecting(filePath: String, isSelected: Boolean) {
        getSelectableFilePathItemsLiveData().value?.let { items ->
            selectableFileItemsLiveData.postValue(
                items.map {
                    // Items are matched by path, so every item with an equal path takes the new
                    // flag.
                    if (it.filePath == filePath) {
                        return@map it.copy(isSelected = isSelected)
                    }
                    it
                }
            )
            val selectedFiles = mutableListOf<String>()
            getSelectedFilePathsLiveData().value?.let {
                selectedFiles.addAll(it)
            }
            if (isSelected) {
                selectedFiles.add(filePath)
            } else {
                selectedFiles.remove(filePath)
            }
            selectedFilePathsLiveData.postValue(selectedFiles)
        }
    }

    fun clearSelectedFiles() {
        selectedFilePathsLiveData.postValue(emptyList())
    }

    fun clearSelectableFileItems() {
        selectableFileItemsLiveData.postValue(emptyList())
    }

    fun getOnShareAsJpegClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onShareAsJpegClickLiveData.asLiveData()
    }

    fun getOnShareAsPdfClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onShareAsPdfClickLiveData.asLiveData()
    }

    fun getSelectableFilePathItemsLiveData(): LiveData<List<SelectableFilePathItem>> {
        return selectableFileItemsLiveData.asLiveData()
    }

    fun getSelectedFilePathsLiveData(): LiveData<List<String>> {
        return selectedFilePathsLiveData.asLiveData()
    }
}
