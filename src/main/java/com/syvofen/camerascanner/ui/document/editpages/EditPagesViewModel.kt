/*
 * Backs the page editor screen by loading scanned page images and saved signs, applying a text or
 * sign layer to an image file, running text recognition over files, and turning each button tap
 * into a one-shot event. Each operation writes into its own private MutableLiveData, and the
 * matching getter exposes it read-only through asLiveData. Load and edit calls go through
 * BaseViewModel's execute. Text recognition keeps its own Disposable, so a new request cancels the
 * one still running and onCleared disposes whatever is left.
 */
package com.syvofen.camerascanner.ui.document.editpages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.data.model.SignLayer
import com.syvofen.camerascanner.data.model.TextLayer
import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor
import com.syvofen.camerascanner.domain.interactor.TextRecognizeInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.extensions.convert
import com.syvofen.camerascanner.extensions.isValidText
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import javax.inject.Inject

class EditPagesViewModel @Inject constructor(
    private val imageEditorInteractor: ImageEditorInteractor,
    private val textRecognizeInteractor: TextRecognizeInteractor
) : BaseViewModel() {

    /**
     * Holds the one recognition subscription that may be running. It is null when none has started
     * or after clearing.
     */
    private var textRecognizeDisposable: Disposable? = null

    /**
     * This override disposes only the recognition subscription that this class holds itself, after
     * running the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        textRecognizeDisposable?.dispose()
        textRecognizeDisposable = null
    }

    /**
     * Each result holder is written by exactly one method below and carries LoadableResult values
     * for the screen to render.
     */
    private val scannedImagesResultLiveData = MutableLiveData<LoadableResult<List<File>>>()
    private val addTextToImageResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val signsResultLiveData = MutableLiveData<LoadableResult<List<File>>>()
    private val addSignToImageResultLiveData = MutableLiveData<LoadableResult<Unit>>()
    private val textRecognizeResultLiveData = MutableLiveData<LoadableResult<String>>()
    /**
     * There is one event stream per button so the screen can observe each tap on its own.
     * OneShotEvent wrapping lets a tap be handled once rather than replayed to every new observer.
     */
    private val onSaveClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onShareClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onTextClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onRecognitionClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onAddPageClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onDeleteClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onSignClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onRemoveTextClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onAddTextClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onAddSignClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val onRemoveSignClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    /**
     * Starts at false so the text input counts as invalid until onTextIsValid has checked some
     * text.
     */
    private val textIsValidLiveData = MutableLiveData(false)

    /**
     * execute subscribes to the interactor's stream and feeds its results into the given LiveData.
     * The same pattern repeats for signs and both add operations.
     */
    fun getScannedImages() {
        execute(
            flowable = imageEditorInteractor.getScannedImages(),
            liveData = scannedImagesResultLiveData
        )
    }

    /**
     * Only the outcome matters here, because the result type is Unit and carries no data beyond
     * its LoadableResult state.
     */
    fun addTextToImage(textLayer: TextLayer, file: File) {
        execute(
            flowable = imageEditorInteractor.addTextToImage(textLayer, file),
            liveData = addTextToImageResultLiveData
        )
    }

    fun getSigns() {
        execute(
            flowable = imageEditorInteractor.getSigns(),
            liveData = signsResultLiveData
        )
    }

    fun addSignToImage(signLayer: SignLayer, file: File) {
        execute(
            flowable = imageEditorInteractor.addSignToImage(signLayer, file),
            liveData = addSignToImageResultLiveData
        )
    }

    /**
     * Disposing the earlier request first stops two recognitions from posting into the same
     * LiveData in an unpredictable order. Only the result of the latest call arrives.
     */
    fun recognizeText(files: List<File>) {
        textRecognizeDisposable?.let {
            it.dispose()
            textRecognizeDisposable = null
        }
        // convert returns the Disposable that is kept for cancellation. Its callback posts each
        // LoadableResult with postValue, so the callback may run off the main thread.
        textRecognizeDisposable = textRecognizeInteractor.recognizeText(files).convert {
            textRecognizeResultLiveData.postValue(it)
        }
    }

    /**
     * Each click method only fires its event. The screen observing the matching getter decides
     * what the tap does.
     */
    fun onSaveClick() {
        fireOneShotEvent(onSaveClickLiveData)
    }

    fun onShareClick() {
        fireOneShotEvent(onShareClickLiveData)
    }

    fun onTextClick() {
        fireOneShotEvent(onTextClickLiveData)
    }

    fun onRecognitionClick() {
        fireOneShotEvent(onRecognitionClickLiveData)
    }

    fun onAddPageClick() {
        fireOneShotEvent(onAddPageClickLiveData)
    }

    fun onDeleteClick() {
        fireOneShotEvent(onDeleteClickLiveData)
    }

    fun onSignClick() {
        fireOneShotEvent(onSignClickLiveData)
    }

    fun onRemoveTextClick() {
        fireOneShotEvent(onRemoveTextClickLiveData)
    }

    fun onAddTextClick() {
        fireOneShotEvent(onAddTextClickLiveData)
    }

    fun onAddSignClick() {
        fireOneShotEvent(onAddSignClickLiveData)
    }

    fun onRemoveSignClick() {
        fireOneShotEvent(onRemoveSignClickLiveData)
    }

    /**
     * The validity flag comes from the isValidText extension and is posted, so this may be called
     * from any thread.
     */
    fun onTextIsValid(text: String) {
        textIsValidLiveData.postValue(text.isValidText())
    }

    /**
     * The getters hand out read-only LiveData, so only this ViewModel can change the values.
     */
    fun getScannedImagesResultLiveData(): LiveData<LoadableResult<List<File>>> {
        return scannedImagesResultLiveData.asLiveData()
    }

    fun getAddTextToImageResultLiveData(): LiveData<LoadableResult<Unit>> {
        return addTextToImageResultLiveData.asLiveData()
    }

    fun getSignsResultLiveData(): LiveData<LoadableResult<List<File>>> {
        return signsResultLiveData.asLiveData()
    }

    fun getAddSignToImageResultLiveData(): LiveData<LoadableResult<Unit>> {
        return addSignToImageResultLiveData.asLiveData()
    }

    fun getTextRecognizeResultLiveData(): LiveData<LoadableResult<String>> {
        return textRecognizeResultLiveData.asLiveData()
    }

    fun getOnSaveClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onSaveClickLiveData.asLiveData()
    }

    fun getOnShareClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onShareClickLiveData.asLiveData()
    }

    fun getOnTextClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onTextClickLiveData.asLiveData()
    }

    fun getOnRecognitionClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onRecognitionClickLiveData.asLiveData()
    }

    fun getOnAddPageClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onAddPageClickLiveData.asLiveData()
    }

    fun getOnDeleteClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onDeleteClickLiveData.asLiveData()
    }

    fun getOnSignClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onSignClickLiveData.asLiveData()
    }

    fun getOnRemoveTextClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onRemoveTextClickLiveData.asLiveData()
    }

    fun getOnAddTextClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onAddTextClickLiveData.asLiveData()
    }

    fun getOnAddSignClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onAddSignClickLiveData.asLiveData()
    }

    fun getOnRemoveSignClickLiveData(): LiveData<OneShotEvent<Boolean>> {
        return onRemoveSignClickLiveData.asLiveData()
    }

    fun getTextIsValidLiveData(): LiveData<Boolean> {
        return textIsValidLiveData.asLiveData()
    }
}
