package com.syvofen.documentscanner.common.utils

import android.graphics.Bitmap
import android.graphics.PointF
import com.syvofen.documentscanner.ui.DocumentScanner
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Finds a document's corners in a bitmap and straightens the document out of it. Bitmaps cross
 * into OpenCV through their pixels (getPixels/setPixels), which works on any JVM.
 */
class OpenCvNativeBridge {

    /**
     * Runs before any method, since creating a Mat needs the native library loaded.
     */
    init {
        DocumentScanner.loadOpenCv()
    }

    /**
     * Corners of the largest convex quadrilateral in the bitmap, in bitmap coordinates and in no
     * particular order. Empty when no quadrilateral covers at least MIN_AREA_RATIO of the image;
     * ImageEditor then falls back to a centred rectangle.
     */
    fun getContourEdgePoints(bitmap: Bitmap): List<PointF> {
        // Detection runs on a copy no larger than WORKING_SIZE: faster, and the blur and Canny
        // thresholds behave the same for every input size.
        val ratio = min(1f, WORKING_SIZE.toFloat() / max(bitmap.width, bitmap.height))
        // Example: 4000x3000 gives ratio 0.2 and a 800x600 copy. Anything with its longest side at
        // most 800 is used as it is.
        val working = if (ratio < 1f) {
            Bitmap.createScaledBitmap(
                bitmap,
                max(1, (bitmap.width * ratio).roundToInt()),
                max(1, (bitmap.height * ratio).roundToInt()),
                true
            )
        } else bitmap
        // Each axis gets its own factor because rounding makes them differ. For example, 1001x500
        // becomes 800x400, so scaleX is 1.25125 and scaleY is 1.25.
        val scaleX = bitmap.width.toFloat() / working.width
        val scaleY = bitmap.height.toFloat() / working.height

        val bgra = working.toMat()
        val grey = Mat()
        // toMat lays bytes out as B, G, R, A, which is why the BGRA conversion is used.
        Imgproc.cvtColor(bgra, grey, Imgproc.COLOR_BGRA2GRAY)
        // Native memory is freed here rather than waiting for the garbage collector.
        bgra.release()
        val corners = findLargestQuadrilateral(grey)
        grey.release()
        // Only the scaled copy is recycled; the caller's bitmap stays usable.
        if (working !== bitmap) working.recycle()

        // Maps back to full-size coordinates. No quadrilateral found means an empty list here.
        return corners.map { PointF(it.x.toFloat() * scaleX, it.y.toFloat() * scaleY) }
    }

