package com.syvofen.documentscanner.common.extensions

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Scales the bitmap up or down to the largest size that fits in width x height with its aspect
 * ratio kept: a 1000x500 bitmap in a 400x400 box gives 400x200. A box with no area (a view not
 * measured yet) leaves the bitmap as it is.
 */
fun Bitmap.scaledBitmap(width: Int, height: Int): Bitmap {
    if (width <= 0 || height <= 0) return this
    val ratio = min(width.toFloat() / this.width, height.toFloat() / this.height)
    // max(1, ...) stops a very thin side from rounding to 0, which createScaledBitmap rejects. For
    // example, 1000x1 in 100x100 gives ratio 0.1, so the height of 0.1 becomes 1.
    val scaledWidth = max(1, (this.width * ratio).roundToInt())
    val scaledHeight = max(1, (this.height * ratio).roundToInt())
    // The receiver itself may be returned, so the result and the source can be one object.
    if (scaledWidth == this.width && scaledHeight == this.height) return this
    return Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, true)
}

/**
 * Rotates the bitmap clockwise by angle degrees (negative turns it counterclockwise); a whole
 * turn returns the bitmap itself.
 */
fun Bitmap.rotateBitmap(angle: Int): Bitmap {
    // 0, 360 and -720 all return this, since Kotlin's % keeps the sign and -720 % 360 is 0. 450
    // turns by 90 through the matrix.
    if (angle % FULL_TURN == 0) return this
    val matrix = Matrix().apply { postRotate(angle.toFloat()) }
    // For angles that are not multiples of 90, the new bitmap is the bounding box of the rotated
    // one, so it is larger.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

private const val FULL_TURN = 360
