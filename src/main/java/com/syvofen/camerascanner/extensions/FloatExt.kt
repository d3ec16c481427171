/*
 * Converts dp to pixels with the system density, and defaults null floats to zero.
 */
package com.syvofen.camerascanner.extensions

import android.content.res.Resources

fun Float.dpToPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}

fun Float?.orZero(): Float {
    return this ?: 0f
}
