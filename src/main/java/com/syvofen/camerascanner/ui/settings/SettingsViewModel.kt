/*
 * Holds one LiveData stream of one-shot events per settings action. Each click method posts to its
 * own stream through fireOneShotEvent from the base view model, and the activity observes the
 * read-only views of these streams.
 */
package com.syvofen.camerascanner.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.extensions.asLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
): BaseViewModel() {

    /**
     * The mutable streams stay private, so events can only be posted from inside this class.
     */
    private val _onGetProClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onSupportClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onTermsOfUseClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val _onPrivacyPolicyClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    fun onGetProClick() {
        fireOneShotEvent(_onGetProClickLiveData)
    }
    fun onSupportClick(){
        fireOneShotEvent(_onSupportClickLiveData)
    }
    fun onTermsOfUseClick(){
        fireOneShotEvent(_onTermsOfUseClickLiveData)
    }
    fun onPrivacyPolicyClick(){
        fireOneShotEvent(_onPrivacyPolicyClickLiveData)
    }
    /**
     * These getters run asLiveData on every access and expose each stream to observers only as
     * read-only LiveData.
     */
    val onGetProClickLiveData: LiveData<OneShotEvent<Boolean>> get() = _onGetProClickLiveData.asLiveData()
    val onSupportClickLiveData: LiveData<OneShotEvent<Boolean>> get() = _onSupportClickLiveData.asLiveData()
    val onTermsOfUseClickLiveData: LiveData<OneShotEvent<Boolean>> get() = _onTermsOfUseClickLiveData.asLiveData()
    val onPrivacyPolicyClickLiveData: LiveData<OneShotEvent<Boolean>> get() = _onPrivacyPolicyClickLiveData.asLiveData()
}
