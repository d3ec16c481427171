/*
 * Backs the document screen with two kinds of state. Page and file work (saving, converting a file
 * to pages, deleting a page, building a temporary PDF) goes to an interactor, and execute feeds
 * the outcome into the matching LoadableResult stream. Photo capture has no interactor here, so
 * the caller reports its progress through the three onTakePhoto methods. Navigation requests go
 * out as one-shot events whose payload carries what the next screen needs, and every stream is
 * private and mutable but exposed through a getter typed as plain LiveData.
 */
package com.syvofen.camerascanner.ui.document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.data.model.DocumentOption
import com.syvofen.camerascanner.data.model.FileExtension
import com.syvofen.camerascanner.domain.interactor.FileInteractor
import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import com.syvofen.camerascanner.ui.document.editpages.EditPagesArgs
import java.io.File
import javax.inject.Inject

class DocumentViewModel @Inject constructor(
    private val fileInteractor: FileInteractor,
    private val imageEditorInteractor: ImageEditorInteractor
) : BaseViewModel() {

    /**
     * One result stream per operation; the File stream delivers the created temporary PDF.
     */
    private val _takePhotoResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val _saveFileResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val _convertPagesFromFileResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val _deletePageResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val _createTempPdfFileResultLiveData = MutableLiveData<LoadableResult<File>>()

    /**
     * Event streams: String is a photo file path, Int is a page index, and the Boolean in the
     * camera and edit-pages events is the addToBackStack flag.
     */
    private val _onEditPhotoShowLiveData = MutableLiveData<OneShotEvent<String>>()
    private val _onCameraShowLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onEditPagesShowLiveData = MutableLiveData<OneShotEvent<Pair<EditPagesArgs, Boolean>>>()
    private val _onDrawSignShowLiveData = MutableLiveData<OneShotEvent<Int>>()
    private val _onEditPagesWithSignShowLiveData = MutableLiveData<OneShotEvent<Pair<Int, File>>>()
    private val _onSaveFileShowLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onDeletePageShowLiveData = MutableLiveData<OneShotEvent<Int>>()
    /**
     * Two separate close streams, so observers can tell an onCloseCurrentScreen call from an
     * onCloseOnlyCurrentScreen call.
     */
    private val _onCloseCurrentScreenLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onCloseOnlyCurrentScreenLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    val takePhotoResultLiveData: LiveData<LoadableResult<Unit>> get() = _takePhotoResultLiveData.asLiveData()
    val saveFileResultLiveData: LiveData<LoadableResult<Unit>> get() = _saveFileResultLiveData.asLiveData()
    val convertPagesFromFileResultLiveData: LiveData<LoadableResult<Unit>> get() = _convertPagesFromFileResultLiveData.asLiveData()
    val deletePageResultLiveData: LiveData<LoadableResult<Unit>> get() = _deletePageResultLiveData.asLiveData()
    val createTempPdfFileResultLiveData: LiveData<LoadableResult<File>> get() = _createTempPdfFileResultLiveData.asLiveData()

    // region Events
    val onEditPhotoShowLiveData: LiveData<OneShotEvent<String>> get() = _onEditPhotoShowLiveData.asLiveData()
    val onCameraShowLiveData: LiveData<OneShotEvent<Boolean>> get() = _onCameraShowLiveData.asLiveData()
    val onEditPagesShowLiveData: LiveData<OneShotEvent<Pair<EditPagesArgs, Boolean>>> get() = _onEditPagesShowLiveData.asLiveData()
    val onEditPagesWithSignShowLiveData: LiveData<OneShotEvent<Pair<Int, File>>> get() = _onEditPagesWithSignShowLiveData.asLiveData()
    val onDrawSignShowLiveData: LiveData<OneShotEvent<Int>> get() = _onDrawSignShowLiveData.asLiveData()
    val onSaveFileShowLiveData: LiveData<OneShotEvent<Boolean>> get() = _onSaveFileShowLiveData.asLiveData()
    val onDeletePageShowLiveData: LiveData<OneShotEvent<Int>> get() = _onDeletePageShowLiveData.asLiveData()
    val onCloseCurrentScreenLiveData: LiveData<OneShotEvent<Boolean>> get() = _onCloseCurrentScreenLiveData.asLiveData()
    val onCloseOnlyCurrentScreenLiveData: LiveData<OneShotEvent<Boolean>> get() = _onCloseOnlyCurrentScreenLiveData.asLiveData()

    /**
     * All four arguments go to the interactor unchanged, and success or failure arrives only on
     * saveFileResultLiveData.
     */
    fun saveFile(
        currentPath: String,
        fileName: String,
        documentOption: DocumentOption,
        fileExtension: FileExtension
    ) {
        execute(
            fileInteractor.saveFile(currentPath, fileName, documentOption, fileExtension),
            _saveFileResultLiveData
        )
    }

    fun convertPagesFromFile(file: File) {
        execute(
            fileInteractor.convertPagesFromFile(file),
            _convertPagesFromFileResultLiveData
        )
    }

    /**
     * There is no range check on pageIndex here; the interactor gets it as given.
     */
    fun deletePage(
        pageIndex: Int
    ) {
        execute(
            imageEditorInteractor.deletePage(pageIndex),
            _deletePageResultLiveData
        )
    }

    /**
     * The list is passed through as is, so page order and an empty selection are left for the
     * interactor to handle.
     */
    fun createTempPdfFile(selectedPagesFilePaths: List<String>) {
        execute(
            fileInteractor.createTempPdfFile(selectedPagesFilePaths),
            _createTempPdfFileResultLiveData
        )
    }

    fun onEditPhotoShow(filePath: String) {
        fireOneShotEvent(_onEditPhotoShowLiveData, filePath)
    }

    fun onCameraShow(addToBackStack: Boolean = false) {
        fireOneShotEvent(_onCameraShowLiveData, addToBackStack)
    }

    /**
     * Thanks to the defaults, a bare onEditPagesShow() emits Pair(EditPagesArgs(), false).
     */
    fun onEditPagesShow(
        editPagesArgs: EditPagesArgs = EditPagesArgs(),
        addToBackStack: Boolean = false
    ) {
        fireOneShotEvent(_onEditPagesShowLiveData, Pair(editPagesArgs, addToBackStack))
    }

    /**
     * Both values go into one event; for example, page 3 and a drawn sign file arrive as Pair(3,
     * signFile), so observers never see one without the other.
     */
    fun onEditPagesWithSignShow(pageIndex: Int, signFile: File) {
        fireOneShotEvent(_onEditPagesWithSignShowLiveData, Pair(pageIndex, signFile))
    }

    fun onDrawSignShow(pageIndex: Int) {
        fireOneShotEvent(_onDrawSignShowLiveData, pageIndex)
    }

    fun onSaveFileShow() {
        fireOneShotEvent(_onSaveFileShowLiveData)
    }

    fun onDeletePageShow(pageIndex: Int) {
        fireOneShotEvent(_onDeletePageShowLiveData, pageIndex)
    }

    /**
     * postValue hands the value to the main thread, so these three methods may be called from a
     * background capture callback. If several values are posted before the main thread runs,
     * observers see only the last, so loading followed by success may show just success.
     */
    fun onTakePhotoSuccess() {
        _takePhotoResultLiveData.postValue(LoadableResult.success(Unit))
    }

    fun onTakePhotoFailed(errorText: String) {
        // The text is wrapped in a bare Throwable to fit LoadableResult.error, which takes a
        // Throwable.
        _takePhotoResultLiveData.postValue(LoadableResult.error(Throwable(errorText)))
    }

    fun onTakePhotoInProgress() {
        _takePhotoResultLiveData.postValue(LoadableResult.loading())
    }

    /**
     * Both close methods fire without a value; only the stream differs.
     */
    fun onCloseCurrentScreen() {
        fireOneShotEvent(_onCloseCurrentScreenLiveData)
    }

    fun onCloseOnlyCurrentScreen() {
        fireOneShotEvent(_onCloseOnlyCurrentScreenLiveData)
    }
}
