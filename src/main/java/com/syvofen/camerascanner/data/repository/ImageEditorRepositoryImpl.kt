/*
 * Implements the domain image-editor repository as a pass-through to ImageEditor that mixes three
 * calling styles. Cropping, page listing, page deletion and the text and signature layers return
 * Rx Single or Completable. Border detection, image preparation and rotation are suspend
 * functions, and getEdgePoints returns its map synchronously. The signature calls use Svg input
 * for saveSign, a file list from getSigns and a SignLayer for addSignToImage.
 */
package com.syvofen.camerascanner.data.repository

import android.graphics.Bitmap
import android.graphics.PointF

import com.syvofen.camerascanner.data.imageeditor.ImageEditor
import com.syvofen.camerascanner.data.model.ScanType
import com.syvofen.camerascanner.data.model.SignLayer
import com.syvofen.camerascanner.data.model.TextLayer
import com.syvofen.camerascanner.domain.repository.ImageEditorRepository
import com.syvofen.camerascanner.ui.view.drawing.Svg

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

class ImageEditorRepositoryImpl @Inject constructor(
    private val imageEditor: ImageEditor
) : ImageEditorRepository {

    override fun getCroppedImage(
        previewWidth: Int,
        previewHeight: Int,
        cropBorderPoints: Map<Int, PointF>,
        selectedImage: Bitmap,
        scanType: ScanType?
    ): Single<Bitmap> {
        // scanType may be null and is forwarded as is, together with the preview size and the
        // border points.
        return imageEditor.getCroppedImage(
            previewWidth,
            previewHeight,
            cropBorderPoints,
            selectedImage,
            scanType
        )
    }

    /**
     * Suspending, unlike the Rx methods here; callers must run it from a coroutine.
     */
    override suspend fun getCroppingBorders(bitmap: Bitmap): Pair<Bitmap, Map<Int, PointF>> {
        return imageEditor.getCroppingBorders(bitmap)
    }

    override suspend fun prepareImage(
        filePath: String,
        width: Int,
        height: Int
    ): Bitmap {
        return imageEditor.prepareImage(filePath, width, height)
    }

    override suspend fun rotateImage(bitmap: Bitmap, direction: Int): Bitmap {
        return imageEditor.rotateImage(bitmap, direction)
    }

    /**
     * This call is neither suspend nor Rx, so it runs its work on whatever thread calls it.
     */
    override fun getEdgePoints(tempBitmap: Bitmap): Map<Int, PointF> {
        return imageEditor.getEdgePoints(tempBitmap)
    }

    override fun getScannedImages(): Single<List<File>> {
        return imageEditor.getScannedImages()
    }

    /**
     * pageIndex is passed on without any range check here.
     */
    override fun deletePage(pageIndex: Int): Completable {
        return imageEditor.deletePage(pageIndex)
    }

    override fun addTextToImage(textLayer: TextLayer, file: File): Completable {
        return imageEditor.addTextToImage(textLayer, file)
    }

    override fun getSigns(): Single<List<File>> {
        return imageEditor.getSigns()
    }

    override fun saveSign(svg: Svg): Single<File> {
        return imageEditor.saveSign(svg)
    }

    override fun addSignToImage(signLayer: SignLayer, file: File): Completable {
        return imageEditor.addSignToImage(signLayer, file)
    }
}
