/*
 * Declares image editing operations in three styles. Rx Single and Completable results cover
 * cropping, page, text and sign work, and getEdgePoints is synchronous. Suspend functions handle
 * rotating, preparing and finding cropping borders, and they must be called from a coroutine.
 */
package com.syvofen.camerascanner.domain.repository

import android.graphics.Bitmap
import android.graphics.PointF

import com.syvofen.camerascanner.data.model.ScanType
import com.syvofen.camerascanner.data.model.SignLayer
import com.syvofen.camerascanner.data.model.TextLayer
import com.syvofen.camerascanner.ui.view.drawing.Svg

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File

interface ImageEditorRepository {

    fun getCroppedImage(
        previewWidth: Int,
        previewHeight: Int,
        cropBorderPoints: Map<Int, PointF>,
        selectedImage: Bitmap,
        scanType: ScanType?
    ): Single<Bitmap>

    fun getEdgePoints(tempBitmap: Bitmap): Map<Int, PointF>

    fun getScannedImages(): Single<List<File>>

    fun deletePage(pageIndex: Int): Completable

    fun addTextToImage(textLayer: TextLayer, file: File): Completable

    fun getSigns(): Single<List<File>>

    fun saveSign(svg: Svg): Single<File>

    fun addSignToImage(signLayer: SignLayer, file: File): Completable

    suspend fun rotateImage(
        bitmap: Bitmap,
        direction: Int
    ): Bitmap


    suspend fun prepareImage(filePath: String, width: Int, height: Int): Bitmap


    /**
     * Returns a Bitmap alongside the point map, so callers get both from one suspend call.
     */
    suspend fun getCroppingBorders(bitmap: Bitmap): Pair<Bitmap, Map<Int, PointF>>
}
