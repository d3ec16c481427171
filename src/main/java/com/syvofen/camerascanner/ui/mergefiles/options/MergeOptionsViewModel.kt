/*
 * Carries the user's merge choice from the options sheet to an observer as a one-shot event. Each
 * click method puts KEEP_OLD_FILES or REMOVE_OLD_FILES into the same private LiveData, and
 * getOnMergeOptionSelectedLiveData hands out a read-only view of it.
 */
package com.syvofen.camerascanner.ui.mergefiles.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.data.model.MergeOption
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import javax.inject.Inject

class MergeOptionsViewModel @Inject constructor(): BaseViewModel() {

    private val _onMergeOptionSelectedLiveData = MutableLiveData<OneShotEvent<MergeOption>>()

    fun onMergeAndKeepOldDocsClick() {
        fireOneShotEvent(_onMergeOptionSelectedLiveData, MergeOption.KEEP_OLD_FILES)
    }

    fun onMergeAndRemoveOldDocsClick() {
        fireOneShotEvent(_onMergeOptionSelectedLiveData, MergeOption.REMOVE_OLD_FILES)
    }

    /**
     * Only this read-only view is exposed, so events can be fired only through the two click
     * methods.
     */
    fun getOnMergeOptionSelectedLiveData(): LiveData<OneShotEvent<MergeOption>> {
        return _onMergeOptionSelectedLiveData.asLiveData()
    }
}