    /**
     * Crops the quadrilateral given by points out of the bitmap and straightens it into a rectangle
     * as wide and high as its longest sides. The points are keyed as ImageEditor.getOrderedPoints
     * keys them and are in the coordinates of a preview of previewWidth x previewHeight that shows
     * the whole bitmap, offset by padding (the margin the polygon's handles sit in; 0 when the
     * points come straight from the bitmap).
     */
    fun getScannedBitmap(
        bitmap: Bitmap,
        previewWidth: Int,
        previewHeight: Int,
        points: Map<Int, PointF>,
        padding: Int
    ): Bitmap {
        // Checked before scale divides by these sizes; a zero size throws
        // IllegalArgumentException.
        require(previewWidth > 0 && previewHeight > 0) {
            "Preview size must be positive: ${previewWidth}x$previewHeight"
        }
        // The preview shows the bitmap fitted inside it, so one factor maps both axes
        val scale = min(
            previewWidth.toFloat() / bitmap.width,
            previewHeight.toFloat() / bitmap.height
        )

        // A missing key throws IllegalArgumentException. Example: a preview point of (60, 40),
        // padding 20 and scale 0.5 give (80, 40) in the bitmap. Points in the margin are clamped
        // to the bitmap's edge.
        fun corner(key: Int): Point {
            val point = requireNotNull(points[key]) { "No corner for key $key in $points" }
            return Point(
                ((point.x - padding) / scale).toDouble().coerceIn(0.0, bitmap.width.toDouble()),
                ((point.y - padding) / scale).toDouble().coerceIn(0.0, bitmap.height.toDouble())
            )
        }

        val topLeft = corner(Corners.TOP_LEFT)
        val topRight = corner(Corners.TOP_RIGHT)
        val bottomLeft = corner(Corners.BOTTOM_LEFT)
        val bottomRight = corner(Corners.BOTTOM_RIGHT)

        // Takes the longer of each pair of opposite edges, so a top of 300 and a bottom of 280
        // give 300. The floor of 1 keeps the output size from being empty.
        val width = max(
            distance(topLeft, topRight),
            distance(bottomLeft, bottomRight)
        ).roundToInt().coerceAtLeast(1)
        val height = max(
            distance(topLeft, bottomLeft),
            distance(topRight, bottomRight)
        ).roundToInt().coerceAtLeast(1)

        // Must list the same corners in the same clockwise order as destination; any other pairing
        // mirrors or twists the result.
        val source = MatOfPoint2f(topLeft, topRight, bottomRight, bottomLeft)
        val destination = MatOfPoint2f(
            Point(0.0, 0.0),
            Point(width.toDouble(), 0.0),
            Point(width.toDouble(), height.toDouble()),
            Point(0.0, height.toDouble())
        )
        // Takes exactly four points on each side and gives a 3x3 matrix.
        val transform = Imgproc.getPerspectiveTransform(source, destination)
        val bgra = bitmap.toMat()
        val warped = Mat()
        Imgproc.warpPerspective(
            bgra,
            warped,
            transform,
            Size(width.toDouble(), height.toDouble()),
            Imgproc.INTER_LINEAR
        )
        // The result holds a copy of the pixels, so every Mat can be released after this.
        val result = warped.toBitmap()
        listOf(source, destination, transform, bgra, warped).forEach { it.release() }
        return result
    }

    /**
     * grey -> blur -> edges (Canny, dilated to close small gaps) and Otsu's threshold -> contours
     * -> polygons; keeps the largest convex four-cornered one between MIN_AREA_RATIO and
     * MAX_AREA_RATIO of the image (the upper bound drops the frame of the image itself).
     */
    private fun findLargestQuadrilateral(grey: Mat): List<Point> {
        val blurred = Mat()
        // The 5x5 kernel has to be odd. A sigma of 0 makes OpenCV derive it from the kernel size.
        Imgproc.GaussianBlur(grey, blurred, Size(BLUR_SIZE, BLUR_SIZE), 0.0)

        val threshold = Mat()
        // With THRESH_OTSU, OpenCV ignores the 0.0 passed in and returns the level it chose.
        val otsu = Imgproc.threshold(
            blurred,
            threshold,
            0.0,
            MAX_VALUE,
            Imgproc.THRESH_BINARY or Imgproc.THRESH_OTSU
        )
        // Otsu's level splits document from background; Canny's thresholds follow it, so dim and
        // bright pictures both give edges
        val edges = Mat()
        // An Otsu level of 120, for example, gives Canny thresholds of 60 and 120.
        Imgproc.Canny(blurred, edges, otsu * CANNY_LOW_RATIO, otsu)
        val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(KERNEL_SIZE, KERNEL_SIZE))
        // Dilated in place with a 3x3 rectangle.
        Imgproc.dilate(edges, edges, kernel)

