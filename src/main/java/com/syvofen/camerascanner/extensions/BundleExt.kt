/*
 * Reads a parcelable from a bundle, using the typed getter on Android 13 and later and the untyped
 * getter below that.
 */
package com.syvofen.camerascanner.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

fun <T : Parcelable?> Bundle.getParcelableCompat(name: String, classForCast: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.getParcelable(name, classForCast)
    else this.getParcelable(name) as? T
