package com.syvofen.documentscanner.ui.components.polygon

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.syvofen.camerascanner.R
import com.syvofen.documentscanner.common.utils.Corners
import kotlin.math.hypot
import kotlin.math.max

/**
 * Four draggable corner handles joined by lines, laid over the image being cropped.
 *
 * setPoints takes corners in image coordinates; each sits document_scanner_point_padding further
 * right and down in this view, so a handle on the image's edge has room around it (the view is
 * sized to the image plus document_scanner_polygon_dimens, twice that padding). points gives them
 * back in this view's coordinates, keyed as ImageEditor.getOrderedPoints keys them; the crop takes
 * the padding off again.
 */
class PolygonView : View {

    private val pointPadding = resources.getDimension(R.dimen.document_scanner_point_padding)
    private val handleRadius =
        resources.getDimension(R.dimen.document_scanner_polygon_dimens) / HANDLE_RADIUS_DIVIDER
    /**
     * Never under 24 dp, so small handles still get a finger-sized target; e.g. polygon_dimens 40
     * px gives handle radius 10, touch radius max(30, 72) = 72 at density 3.
     */
    private val touchRadius = max(handleRadius * TOUCH_RADIUS_FACTOR, MIN_TOUCH_RADIUS_DP * resources.displayMetrics.density)

    /**
     * Dragging moves these PointF in place; points copies them out, so callers can't move a handle
     * through what they get.
     */
    private val handles = mutableListOf<PointF>()
    private var draggedHandle: PointF? = null
    private val linePath = Path()

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = LINE_COLOR
        strokeWidth = LINE_WIDTH_DP * resources.displayMetrics.density
    }

    private val handleFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private val handleStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = LINE_COLOR
        strokeWidth = LINE_WIDTH_DP * resources.displayMetrics.density
    }

    /**
     * The handles in this view's coordinates, keyed 0 top-left, 1 top-right, 2 bottom-left,
     * 3 bottom-right; handles dragged across each other are keyed by where they are now.
     */
    val points: Map<Int, PointF>
        get() = Corners.order(handles).mapValues { PointF(it.value.x, it.value.y) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Places the handles on the given corners (image coordinates, keyed as getOrderedPoints).
     */
    fun setPoints(points: Map<Int, PointF>) {
        handles.clear()
        // Only the values are kept; points derives the keys from the positions again.
        points.values.mapTo(handles) { PointF(it.x + pointPadding, it.y + pointPadding) }
        // A drag in progress would otherwise keep moving a PointF that is no longer in handles.
        draggedHandle = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until outline accepts the handles.
        if (!Corners.outline(handles, linePath)) return
        canvas.drawPath(linePath, linePaint)
        handles.forEach {
            canvas.drawCircle(it.x, it.y, handleRadius, handleFillPaint)
            canvas.drawCircle(it.x, it.y, handleRadius, handleStrokePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearest handle is taken, and only within touchRadius; a press elsewhere
                // returns false so the gesture isn't consumed.
                draggedHandle = handles
                    .minByOrNull { hypot(it.x - event.x, it.y - event.y) }
                    ?.takeIf { hypot(it.x - event.x, it.y - event.y) <= touchRadius }
                    ?: return false
                // Keeps a scrolling parent from taking over the drag
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val handle = draggedHandle ?: return false
                // A handle stays over the image: inside the view less the padding on each side
                handle.x = event.x.coerceIn(pointPadding, max(pointPadding, width - pointPadding))
                handle.y = event.y.coerceIn(pointPadding, max(pointPadding, height - pointPadding))
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // An up or cancel with no drag of ours isn't consumed.
                draggedHandle ?: return false
                draggedHandle = null
                // Gives interception back to the parent once the drag ends.
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            else -> return draggedHandle != null
        }
        return true
    }

    companion object {
        private val LINE_COLOR = Color.rgb(61, 139, 255)
        private const val LINE_WIDTH_DP = 2f
        /**
         * Handle radius is a quarter of document_scanner_polygon_dimens.
         */
        private const val HANDLE_RADIUS_DIVIDER = 4f
        private const val TOUCH_RADIUS_FACTOR = 3f
        private const val MIN_TOUCH_RADIUS_DP = 24f
    }
}
