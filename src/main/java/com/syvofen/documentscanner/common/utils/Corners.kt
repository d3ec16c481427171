package com.syvofen.documentscanner.common.utils

import android.graphics.Path
import android.graphics.PointF
import kotlin.math.atan2

/**
 * Keys of a quadrilateral's corners, the same as ImageEditor.getOrderedPoints gives them.
 */
internal object Corners {
    /**
     * The values are not in clockwise order (BOTTOM_LEFT is 2), so walk an outline by name, not by
     * value.
     */
    const val TOP_LEFT = 0
    const val TOP_RIGHT = 1
    const val BOTTOM_LEFT = 2
    const val BOTTOM_RIGHT = 3

    /**
     * Keys four points by corner. They are taken clockwise around their centroid, starting at the
     * one nearest the top-left (smallest x + y), so the result never crosses itself, even when
     * two points share a quadrant. Any other number of points gives an empty map.
     */
    fun order(points: Collection<PointF>): Map<Int, PointF> {
        // Too few or too many points return before any division or indexing.
        if (points.size != CORNER_COUNT) return emptyMap()
        val centerX = points.sumOf { it.x.toDouble() } / CORNER_COUNT
        val centerY = points.sumOf { it.y.toDouble() } / CORNER_COUNT
        // With y pointing down, a growing angle turns clockwise on screen
        val clockwise = points.sortedBy { atan2(it.y - centerY, it.x - centerX) }
        // Example: for (0,0), (10,0), (10,10), (0,10), the angles sort them in exactly that order
        // and (0,0) has the smallest sum, so start is 0. On a tie, the first in clockwise order
        // wins.
        val start = clockwise.indices.minBy { clockwise[it].x + clockwise[it].y }
        // The destructuring follows clockwise order, so the third point is bottom-right and the
        // fourth is bottom-left.
        val (topLeft, topRight, bottomRight, bottomLeft) =
            List(CORNER_COUNT) { clockwise[(start + it) % CORNER_COUNT] }
        return mapOf(
            TOP_LEFT to topLeft,
            TOP_RIGHT to topRight,
            BOTTOM_LEFT to bottomLeft,
            BOTTOM_RIGHT to bottomRight
        )
    }

    /**
     * Sets the path to the outline of the quadrilateral the points make; false, with the path
     * left empty, for any other number of points.
     */
    fun outline(points: Collection<PointF>, path: Path): Boolean {
        path.reset()
        val corners = order(points)
        if (corners.isEmpty()) return false
        listOf(TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT)
            .map { corners.getValue(it) }
            .forEachIndexed { index, point ->
                if (index == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y)
            }
        // close adds the last edge, from bottom-left back to top-left.
        path.close()
        return true
    }

    private const val CORNER_COUNT = 4
}
