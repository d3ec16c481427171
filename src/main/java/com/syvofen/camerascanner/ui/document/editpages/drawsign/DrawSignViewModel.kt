/*
 * Connects the signature-drawing screen to the image editor. saveSign hands an Svg to
 * ImageEditorInteractor.saveSign, and the inherited execute routes the outcome, typed as a
 * LoadableResult of File, into a LiveData. Taps on back, save, undo and redo become OneShotEvent
 * emissions that the view observes. The view reports whether undo and redo are available through
 * undoIsEnabled and redoIsEnabled, and those flags come back out as Boolean LiveData.
 */
package com.syvofen.camerascanner.ui.document.editpages.drawsign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import com.syvofen.camerascanner.ui.view.drawing.Svg
import java.io.File
import javax.inject.Inject

class DrawSignViewModel @Inject constructor(
    private val imageEditorInteractor: ImageEditorInteractor
) : BaseViewModel() {

    private val _saveSignResultLiveData = MutableLiveData<LoadableResult<File>>()
    private val _onBackClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onSaveClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onUndoClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onRedoClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Both availability flags start at false, so undo and redo read as unavailable until the view
     * reports otherwise.
     */
    private val _undoIsEnabledLiveData = MutableLiveData(false)
    private val _redoIsEnabledLiveData = MutableLiveData(false)

    fun saveSign(svg: Svg) {
        execute(imageEditorInteractor.saveSign(svg), _saveSignResultLiveData)
    }

    fun onBackClick() {
        fireOneShotEvent(_onBackClickLiveData)
    }

    fun onSaveClick() {
        fireOneShotEvent(_onSaveClickLiveData)
    }

    fun onUndoClick() {
        fireOneShotEvent(_onUndoClickLiveData)
    }

    fun onRedoClick() {
        fireOneShotEvent(_onRedoClickLiveData)
    }

    /**
     * Uses postValue, so it may be called from a background thread. Observers get the value later
     * on the main thread, and if several values are posted before then, only the last one is
     * delivered.
     */
    fun undoIsEnabled(isEnabled: Boolean) {
        _undoIsEnabledLiveData.postValue(isEnabled)
    }

    fun redoIsEnabled(isEnabled: Boolean) {
        _redoIsEnabledLiveData.postValue(isEnabled)
    }

    /**
     * Each public getter runs the asLiveData conversion on every access rather than once, always
     * over the same private backing field.
     */
    val saveSignResultLiveData: LiveData<LoadableResult<File>>
        get() = _saveSignResultLiveData.asLiveData()

    val onBackClickLiveData: LiveData<OneShotEvent<Boolean>>
        get() = _onBackClickLiveData.asLiveData()
    val onSaveClickLiveData: LiveData<OneShotEvent<Boolean>>
        get() = _onSaveClickLiveData.asLiveData()
    val onUndoClickLiveData: LiveData<OneShotEvent<Boolean>>
        get() = _onUndoClickLiveData.asLiveData()
    val onRedoClickLiveData: LiveData<OneShotEvent<Boolean>>
        get() = _onRedoClickLiveData.asLiveData()
    val isUndoEnabledLiveData: LiveData<Boolean>
        get() = _undoIsEnabledLiveData.asLiveData()
    val isRedoEnabledLiveData: LiveData<Boolean>
        get() = _redoIsEnabledLiveData.asLiveData()
}
