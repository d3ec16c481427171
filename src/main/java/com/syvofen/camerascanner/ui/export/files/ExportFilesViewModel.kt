/*
 * Loads pages from a list of file paths through the interactor and the inherited execute helper,
 * publishing the result as read-only live data that callers can return to a loading state.
 */
package com.syvofen.camerascanner.ui.export.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.domain.interactor.FileInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.export.BaseExportViewModel
import javax.inject.Inject

class ExportFilesViewModel @Inject constructor(
    private val fileInteractor: FileInteractor
): BaseExportViewModel() {

    private val pagesFromFilesResultLiveData: MutableLiveData<LoadableResult<Unit>> = MutableLiveData()
    val loadPagesFromFilesResultLiveData: LiveData<LoadableResult<Unit>>
        get() = pagesFromFilesResultLiveData.asLiveData()

    fun loadPagesFromFiles(filePaths: List<String>) {
        execute(fileInteractor.loadPagesFromFiles(filePaths), pagesFromFilesResultLiveData)
    }

    /**
     * postValue makes this callable off the main thread; observers see Loading again, not a
     * cleared value.
     */
    fun resetLoadableResults() {
        pagesFromFilesResultLiveData.postValue(LoadableResult.loading())
    }

}
