package com.syvofen.camerascanner.ui.view.drawing

import com.syvofen.camerascanner.extensions.colorToHexadecimalString

import java.io.OutputStream

/**
 * Records DrawView's strokes as SVG paths, kept in step with its paint and path lists: one path
 * per touch down, a redo stack for undone paths, and the same clearing when a stroke ends.
 */
class Svg(private val width: Int, private val height: Int) {

    /**
     * data holds the path's d attribute as space-separated commands, for example "M 10.0 20.0 L
     * 30.5 40.0".
     */
    private class SvgPath(val color: Int, val strokeWidth: Float) {
        val data = StringBuilder()
    }

    /**
     * Kept in drawing order. SVG paints later paths over earlier ones, so this order is also the
     * stacking order.
     */
    private val paths: MutableList<SvgPath> = ArrayList()
    private val undoPaths: MutableList<SvgPath> = ArrayList()

    fun startPath(color: Int, strokeWidth: Float) {
        paths.add(SvgPath(color, strokeWidth))
    }

    fun moveTo(x: Float, y: Float) {
        // Before any startPath, the point is dropped.
        paths.lastOrNull()?.data?.appendCommand('M', x, y)
    }

    fun lineTo(x: Float, y: Float) {
        paths.lastOrNull()?.data?.appendCommand('L', x, y)
    }

    fun clearUndoPaths() {
        // Undone paths stay redoable until this is called. Without the call, a redo after new
        // drawing would put an old path back on top of it.
        undoPaths.clear()
    }

    fun undoLastPath() {
        // Undo and redo are both last-in first-out, and both do nothing when their list is empty.
        paths.removeLastOrNull()?.let { undoPaths.add(it) }
    }

    fun redoLastPath() {
        undoPaths.removeLastOrNull()?.let { paths.add(it) }
    }

    /**
     * Drops every path and the redo stack, as DrawView's reset does with its strokes.
     */
    fun clear() {
        paths.clear()
        undoPaths.clear()
    }

    /**
     * Writes unit-less width, height and a matching viewBox, as SignLayerView reads them back.
     * Flushes and closes the stream.
     */
    fun writeXml(out: OutputStream) {
        // use closes the writer, which also closes out.
        out.bufferedWriter(Charsets.UTF_8).use { writer ->
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            writer.write(
                "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"$width\" height=\"$height\" " +
                    "viewBox=\"0 0 $width $height\">\n"
            )
            // A path with only a move command, from a tap without moving, draws nothing, as in
            // DrawView, so it is left out.
            paths.filter { it.data.contains('L') }.forEach { path ->
                writer.write(
                    "<path d=\"${path.data}\" fill=\"none\" " +
                        "stroke=\"${path.color.colorToHexadecimalString()}\" " +
                        "stroke-width=\"${path.strokeWidth}\" " +
                        "stroke-linecap=\"round\" stroke-linejoin=\"round\"/>\n"
                )
            }
            writer.write("</svg>\n")
            writer.flush()
        }
    }

    /**
     * Float values are written with Kotlin's toString, so 10 appears as "10.0".
     */
    private fun StringBuilder.appendCommand(command: Char, x: Float, y: Float) {
        if (isNotEmpty()) {
            append(' ')
        }
        append(command).append(' ').append(x).append(' ').append(y)
    }
}
