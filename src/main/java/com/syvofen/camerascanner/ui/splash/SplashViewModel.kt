/*
 * Holds the splash start event: onStart fires a one-shot event on the private mutable LiveData,
 * and the activity observes it through the read-only onStartLiveData.
 */
package com.syvofen.camerascanner.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvofen.camerascanner.ui.base.BaseViewModel
import com.syvofen.camerascanner.ui.base.OneShotEvent
import javax.inject.Inject

class SplashViewModel @Inject constructor() : BaseViewModel() {

    val onStartLiveData: LiveData<OneShotEvent<Boolean>>
        get() = _onStartLiveData
    private val _onStartLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    fun onStart() {
        fireOneShotEvent(_onStartLiveData)
    }
}
