/*
 * Carries a delete request from the confirmation sheet as a one-shot event that holds the page
 * index. The sheet calls onDeleteClick, and an observer of onDeleteClickLiveData receives the
 * index.
 */
package com.syvofen.camerascanner.ui.document.editpages.deletepage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import javax.inject.Inject

class DeletePageViewModel @Inject constructor() : BaseViewModel() {

    private val _onDeleteClickLiveData = MutableLiveData<OneShotEvent<Int>>()
    fun onDeleteClick(pageIndex: Int) = fireOneShotEvent(_onDeleteClickLiveData, pageIndex)
    /**
     * Only the read-only LiveData type is exposed, so callers outside this class can observe but
     * not post values.
     */
    val onDeleteClickLiveData: LiveData<OneShotEvent<Int>> get() = _onDeleteClickLiveData.asLiveData()

}
