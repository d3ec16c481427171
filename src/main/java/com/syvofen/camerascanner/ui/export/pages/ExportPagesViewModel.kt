/*
 * Exposes two background results to the export pages screen: converting the pages of one file, and
 * listing scanned images. Each public call passes an interactor operation and its private
 * MutableLiveData to the inherited execute, and observers read the matching read-only LiveData.
 * resetLoadableResults puts both streams back to the loading state.
 */
package com.syvofen.camerascanner.ui.export.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.domain.interactor.FileInteractor
import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.export.BaseExportViewModel
import java.io.File
import javax.inject.Inject

class ExportPagesViewModel @Inject constructor(
    private val fileInteractor: FileInteractor,
    private val imageEditorInteractor: ImageEditorInteractor
) : BaseExportViewModel() {

    private val _convertPagesFromFileResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    val convertPagesFromFileResultLiveData: LiveData<LoadableResult<Unit>>
        get() = asLiveData(_convertPagesFromFileResultLiveData)

    fun convertPagesFromFile(filePath: String) = execute(
        fileInteractor.convertPagesFromFile(File(filePath)),
        _convertPagesFromFileResultLiveData
    )


    private val _scannedImagesResultLiveData = MutableLiveData<LoadableResult<List<File>>>()
    val scannedImagesResultLiveData: LiveData<LoadableResult<List<File>>>
        get() = asLiveData(_scannedImagesResultLiveData)

    fun getScannedImages() = execute(
        imageEditorInteractor.getScannedImages(),
        _scannedImagesResultLiveData
    )


    /**
     * This uses postValue, so it may be called off the main thread. The new values reach observers
     * later on the main thread, not before this returns.
     */
    fun resetLoadableResults() {
        _convertPagesFromFileResultLiveData.postValue(LoadableResult.loading())
        _scannedImagesResultLiveData.postValue(LoadableResult.loading())
    }
}
