/*
 * Formats a color int as #RRGGBB and drops alpha; for example, opaque blue 0xFF0000FF gives
 * #0000FF.
 */
package com.syvofen.camerascanner.extensions

fun Int.colorToHexadecimalString(): String {
    return String.format("#%06X", (0xFFFFFF and this))
}
