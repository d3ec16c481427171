package com.syvofen.camerascanner

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds: background work (Rx io) posts its results there. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** Every shown text under the view, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Corners of the sheet in documentPhoto: top-left, top-right, bottom-left, bottom-right. */
val DOCUMENT_CORNERS = listOf(250f to 300f, 950f to 250f, 200f to 1300f, 1000f to 1350f)

/** A 1200x1600 photo of a light sheet (corners DOCUMENT_CORNERS) with a blue heading near its top, on a dark table. */
fun documentPhoto(): Bitmap = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).apply {
    eraseColor(Color.rgb(40, 40, 40))
    val (topLeft, topRight, bottomLeft, bottomRight) = DOCUMENT_CORNERS
    val sheet = Path().apply {
        moveTo(topLeft.first, topLeft.second)
        lineTo(topRight.first, topRight.second)
        lineTo(bottomRight.first, bottomRight.second)
        lineTo(bottomLeft.first, bottomLeft.second)
        close()
    }
    Canvas(this).apply {
        drawPath(sheet, Paint().apply { color = Color.rgb(235, 235, 225) })
        drawRect(450f, 400f, 750f, 480f, Paint().apply { color = Color.rgb(40, 60, 200) })
    }
}
