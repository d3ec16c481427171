/*
 * Reads a serializable extra with the typed getter on Android 13 and later, and with an unchecked
 * cast to T below that.
 */
package com.syvofen.camerascanner.extensions

import android.content.Intent
import android.os.Build

import java.io.Serializable

fun <T : Serializable> Intent.getSerializableExtraCompat(name: String, classForCast: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.getSerializableExtra(name, classForCast)
    else this.getSerializableExtra(name) as T
