/*
 * Holds a signature overlay's size, scale, position and original dimensions, plus a drawable that
 * may be null.
 */
package com.syvofen.camerascanner.data.model

import android.graphics.PointF
import android.graphics.drawable.Drawable

data class SignLayer(
    val width: Int,
    val height: Int,
    val scaleSize: Int,
    val coordinates: PointF,
    val originalSignWidth: Int,
    val originalSignHeight: Int,
    val signDrawable: Drawable?
)
