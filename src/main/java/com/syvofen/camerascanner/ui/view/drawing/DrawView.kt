/*
 * Captures finger strokes as a stack of Path and Paint pairs, draws them in order, and mirrors
 * each stroke into an Svg built at the view's measured size. A touch-down pushes a new pair and
 * starts an Svg path, each move extends both, and touch-up clears the redo stacks and reports undo
 * and redo availability through the two listeners. Undo and redo move the last pair between the
 * live lists and the undo lists, in step with the Svg's own undo and redo. The pair added at
 * construction or reset never receives points, so the live lists hold one more pair than there are
 * strokes.
 */
package com.syvofen.camerascanner.ui.view.drawing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.syvofen.camerascanner.R

class DrawView : View {

    private var state: Int = STATE_STILL

    private val defaultColor: Int by lazy { ContextCompat.getColor(context, R.color.sign_black) }

    /**
     * Created on first access, such as the first touch-down, so it takes whatever size the view
     * was measured to by then and keeps that size afterwards.
     */
    val svg: Svg by lazy { Svg(measuredWidth, measuredHeight) }
    private var latestPaint: Paint? = null
    private var latestPath: Path? = null

    /**
     * paintPenList and pathPenList are index-aligned: entry i of each forms one stroke, and onDraw
     * relies on both having the same size.
     */
    private val paintPenList: MutableList<Paint> = ArrayList()
    /**
     * The undo lists keep the same pairing, with the most recently undone stroke at the end.
     */
    private val undoPaintPenList: MutableList<Paint> = ArrayList()
    private val pathPenList: MutableList<Path> = ArrayList()
    private val undoPathPenList: MutableList<Path> = ArrayList()

    var onUndoIsEnabledListener: (Boolean) -> Unit = {}
    var onRedoIsEnabledListener: (Boolean) -> Unit = {}

    private var currentColor: Int = 0
    private var lineWidth: Float = 0f

    constructor(context: Context) : super(context) {
        currentColor = defaultColor
        initPaintNPen(currentColor)

        lineWidth = resources.getDimension(R.dimen.sign_min_stroke_width)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        currentColor = defaultColor
        initPaintNPen(currentColor)

        lineWidth = resources.getDimension(R.dimen.sign_min_stroke_width)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        currentColor = defaultColor
        initPaintNPen(currentColor)

        lineWidth = resources.getDimension(R.dimen.sign_min_stroke_width)
    }


    /**
     * Appends a fresh pair and makes it the latest one; the paint reads lineWidth and the color at
     * call time, so new width or color settings only reach strokes started afterwards.
     */
    private fun initPaintNPen(color: Int) {
        latestPaint = getNewPaintPen(color)
        latestPath = newPathPen

        latestPaint?.let { paintPenList.add(it) }
        latestPath?.let { pathPenList.add(it) }
    }

    private val newPathPen: Path
        get() {
            return Path()
        }

    private fun getNewPaintPen(color: Int): Paint {
        return Paint().apply {
            strokeWidth = lineWidth
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.MITER
            strokeCap = Paint.Cap.ROUND
            this.color = color
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        val actionX: Float = event.x
        val actionY: Float = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> startPath(actionX, actionY)
            MotionEvent.ACTION_MOVE -> updatePath(actionX, actionY)
            MotionEvent.ACTION_UP -> endPath()
        }

        // Every event redraws all strokes, so the growing path shows while the finger moves.
        invalidate()

        // Returning true for every action, including ACTION_DOWN, keeps the rest of the gesture's
        // events coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing in list order lets later strokes paint over earlier ones.
        for (idx in 0 until paintPenList.size) {
            canvas.drawPath(pathPenList[idx], paintPenList[idx])
        }
    }

    private fun startPath(actionX: Float, actionY: Float) {
        // Every touch-down pushes a new pair, even a tap with no move, so each one counts as one
        // undo step.
        initPaintNPen(currentColor)
        latestPath?.moveTo(actionX, actionY)
        latestPaint?.let { paint ->
            svg.startPath(
                paint.color,
                paint.strokeWidth
            )
        }
        svg.moveTo(actionX, actionY)

    }

    private fun updatePath(actionX: Float, actionY: Float) {
        state = STATE_MOVING
        latestPath?.lineTo(actionX, actionY)
        svg.lineTo(actionX, actionY)
    }

    private fun endPath() {
        // Finishing a new stroke drops the redo history both here and in the Svg.
        undoPaintPenList.clear()
        undoPathPenList.clear()

        svg.clearUndoPaths()

        onRedoIsEnabledListener.invoke(isRedoEnabled)
        onUndoIsEnabledListener.invoke(isUndoEnabled)
    }

    fun setDrawColor(color: Int) {
        currentColor = color
    }

    /**
     * Only the next pen uses the new width; the invalidate redraws existing strokes unchanged.
     */
    fun changeStrokeWidth(value: Float) {
        this.lineWidth = value
        invalidate()
    }

    fun resetView() {
        state = STATE_STILL
        latestPath?.reset()
        latestPaint?.reset()
        pathPenList.clear()
        paintPenList.clear()
        undoPathPenList.clear()
        undoPaintPenList.clear()
        svg.clear()

        initPaintNPen(currentColor)

        invalidate()
    }

    fun undoPath() {

        // Needs at least two pairs. For example, with the blank pen plus one stroke the size is 2,
        // so latestPaint and latestPath fall back to index 0 and the pair at index 1 moves to the
        // undo lists.
        if (isUndoEnabled) {
            latestPaint = paintPenList[paintPenList.size - 2]
            latestPath = pathPenList[pathPenList.size - 2]


            undoPaintPenList.add(paintPenList[paintPenList.size - 1])
            undoPathPenList.add(pathPenList[pathPenList.size - 1])

            paintPenList.removeAt(paintPenList.size - 1)
            pathPenList.removeAt(pathPenList.size - 1)

            svg.undoLastPath()

        } else {
            // With only the blank pen left, undo just clears the view and its redo history and adds
            // a fresh blank pen.
            resetView()
        }
        onRedoIsEnabledListener.invoke(isRedoEnabled)
        onUndoIsEnabledListener.invoke(isUndoEnabled)
        invalidate()
    }

    fun redoPath() {
        // Puts the most recently undone pair back at the end of the live lists, so undo followed
        // by redo restores the original order.
        if (isRedoEnabled) {
            latestPaint = undoPaintPenList.last()
            latestPath = undoPathPenList.last()

            latestPath?.let { pathPenList.add(it) }
            latestPaint?.let { paintPenList.add(it) }

            undoPathPenList.remove(undoPathPenList.last())
            undoPaintPenList.remove(undoPaintPenList.last())

            svg.redoLastPath()
        }
        onRedoIsEnabledListener.invoke(isRedoEnabled)
        onUndoIsEnabledListener.invoke(isUndoEnabled)
        invalidate()
    }

    fun zoom(percent: Float) {
        // A percent of 150 gives a scale of 1.5 on both axes; this scales the view itself, so the
        // stored paths and the Svg keep their own coordinates.
        val scale = percent / 100
        scaleX = scale
        scaleY = scale
        invalidate()
    }

    private val isRedoEnabled: Boolean
        get() {
            return undoPaintPenList.isNotEmpty()
        }

    private val isUndoEnabled: Boolean
        get() {
            return paintPenList.size > 1
        }

    companion object {
        private const val STATE_STILL = 0
        private const val STATE_MOVING = 1
    }

}
