/*
 * LiveData helpers that seed a value at construction, copy the current value into another holder,
 * and expose a mutable holder as read-only.
 */
package com.syvofen.camerascanner.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * setValue must run on the main thread.
 */
fun <T> MutableLiveData<T>.default(initialValue: T) = apply { setValue(initialValue) }

fun <T> MediatorLiveData<T>.default(initialValue: T) = apply { setValue(initialValue) }

/**
 * Copies the value once, so later changes aren't forwarded; apply returns this source.
 */
fun <T> LiveData<T>.execute(liveData: MutableLiveData<T>) = apply { liveData.value = value }

fun <T> MutableLiveData<T>.asLiveData() = this as LiveData<T>
