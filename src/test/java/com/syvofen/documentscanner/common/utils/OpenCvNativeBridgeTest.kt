/*
 * Runs OpenCvNativeBridge on the shared documentPhoto, whose sheet corners are DOCUMENT_CORNERS.
 * The first test checks that contour search returns the sheet's four corners even beside a smaller
 * white card, and nothing on a plain or nearly plain picture. The second maps corners from a
 * half-size padded preview back onto the photo and checks the warped page's size, content and
 * orientation.
 */
package com.syvofen.documentscanner.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.syvofen.camerascanner.DOCUMENT_CORNERS
import com.syvofen.camerascanner.documentPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class OpenCvNativeBridgeTest {

    private val bridge = OpenCvNativeBridge()

    @Test
    fun findsTheCornersOfTheLargestQuadrilateralAndNoneWithoutOne() {
        // A smaller card beside the sheet does not win over it
        val photo = documentPhoto().apply {
            Canvas(this).drawRect(30f, 1400f, 330f, 1580f, Paint().apply { color = Color.WHITE })
        }
        val found = bridge.getContourEdgePoints(photo)
        assertEquals(4, found.size)
        // Corners may come in any order; each expected corner must lie within 8 px on both axes of
        // some found point.
        DOCUMENT_CORNERS.forEach { (x, y) ->
            assertTrue("$x,$y in $found", found.any { abs(it.x - x) < 8 && abs(it.y - y) < 8 })
        }

        val plain = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        assertEquals(emptyList<PointF>(), bridge.getContourEdgePoints(plain))
        // A card under 5 % of the picture is no document
        Canvas(plain).drawRect(100f, 100f, 200f, 200f, Paint().apply { color = Color.WHITE })
        // The 100 by 100 card covers 10,000 of 480,000 pixels, about 2 %.
        assertEquals(emptyList<PointF>(), bridge.getContourEdgePoints(plain))
    }

    @Test
    fun warpsTheCornersGivenOnAHalfSizePreviewIntoAnUprightPage() {
        val padding = 16
        // Each corner is halved and shifted by the 16 px padding, so the bridge, given 600 by 800
        // and the same padding, must undo both.
        val points = DOCUMENT_CORNERS.withIndex().associate { (key, corner) ->
            key to PointF(corner.first / 2 + padding, corner.second / 2 + padding)
        }
        val page = bridge.getScannedBitmap(documentPhoto(), 600, 800, points, padding)

        // As wide and high as the sheet's longest sides: bottom 801.6, right 1101.1
        assertEquals(802, page.width)
        assertEquals(1101, page.height)
        // All sheet, no table, with the heading at the top
        listOf(0.03f to 0.03f, 0.97f to 0.03f, 0.03f to 0.97f, 0.97f to 0.97f, 0.5f to 0.5f).forEach { (x, y) ->
            assertTrue(Color.red(page.getPixel((page.width * x).toInt(), (page.height * y).toInt())) > 200)
        }
        val headingRows = (0 until page.height).filter { Color.blue(page.getPixel(page.width / 2, it)) > 150 && Color.red(page.getPixel(page.width / 2, it)) < 100 }
        // Bluish pixels on the centre column mark the heading; finding all of them in the top
        // quarter (below row 275 of 1101) means the page is upright.
        assertTrue(headingRows.isNotEmpty() && headingRows.all { it < page.height / 4 })
    }
}
