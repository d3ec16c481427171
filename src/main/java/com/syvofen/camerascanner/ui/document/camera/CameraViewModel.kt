/*
 * Backs the camera screen: it holds the scan-type selection, relays button taps as one-shot
 * events, and starts image and file work through the two interactors. Each work method calls an
 * interactor and passes the result to execute with a private MutableLiveData, which the screen
 * observes through the matching public property. getEdgePoints returns a point map directly, in
 * the same Map<Int, PointF> shape that getCroppedImage takes as cropBorderPoints.
 */
package com.syvofen.camerascanner.ui.document.camera

import android.graphics.Bitmap
import android.graphics.PointF

import androidx.lifecycle.MutableLiveData

import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.data.model.ScanType
import com.syvofen.camerascanner.data.model.ScanTypeItem
import com.syvofen.camerascanner.domain.interactor.FileInteractor
import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import com.syvofen.camerascanner.ui.document.editphoto.EditPhotoState

import java.io.File

import javax.inject.Inject

class CameraViewModel @Inject constructor(
    private val imageEditorInteractor: ImageEditorInteractor,
    private val fileInteractor: FileInteractor
) : BaseViewModel() {

    private val mutableScannedImagesResultLiveData = MutableLiveData<LoadableResult<List<File>>>()
    private val mutableCroppedImageResultLiveData =
        MutableLiveData<LoadableResult<OneShotEvent<EditPhotoState>>>()
    private val mutableCreateIdCardInOnePageResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val mutableCreatePassportScanResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val mutableOnTakePhotoClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val mutableOnUploadClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val mutableOnPreviewClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Starts with FREE_TRANSFORM marked as selected, matching the initial current scan type below.
     * Keep the two in step if the initial choice changes.
     */
    private val mutableScanTypeItemsLiveData = MutableLiveData(listOf(
        ScanTypeItem(ScanType.PASSPORT),
        ScanTypeItem(ScanType.FREE_TRANSFORM, true),
        ScanTypeItem(ScanType.ID_CARD)
    ))
    private val mutableCurrentScanTypeLiveData = MutableLiveData<ScanType>(ScanType.FREE_TRANSFORM)

    /**
     * These getters call asLiveData on every access rather than caching the result.
     */
    val scanTypeItemsLiveData get() = mutableScanTypeItemsLiveData.asLiveData()
    val currentScanTypeLiveData get() = mutableCurrentScanTypeLiveData.asLiveData()
    val scannedImagesResultLiveData get() = mutableScannedImagesResultLiveData.asLiveData()
    val croppedImageResultLiveData get() = mutableCroppedImageResultLiveData.asLiveData()
    val createIdCardInOnePageResultLiveData
        get() = mutableCreateIdCardInOnePageResultLiveData.asLiveData()
    val createPassportScanResultLiveData
        get() = mutableCreatePassportScanResultLiveData.asLiveData()
    val onTakePhotoClickLiveData get() = mutableOnTakePhotoClickLiveData.asLiveData()
    val onUploadClickLiveData get() = mutableOnUploadClickLiveData.asLiveData()
    val onPreviewClickLiveData get() = mutableOnPreviewClickLiveData.asLiveData()

    fun getScannedImages() {
        imageEditorInteractor
            .getScannedImages()
            .execute(mutableScannedImagesResultLiveData)
    }

    /**
     * Crops the state's bitmap using the border points, the preview size and the optional scan
     * type. The cropped result is wrapped in a new EditPhotoState that keeps the original type,
     * and that state is wrapped in a OneShotEvent.
     */
    fun getCroppedImage(
        previewWidth: Int,
        previewHeight: Int,
        cropBorderPoints: Map<Int, PointF>,
        editPhotoState: EditPhotoState,
        scanType: ScanType?,
    ) {
        imageEditorInteractor
            .getCroppedImage(
                previewWidth = previewWidth,
                previewHeight = previewHeight,
                cropBorderPoints = cropBorderPoints,
                selectedImage = editPhotoState.bitmap,
                scanType = scanType
            )
            .map { OneShotEvent(EditPhotoState(it, editPhotoState.type)) }
            .execute(mutableCroppedImageResultLiveData)
    }

    fun createIdCardInOnePageFile(filePaths: List<String>) {
        fileInteractor
            .createIdCardInOnePageFile(filePaths)
            .execute(mutableCreateIdCardInOnePageResultLiveData)
    }

    fun createPassportScan(filePath: String) {
        fileInteractor
            .createPassportScan(filePath)
            .execute(mutableCreatePassportScanResultLiveData)
    }

    /**
     * Unlike the other interactor calls, this runs on the caller's thread and returns the map
     * directly, with no LiveData involved.
     */
    fun getEdgePoints(tempBitmap: Bitmap): Map<Int, PointF> {
        return imageEditorInteractor.getEdgePoints(tempBitmap)
    }

    /**
     * The three click methods only fire events. The screen's observers decide what a tap does.
     */
    fun onTakePhotoClick() {
        mutableOnTakePhotoClickLiveData.fireOneShotEvent()
    }

    fun onUploadClick() {
        mutableOnUploadClickLiveData.fireOneShotEvent()
    }

    fun onPreviewClick() {
        mutableOnPreviewClickLiveData.fireOneShotEvent()
    }

    fun setSelectedScanType(scanType: ScanType) {
        // Rebuilds the list so that only the chosen type is selected. For example, choosing
        // PASSPORT from the initial list gives PASSPORT true, FREE_TRANSFORM false and ID_CARD
        // false. If the list has no value, only the current type is posted.
        scanTypeItemsLiveData.value?.run {
            mutableScanTypeItemsLiveData.postValue(map { it.copy(isSelected = it.scanType == scanType) })
        }
        // postValue delivers the value later on the main thread. Reading currentScanTypeLiveData
        // right after this call may still return the previous type.
        mutableCurrentScanTypeLiveData.postValue(scanType)
    }
}
