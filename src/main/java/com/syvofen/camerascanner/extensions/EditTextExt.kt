/*
 * Streams an edit text's contents, lowercased and trimmed, to a callback once typing pauses for
 * half a second.
 */
package com.syvofen.camerascanner.extensions

import androidx.appcompat.widget.AppCompatEditText

import com.jakewharton.rxbinding4.widget.textChanges

import io.reactivex.rxjava3.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Milliseconds of quiet required before the latest text is delivered.
 */
private const val DEBOUNCE_TIMEOUT = 500L

fun AppCompatEditText.subscribe(
    block: (String) -> Unit
): Disposable {
    // debounce emits on RxJava's computation scheduler, so the block runs off the main thread; the
    // caller disposes the returned subscription.
    return this.textChanges()
        .map { it.toString().lowercase(Locale.ROOT).trim() }
        .debounce(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
        .subscribe { block.invoke(it) }
}
