/*
 * Holds one text overlay's size, text, font size, position and a typeface that cannot be null.
 */
package com.syvofen.camerascanner.data.model

import android.graphics.PointF
import android.graphics.Typeface

data class TextLayer(
    val width: Int,
    val height: Int,
    val text: String,
    val textSize: Float,
    val coordinates: PointF,
    val typeface: Typeface,
)
