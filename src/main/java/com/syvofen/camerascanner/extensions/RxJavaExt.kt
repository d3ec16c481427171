/*
 * Wraps RxJava streams in two ways. Transformers run upstream work on the IO scheduler and deliver
 * results on the Android main thread. The convert helpers turn a Single or Completable into
 * loading, success and error LoadableResult callbacks. A chain reads
 * source.async().convert(block).
 */
package com.syvofen.camerascanner.extensions

import com.syvofen.camerascanner.data.LoadableResult

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

fun asyncCompletable(): CompletableTransformer = CompletableTransformer {
    // subscribeOn sets where the source runs; observeOn moves downstream emissions, including
    // errors, to the main thread.
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> asyncFlowable(): FlowableTransformer<T, T> = FlowableTransformer {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> asyncObservable(): ObservableTransformer<T, T> = ObservableTransformer {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> asyncSingle(): SingleTransformer<T, T> = SingleTransformer {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Each async overload composes the matching transformer, so call sites stay one call long.
 */
fun <T> Flowable<T>.async(): Flowable<T> = compose(asyncFlowable())

fun <T> Single<T>.async(): Single<T> = compose(asyncSingle())

fun Completable.async(): Completable = compose(asyncCompletable())

fun <T> Observable<T>.async(): Observable<T> = compose(asyncObservable())

/**
 * Returns the subscription; dispose it to stop callbacks for a Single that hasn't finished yet.
 */
fun <T> Single<T>.convert(block: (LoadableResult<T>) -> Unit): Disposable {
    // doOnSubscribe fires synchronously during subscribe, so loading reaches the block first, on
    // the calling thread, before any IO work starts.
    return this
        .doOnSubscribe { block.invoke(LoadableResult.loading()) }
        .subscribe({
            block.invoke(LoadableResult.success(it))
        }, { throwable ->
            throwable.parseErrorLoadableResult(block)
        })
}

/**
 * Follows the same flow for Completable, reporting Unit as the success value.
 */
fun Completable.convert(block: (LoadableResult<Unit>) -> Unit): Disposable {
    return this
        .doOnSubscribe { block.invoke(LoadableResult.loading()) }
        .subscribe({
            block.invoke(LoadableResult.success(Unit))
        }, { throwable ->
            throwable.parseErrorLoadableResult(block)
        })
}