        // Measured on the working copy. For 800x600, the image area is 480000, so only areas from
        // 24000 to 470400 count.
        val imageArea = grey.rows().toDouble() * grey.cols()
        val minArea = imageArea * MIN_AREA_RATIO
        val maxArea = imageArea * MAX_AREA_RATIO
        var best: List<Point> = emptyList()
        var bestArea = 0.0
        // The best shape over both masks wins. Because the comparison is strict, an equal area
        // found later does not replace an earlier one.
        for (mask in listOf(edges, threshold)) {
            val contours = ArrayList<MatOfPoint>()
            val hierarchy = Mat()
            // RETR_LIST gives every contour flat; the hierarchy is not used.
            Imgproc.findContours(
                mask,
                contours,
                hierarchy,
                Imgproc.RETR_LIST,
                Imgproc.CHAIN_APPROX_SIMPLE
            )
            hierarchy.release()
            for (contour in contours) {
                val contour2f = MatOfPoint2f(*contour.toArray())
                val approx = MatOfPoint2f()
                // The tolerance is 2% of the perimeter, for example 40 px for a perimeter of 2000.
                Imgproc.approxPolyDP(
                    contour2f,
                    approx,
                    APPROX_EPSILON * Imgproc.arcLength(contour2f, true),
                    true
                )
                // total() returns a Long, which is why CORNER_COUNT is 4L.
                if (approx.total() == CORNER_COUNT) {
                    val area = abs(Imgproc.contourArea(approx))
                    val corners = approx.toArray()
                    val polygon = MatOfPoint(*corners)
                    // A rectangle seen in perspective is always convex, so a concave outline is
                    // never taken as the document.
                    if (area in minArea..maxArea && area > bestArea &&
                        Imgproc.isContourConvex(polygon)
                    ) {
                        best = corners.toList()
                        bestArea = area
                    }
                    polygon.release()
                }
                // Released inside the loop, so an image with many contours does not pile up native
                // memory.
                contour2f.release()
                approx.release()
                contour.release()
            }
        }
        // grey belongs to the caller and is released there.
        listOf(blurred, threshold, edges, kernel).forEach { it.release() }
        return best
    }

    private fun distance(a: Point, b: Point): Double = hypot(a.x - b.x, a.y - b.y)

    /**
     * ARGB pixels -> CV_8UC4 in OpenCV's B, G, R, A byte order.
     */
    private fun Bitmap.toMat(): Mat {
        // getPixels fills one ARGB int per pixel, row by row.
        val pixels = IntArray(width * height)
        getPixels(pixels, 0, width, 0, 0, width, height)
        val bytes = ByteArray(pixels.size * CHANNELS)
        pixels.forEachIndexed { index, color ->
            val offset = index * CHANNELS
            // toByte keeps the low 8 bits. 0x80FF2010 becomes B 0x10, G 0x20, R 0xFF, A 0x80.
            bytes[offset] = color.toByte()
            bytes[offset + 1] = (color shr BITS_GREEN).toByte()
            bytes[offset + 2] = (color shr BITS_RED).toByte()
            bytes[offset + 3] = (color ushr BITS_ALPHA).toByte()
        }
        // put copies the bytes into the Mat's own memory.
        return Mat(height, width, CvType.CV_8UC4).apply { put(0, 0, bytes) }
    }

    /**
     * CV_8UC4 in B, G, R, A byte order -> ARGB_8888 bitmap.
     */
    private fun Mat.toBitmap(): Bitmap {
        val width = cols()
        val height = rows()
        val bytes = ByteArray(width * height * CHANNELS)
        get(0, 0, bytes)
        // The mask is needed because Byte.toInt sign-extends: 0xFF would become -1 and set every
        // upper bit. The infix calls run left to right, so the masking happens before the shift.
        val pixels = IntArray(width * height) { index ->
            val offset = index * CHANNELS
            (bytes[offset + 3].toInt() and BYTE_MASK shl BITS_ALPHA) or
                (bytes[offset + 2].toInt() and BYTE_MASK shl BITS_RED) or
                (bytes[offset + 1].toInt() and BYTE_MASK shl BITS_GREEN) or
                (bytes[offset].toInt() and BYTE_MASK)
        }
        // setPixels copies the ints into a new ARGB_8888 bitmap, so the bytes array can be
        // dropped.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }

    companion object {
        /**
         * Longest side of the detection copy, in pixels.
         */
        private const val WORKING_SIZE = 800
        private const val BLUR_SIZE = 5.0
        private const val KERNEL_SIZE = 3.0
        /**
         * The value that pixels above Otsu's level get in the binary mask.
         */
        private const val MAX_VALUE = 255.0
        private const val CANNY_LOW_RATIO = 0.5
        private const val APPROX_EPSILON = 0.02
        private const val MIN_AREA_RATIO = 0.05
        private const val MAX_AREA_RATIO = 0.98
        /**
         * A Long, to compare with Mat.total().
         */
        private const val CORNER_COUNT = 4L
        private const val CHANNELS = 4
        private const val BYTE_MASK = 0xFF
        private const val BITS_GREEN = 8
        private const val BITS_RED = 16
        private const val BITS_ALPHA = 24
    }
}
