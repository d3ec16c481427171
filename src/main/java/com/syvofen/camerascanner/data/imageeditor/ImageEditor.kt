/*
 * Turns a camera bitmap into a cropped document page and edits pages already saved on disk.
 * Contour points from the native bridge are keyed by quadrant, and when that yields other than
 * four entries a default outline is used instead. Cropping, listing, deleting and stamping text or
 * signatures are wrapped in RxJava Single or Completable, while decoding, rotation and the edge
 * lookup run as coroutines on the IO dispatcher. Pages are found in the external cache directory
 * by the CROPPED marker in their names and are paired with ORIGINAL files by swapping that marker,
 * while signatures are kept as SVG files in a signs folder under the external files directory.
 */
package com.syvofen.camerascanner.data.imageeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import androidx.core.graphics.drawable.toBitmap
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.model.ScanType
import com.syvofen.camerascanner.data.model.SignLayer
import com.syvofen.camerascanner.data.model.TextLayer
import com.syvofen.camerascanner.ui.view.drawing.Svg
import com.syvofen.documentscanner.common.extensions.rotateBitmap
import com.syvofen.documentscanner.common.extensions.scaledBitmap
import com.syvofen.documentscanner.common.utils.OpenCvNativeBridge
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.saveBitmap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageEditor @Inject constructor(
    private val context: Context,
    private val openCvNativeBridge: OpenCvNativeBridge
) {

    /**
     * The returned map always holds exactly four entries: the detected points when they pass the
     * size check, otherwise the default outline.
     */
    fun getEdgePoints(tempBitmap: Bitmap): Map<Int, PointF> {
        return getOrderedValidEdgePoints(tempBitmap, openCvNativeBridge.getContourEdgePoints(tempBitmap))
    }

    private fun getOrderedValidEdgePoints(
        tempBitmap: Bitmap,
        points: List<PointF>
    ): Map<Int, PointF> {
        val orderedValidEdgePoints = getOrderedPoints(points)
        // Only the count is checked. Points sharing a quadrant overwrite each other and points on
        // a center line collapse onto key -1, so such contours come out smaller than four and fall
        // back.
        if (!isValidShape(orderedValidEdgePoints)) {
            return getOutlinePoints(tempBitmap)
        }
        return orderedValidEdgePoints
    }

    private fun isValidShape(pointFMap: Map<Int, PointF>): Boolean {
        return pointFMap.size == 4
    }

    // Fallback rectangle around the bitmap center, spanning two thirds of each dimension
    private fun getOutlinePoints(tempBitmap: Bitmap): Map<Int, PointF> {
        // Both offsets are integer divisions before conversion, as are the centers; for a 1000x600
        // bitmap this gives offsets 333 and 200, center (500, 300) and corners from (167, 100) to
        // (833, 500).
        val horizontalOffset = (tempBitmap.width / THREE_PARTS).toFloat()
        val verticalOffset = (tempBitmap.height / THREE_PARTS).toFloat()
        val centerX = tempBitmap.width / HALF
        val centerY = tempBitmap.height / HALF
        val x1 = centerX - horizontalOffset
        val x2 = centerX + horizontalOffset
        val y1 = centerY - verticalOffset
        val y2 = centerY + verticalOffset
        val pointFMap = HashMap<Int, PointF>()
        pointFMap[0] = PointF(x1, y1)
        pointFMap[1] = PointF(x2, y1)
        pointFMap[2] = PointF(x1, y2)
        pointFMap[3] = PointF(x2, y2)
        return pointFMap
    }

    // Keys each point by its quadrant relative to the centroid: 0 top-left, 1 top-right,
    // 2 bottom-left, 3 bottom-right, -1 if it lies on a center line
    @SuppressWarnings("MagicNumber")
    private fun getOrderedPoints(points: List<PointF>): Map<Int, PointF> {
        val centerPoint = PointF(0f, 0f)
        // An empty list gives pointCount = 0, but the loop body then never runs, so the centroid
        // stays at (0, 0) and the result is an empty map.
        val pointCount = points.size
        for (pointF in points) {
            // Each coordinate is divided before it is added, so the sum is already the mean;
            // points (0,0), (10,0), (0,10) and (10,10) give a centroid of (5, 5) and keys 0, 1, 2
            // and 3.
            centerPoint.x += (pointF.x / pointCount)
            centerPoint.y += (pointF.y / pointCount)
        }
        val mapPoints = HashMap<Int, PointF>()
        points.forEach {
            var index = -1
            if (it.x < centerPoint.x && it.y < centerPoint.y) {
                index = 0
            } else if (it.x > centerPoint.x && it.y < centerPoint.y) {
                index = 1
            } else if (it.x < centerPoint.x && it.y > centerPoint.y) {
                index = 2
            } else if (it.x > centerPoint.x && it.y > centerPoint.y) {
                index = 3
            }
            // A later point with the same key replaces the earlier one, so the map can hold fewer
            // entries than the input list.
            mapPoints[index] = it
        }
        return mapPoints
    }

    fun getCroppedImage(
        previewWidth: Int,
        previewHeight: Int,
        cropBorderPoints: Map<Int, PointF>,
        selectedImage: Bitmap,
        scanType: ScanType?
    ): Single<Bitmap> = Single.create {
        try {
            // Only FREE_TRANSFORM crops get padding, read from a dimension resource and truncated
            // to whole pixels. Every other scan type, including null, uses 0.
            val padding =
                if (scanType == ScanType.FREE_TRANSFORM) context.resources.getDimension(
                    R.dimen.document_scanner_point_padding
                ).toInt() else 0
            // The crop points and preview size are handed to the bridge unchanged; the result is
            // whatever bitmap it returns.
            it.onSuccess(
                openCvNativeBridge.getScannedBitmap(
                    selectedImage,
                    previewWidth,
                    previewHeight,
                    cropBorderPoints,
                    padding
                )
            )
        } catch (e: Exception) {
            // The error is delivered only while a subscriber is still attached.
            if (!it.isDisposed) {
                it.onError(e)
            }
        }
    }

    fun getScannedImages(): Single<List<File>> = Single.create {
        // Sorting by file name sets the page order, and only names containing CROPPED count as
        // pages.
        context.externalCacheDir?.absolutePath?.let { path ->
            File(path).listFiles()?.toList()?.filter { file -> file.name.contains(CROPPED_PREFIX) }?.sortedBy { it.name }
                ?.let { listFiles -> it.onSuccess(listFiles) }
        }
    }

    fun deletePage(pageIndex: Int): Completable = Completable.create {
        // This builds the same filtered and sorted listing as getScannedImages, so pageIndex
        // refers to a position in that list.
        context.externalCacheDir?.absolutePath?.let { path ->
            File(path).listFiles()?.toList()?.filter { file -> file.name.contains(CROPPED_PREFIX) }?.sortedBy { it.name }
                ?.let { listFiles ->
                    val imageCroppedToDelete = listFiles[pageIndex]
                    // Every CROPPED occurrence in the full absolute path is replaced, so
                    // .../CROPPED_1.jpg maps to .../ORIGINAL_1.jpg.
                    val imageOriginalToDelete =
                        imageCroppedToDelete.absolutePath.replace(CROPPED_PREFIX, ORIGINAL_PREFIX)
                    val imageOriginalFile = File(imageOriginalToDelete)
                    imageOriginalFile.delete()
                    imageCroppedToDelete.delete()
                    // Success is judged by both files being absent after the delete calls, so an
                    // original that was already missing still counts as deleted.
                    if (!imageCroppedToDelete.exists() && !imageOriginalFile.exists()) {
                        it.onComplete()
                    } else {
                        it.onError(Exception("Can't delete file"))
                    }
                }
        }
    }

    fun addTextToImage(textLayer: TextLayer, file: File): Completable = Completable.create {
        val selectedImageBitmap = BitmapFactory.decodeFile(file.path)
        // The layer size is the size the image was edited at, so these ratios map layer
        // coordinates to bitmap pixels; a 2000 px wide image edited at 500 wide gives scaleWidth
        // 4.
        val scaleWidth = selectedImageBitmap.width.toFloat() / textLayer.width
        val scaleHeight = selectedImageBitmap.height.toFloat() / textLayer.height
        val resultBitmap = Bitmap.createBitmap(
            selectedImageBitmap.width,
            selectedImageBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(resultBitmap)
        val tPaint = Paint()
        // The text size is scaled by the mean of both ratios; a size of 20 with scales 4 and 3
        // becomes 20 * 7 / 2 = 70.
        tPaint.textSize = (textLayer.textSize * (scaleHeight + scaleWidth)) / HALF
        tPaint.color = Color.BLACK
        tPaint.typeface = textLayer.typeface
        tPaint.isAntiAlias = true
        // The source is drawn first so that the text lands on top of it.
        canvas.drawBitmap(selectedImageBitmap, 0f, 0f, null)
        canvas.drawText(
            textLayer.text,
            textLayer.coordinates.x * scaleWidth,
            textLayer.coordinates.y * scaleHeight,
            tPaint
        )
        // The stamped bitmap overwrites the same file it was read from.
        saveBitmap(resultBitmap, file)
        it.onComplete()
    }

    fun getSigns(): Single<List<File>> = Single.create { single ->
        val file = File(context.getExternalFilesDir(null)?.path + "/signs")
        // The signs folder is created on first use, so listing it afterwards works even before any
        // sign has been saved.
        if (!file.exists()) {
            file.mkdir()
        }
        val signsFiles = file.listFiles()?.toList()
        if (signsFiles != null) {
            single.onSuccess(signsFiles)
        }
    }

    fun saveSign(svg: Svg): Single<File> = Single.create {
        val file = File(context.getExternalFilesDir(null)?.path + "/signs")
        if (!file.exists()) {
            file.mkdir()
        }
        // Each sign is named after the text form of the current time with an .svg extension.
        val newSignFile = File(file.path, "${Date()}.svg")
        svg.writeXml(FileOutputStream(newSignFile))
        it.onSuccess(newSignFile)
    }

    @SuppressWarnings("MagicNumber")
    fun addSignToImage(signLayer: SignLayer, file: File): Completable = Completable.create {
        if (signLayer.signDrawable != null) {
            val selectedImageBitmap = BitmapFactory.decodeFile(file.path)
            val scaleWidth = selectedImageBitmap.width.toFloat() / signLayer.width
            val scaleHeight = selectedImageBitmap.height.toFloat() / signLayer.height
            val resultBitmap = Bitmap.createBitmap(
                selectedImageBitmap.width,
                selectedImageBitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(resultBitmap)

            // The on-screen sign size is combined with the layer's scaleSize and the pixel ratio,
            // then divided by 100 and truncated; an original width of 200 with scaleSize 50 and
            // scaleWidth 4 gives 40000 / 100 = 400 px.
            val signWidth = signLayer.originalSignWidth * signLayer.scaleSize * scaleWidth
            val signHeight =
                signLayer.originalSignHeight * signLayer.scaleSize * scaleHeight
            val paint = Paint()
            val signBitmapWidth = (signWidth / 100).toInt()
            val signBitmapHeight = (signHeight / 100).toInt()

            // The drawable is rendered to a bitmap at exactly the computed size before it is
            // drawn.
            val signBitmap = signLayer.signDrawable!!.toBitmap(
                signBitmapWidth,
                signBitmapHeight,
                Bitmap.Config.ARGB_8888
            )

            canvas.drawBitmap(selectedImageBitmap, 0f, 0f, null)
            // The sign's top-left corner is placed at the layer coordinates mapped through the
            // same ratios used for its size.
            canvas.drawBitmap(
                signBitmap,
                signLayer.coordinates.x * scaleWidth,
                signLayer.coordinates.y * scaleHeight,
                paint
            )
            saveBitmap(resultBitmap, file)
            it.onComplete()
        } else {
            // A layer without a drawable fails with an Error and leaves the file unchanged.
            it.onError(Error("Can't add sign to image"))
        }
    }

    suspend fun prepareImage(filePath: String, width: Int, height: Int): Bitmap =
        withContext(Dispatchers.IO) {
            // The decoded bitmap is rotated as the compressor helper determines for the file, and
            // only then scaled to the requested width and height.
            val bitmap = BitmapFactory.decodeFile(filePath)
            val selectedImageBitmap = determineImageRotation(File(filePath), bitmap)
            selectedImageBitmap.scaledBitmap(
                width,
                height
            )
        }

    suspend fun getCroppingBorders(bitmap: Bitmap): Pair<Bitmap, Map<Int, PointF>> =
        withContext(Dispatchers.IO) {
            // The bitmap is returned together with its edge points, so the caller keeps the image
            // and the crop corners that were computed from it.
            Pair(
                bitmap,
                getEdgePoints(bitmap)
            )
        }

    suspend fun rotateImage(bitmap: Bitmap, direction: Int): Bitmap =
        withContext(Dispatchers.IO) {
            // The direction is passed straight to the rotateBitmap extension.
            bitmap.rotateBitmap(direction)
        }

    companion object {
        /**
         * HALF is an integer, so width / HALF truncates when computing the outline center, while
         * the text size division is done in floating point.
         */
        private const val HALF = 2
        private const val CROPPED_PREFIX = "CROPPED"
        private const val ORIGINAL_PREFIX = "ORIGINAL"
        private const val THREE_PARTS = 3
    }
}
