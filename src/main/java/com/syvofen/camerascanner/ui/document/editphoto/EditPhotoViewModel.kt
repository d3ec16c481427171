/*
 * Drives the photo editing screen: it loads an image from a file path, detects cropping borders,
 * rotates and crops bitmaps, and relays button taps to the view. Each coroutine-based operation
 * posts a loading state first and then either success or error. Loading and rotating share one
 * result stream, so the view receives both kinds of result in the same place. Cropping goes
 * through ImageEditorInteractor and the inherited execute, and keeps the incoming EditPhotoType.
 * Button taps only fire one-shot events.
 */
package com.syvofen.camerascanner.ui.document.editphoto

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.data.model.ScanType
import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class EditPhotoViewModel @Inject constructor(
    private val imageEditorInteractor: ImageEditorInteractor,
    private val rotateImageUseCase: RotateImageUseCase,
    private val prepareImageUseCase: PrepareImageUseCase,
    private val getCroppingBordersUseCase: GetCroppingBordersUseCase
) : BaseViewModel() {

    /**
     * Unlike the other result streams, crop results wrap the new state in a OneShotEvent inside
     * the LoadableResult.
     */
    private val _croppedImageResultLiveData = MutableLiveData<LoadableResult<OneShotEvent<EditPhotoState>>>()
    private val _onCancelClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onFinishClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onRotateLeftClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onRotateRightClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onContinueScanningClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Shared by prepareImage and rotateImage. Neither method cancels earlier work, so a loading
     * state from one call can be followed by the result of another, and results arrive in
     * completion order.
     */
    private val _preparingImageResultLiveData = MutableLiveData<LoadableResult<Bitmap>>()
    /**
     * Holds the bitmap together with border points keyed by Int, exactly as returned by
     * getCroppingBordersUseCase.
     */
    private val _croppingBordersResultLiveData = MutableLiveData<LoadableResult<Pair<Bitmap, Map<Int, PointF>>>>()

    /**
     * scanType falls back to FREE_TRANSFORM when the caller omits it. The preview size and border
     * points go to the interactor together with the state's bitmap.
     */
    fun getCroppedImage(
        previewWidth: Int,
        previewHeight: Int,
        cropBorderPoints: Map<Int, PointF>,
        editPhotoState: EditPhotoState,
        scanType: ScanType = ScanType.FREE_TRANSFORM
    ) {
        // The map keeps editPhotoState.type, so a crop made in the SCANNING step yields a SCANNING
        // state; only the bitmap is replaced.
        execute(
            imageEditorInteractor.getCroppedImage(
                previewWidth,
                previewHeight,
                cropBorderPoints,
                editPhotoState.bitmap,
                scanType
            ).map { OneShotEvent(EditPhotoState(it, editPhotoState.type)) },
            _croppedImageResultLiveData
        )
    }

    fun onCancelClick() {
        fireOneShotEvent(_onCancelClickLiveData)
    }

    fun onFinishClick() {
        fireOneShotEvent(_onFinishClickLiveData)
    }

    fun onRotateLeftClick() {
        fireOneShotEvent(_onRotateLeftClickLiveData)
    }

    fun rotateImage(bitmap: Bitmap, direction: Int) {
        // Loading is posted before the coroutine starts, so observers see loading ahead of that
        // call's success or error.
        _preparingImageResultLiveData.postValue(LoadableResult.loading())
        viewModelScope.launch {
            try {
                val rotatedBitmap = rotateImageUseCase.execute(bitmap, direction)
                _preparingImageResultLiveData.postValue(LoadableResult.success(rotatedBitmap))
            } catch (e: Exception) {
                _preparingImageResultLiveData.postValue(LoadableResult.error(e))
            }
        }
    }

    fun getCroppingBorder(bitmap: Bitmap) {
        _croppingBordersResultLiveData.postValue(LoadableResult.loading())
        viewModelScope.launch {
            try {
                val croppingBorders = getCroppingBordersUseCase.execute(bitmap)
                _croppingBordersResultLiveData.postValue(LoadableResult.success(croppingBorders))

            } catch (e: Exception) {
                // Logs the exception with its stack trace before posting the error.
                Timber.e(e, "Can't get cropping borders")
                _croppingBordersResultLiveData.postValue(LoadableResult.error(e))
            }
        }
    }

    fun prepareImage(filePath: String, width: Int, height: Int) {
        _preparingImageResultLiveData.postValue(LoadableResult.loading())
        viewModelScope.launch {
            try {
                val bitmap = prepareImageUseCase.execute(filePath, width, height)
                _preparingImageResultLiveData.postValue(LoadableResult.success(bitmap))
            } catch (e: Exception) {
                // The error is posted first, and then only a message is logged, without the
                // exception.
                _preparingImageResultLiveData.postValue(LoadableResult.error(e))
                Timber.e("Can't prepare image")
            }
        }
    }

    fun onRotateRightClick() {
        fireOneShotEvent(_onRotateRightClickLiveData)
    }

    fun onContinueScanningClick() {
        fireOneShotEvent(_onContinueScanningClickLiveData)
    }

    /**
     * This getter and the click getters below return the private field directly, without the
     * asLiveData conversion used by the other two results.
     */
    val croppedImageResultLiveData: LiveData<LoadableResult<OneShotEvent<EditPhotoState>>>
        get() = _croppedImageResultLiveData

    val preparingImageResultLiveData: LiveData<LoadableResult<Bitmap>>
        get() = _preparingImageResultLiveData.asLiveData()

    val croppingBordersResultLiveData: LiveData<LoadableResult<Pair<Bitmap, Map<Int, PointF>>>>
        get() = _croppingBordersResultLiveData.asLiveData()

    val onCancelClickLiveData: LiveData<OneShotEvent<Boolean>>
        get() = _onCancelClickLiveData
    val onFinishClickLiveData: LiveData<OneShotEvent<Boolean>>
        get() = _onFinishClickLiveData
    val onRotateLeftClickLiveData: LiveData<OneShotEvent<Boolean>>
        get() = _onRotateLeftClickLiveData
    val onRotateRightClickLiveData: LiveData<OneShotEvent<Boolean>>
        get() = _onRotateRightClickLiveData
    val onContinueScanningClickLiveData: LiveData<OneShotEvent<Boolean>>
        get() = _onContinueScanningClickLiveData

}
