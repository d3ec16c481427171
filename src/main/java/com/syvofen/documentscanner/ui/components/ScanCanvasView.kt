/*
 * Draws the outline of the document that ScanSurfaceView finds in the live camera frames.
 * showShape asks Corners.outline to trace the corners into shapePath, and clearShape empties that
 * path. Both set hasShape, and onDraw paints a translucent fill and a solid stroke only while it
 * is true. ScanSurfaceView posts these calls from its analysis thread onto the view's thread,
 * because invalidate must run there.
 */
package com.syvofen.documentscanner.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.syvofen.documentscanner.common.utils.Corners

/**
 * Overlay over the camera preview that outlines the document found in the live frames.
 */
class ScanCanvasView : View {

    private val shapePath = Path()
    /**
     * Records whether shapePath holds an outline, so onDraw skips an empty path.
     */
    private var hasShape = false

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = SHAPE_FILL_COLOR
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = SHAPE_STROKE_COLOR
        // The width is given in dp and scaled to pixels, so 2 dp at density 3 gives 6 px.
        strokeWidth = SHAPE_STROKE_WIDTH_DP * resources.displayMetrics.density
        strokeJoin = Paint.Join.ROUND
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Outlines the four corners, in this view's coordinates; anything but four points clears the
     * shape.
     */
    fun showShape(points: List<PointF>) {
        if (!Corners.outline(points, shapePath)) {
            clearShape()
            return
        }
        hasShape = true
        invalidate()
    }

    fun clearShape() {
        // When no document is seen, each analysed frame calls this, and the early return keeps
        // those calls from causing a redraw every time.
        if (!hasShape) return
        shapePath.reset()
        hasShape = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hasShape) {
            canvas.drawPath(shapePath, fillPaint)
            canvas.drawPath(shapePath, strokePaint)
        }
    }

    companion object {
        /**
         * An alpha of 64 out of 255 makes the fill about a quarter opaque, so the preview stays
         * visible under it.
         */
        private val SHAPE_FILL_COLOR = Color.argb(64, 61, 139, 255)
        private val SHAPE_STROKE_COLOR = Color.rgb(61, 139, 255)
        private const val SHAPE_STROKE_WIDTH_DP = 2f
    }
}
