package com.syvofen.camerascanner.ui.base

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.extensions.async
import com.syvofen.camerascanner.extensions.convert
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds the close event every screen shares, the one-shot event helpers and execute, which runs
 * work on the io pool and publishes loading, success and error states on the main thread.
 * Subscriptions made through execute are disposed in onCleared.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Once disposed, anything added later is disposed at once instead of being kept.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _onCloseClickLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    val onCloseClickLiveData: LiveData<OneShotEvent<Boolean>>
        get() = _onCloseClickLiveData

    fun onCloseClick() {
        fireOneShotEvent(_onCloseClickLiveData)
    }

    override fun onCleared() {
        // Stops every subscription started by execute before the view model goes away.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Returns the same object, typed as read-only.
     */
    protected fun <T> asLiveData(liveData: MutableLiveData<T>): LiveData<T> = liveData

    // region One-shot events

    protected fun fireOneShotEvent(liveData: MutableLiveData<OneShotEvent<Boolean>>) {
        // A Boolean event always carries true; only its arrival matters.
        liveData.publish(OneShotEvent(true))
    }

    protected fun <T> fireOneShotEvent(liveData: MutableLiveData<OneShotEvent<T>>, value: T) {
        liveData.publish(OneShotEvent(value))
    }

    /**
     * Each extension would share a JVM signature with the member of the same arity, so both are
     * renamed.
     */
    @JvmName("fireOneShotEventOn")
    protected fun MutableLiveData<OneShotEvent<Boolean>>.fireOneShotEvent() {
        publish(OneShotEvent(true))
    }

    @JvmName("fireOneShotEventOn")
    protected fun <T> MutableLiveData<OneShotEvent<T>>.fireOneShotEvent(value: T) {
        publish(OneShotEvent(value))
    }

    // endregion

    // region Execute

    protected fun <T : Any> execute(flowable: Single<T>, liveData: MutableLiveData<LoadableResult<T>>) {
        // Each subscription is kept, so that onCleared can dispose it.
        compositeDisposable.add(flowable.async().convert { liveData.publish(it) })
    }

    /**
     * A Completable has no value, so its success is published as a Unit result.
     */
    protected fun execute(flowable: Completable, liveData: MutableLiveData<LoadableResult<Unit>>) {
        compositeDisposable.add(flowable.async().convert { liveData.publish(it) })
    }

    /**
     * Without this name, it would share a JVM signature with the member execute taking the same
     * types.
     */
    @JvmName("executeOn")
    protected fun <T : Any> Single<T>.execute(liveData: MutableLiveData<LoadableResult<T>>) {
        this@BaseViewModel.execute(this, liveData)
    }

    @JvmName("executeOn")
    protected fun Completable.execute(liveData: MutableLiveData<LoadableResult<Unit>>) {
        this@BaseViewModel.execute(this, liveData)
    }

    // endregion

    /**
     * Sets the value at once on the main thread; from any other thread it is posted.
     */
    private fun <T> MutableLiveData<T>.publish(value: T) {
        // Posted values are applied on a later main thread pass. Several posts made before that
        // pass replace one another, so an observer can miss a state such as Loading.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
