/*
 * A local stroke helper draws each path, and xml() writes the drawing out so that colours and path
 * data are read back with regexes. The first test walks undo, redo and clearUndoPaths. The second
 * loads the written file into SignLayerView to check the size it takes.
 */
package com.syvofen.camerascanner.ui.view.drawing

import android.widget.ImageView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.ui.view.SignLayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File

/** Svg's rules: one path per stroke, undo/redo, and the XML that SignLayerView reads back. */
@RunWith(RobolectricTestRunner::class)
class SvgTest {

    private fun Svg.stroke(color: Int, vararg points: Float) {
        startPath(color, 2f)
        moveTo(points[0], points[1])
        // Points come as x,y pairs: the first pair moves and each later pair draws a line, so
        // 1,2,3,4,5,6 gives M 1.0 2.0 L 3.0 4.0 L 5.0 6.0.
        for (i in 2 until points.size step 2) lineTo(points[i], points[i + 1])
    }

    private fun Svg.xml() = ByteArrayOutputStream().also { writeXml(it) }.toString(Charsets.UTF_8)

    /**
     * Only six hex digits after # are matched, and the alpha of 0x8000FF00 is not written, so that
     * stroke reads as #00FF00.
     */
    private fun Svg.strokes() = Regex("stroke=\"(#[0-9A-F]{6})\"").findAll(xml()).map { it.groupValues[1] }.toList()

    @Test
    fun strokesUndoAndRedoFollowTheDrawingOrder() {
        val svg = Svg(200, 100)
        // Undo and redo on an empty drawing do nothing and throw nothing.
        svg.undoLastPath()
        svg.redoLastPath()
        assertEquals(emptyList<String>(), svg.strokes())

        svg.stroke(0xFFFF0000.toInt(), 1f, 2f, 3f, 4f, 5f, 6f)
        svg.stroke(0xFF0000FF.toInt(), 7f, 8f) // a tap: only a move, drawn as nothing
        svg.stroke(0x8000FF00.toInt(), 9f, 9f, 10f, 10f)
        assertEquals(listOf("#FF0000", "#00FF00"), svg.strokes())
        assertEquals(listOf("M 1.0 2.0 L 3.0 4.0 L 5.0 6.0", "M 9.0 9.0 L 10.0 10.0"),
            Regex("d=\"([^\"]*)\"").findAll(svg.xml()).map { it.groupValues[1] }.toList())

        svg.undoLastPath() // the green stroke
        svg.undoLastPath() // the tap
        assertEquals(listOf("#FF0000"), svg.strokes())
        // Two paths were undone, so the third redo has nothing left to bring back; the tap comes
        // back too but still draws nothing.
        svg.redoLastPath()
        svg.redoLastPath()
        svg.redoLastPath()
        assertEquals(listOf("#FF0000", "#00FF00"), svg.strokes())

        svg.undoLastPath()
        svg.stroke(0xFF000000.toInt(), 1f, 1f, 2f, 2f)
        svg.clearUndoPaths() // a finished stroke drops what was undone
        svg.redoLastPath()
        assertEquals(listOf("#FF0000", "#000000"), svg.strokes())
    }

    @Test
    fun theWrittenSizeIsWhatSignLayerViewReadsBack() {
        val app = RuntimeEnvironment.getApplication()
        val svg = Svg(300, 100).apply { stroke(0xFF000000.toInt(), 0f, 0f, 300f, 100f) }
        val xml = svg.xml()
        assertEquals("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"300\" height=\"100\" viewBox=\"0 0 300 100\">", xml.lines()[1])
        val file = File(app.cacheDir, "sign.svg").apply { writeText(xml) }

        val layer = SignLayerView(app)
        layer.setSign(file)
        val width = app.resources.getDimensionPixelSize(R.dimen.sign_min_width)
        val sign = layer.findViewById<ImageView>(R.id.imageViewSign)
        // sign_min_width sets the width, and the 300 by 100 aspect sets the height; for example, a
        // width of 100 px gives 33.
        assertEquals(listOf(width, Math.round(width / 3f)), listOf(sign.layoutParams.width, sign.layoutParams.height))
    }
}
