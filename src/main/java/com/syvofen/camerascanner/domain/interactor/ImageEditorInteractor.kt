/*
 * Exposes cropping, edge points, page listing and deletion, and text and sign layers by forwarding
 * each call unchanged to an injected ImageEditorRepository. Only the repository's Rx-based and
 * plain methods are wrapped here. Its suspend functions rotateImage, prepareImage and
 * getCroppingBorders have no counterpart in this class.
 */
package com.syvofen.camerascanner.domain.interactor

import android.graphics.Bitmap
import android.graphics.PointF

import com.syvofen.camerascanner.data.model.ScanType
import com.syvofen.camerascanner.data.model.SignLayer
import com.syvofen.camerascanner.data.model.TextLayer
import com.syvofen.camerascanner.domain.repository.ImageEditorRepository
import com.syvofen.camerascanner.ui.view.drawing.Svg

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

class ImageEditorInteractor @Inject constructor(private val imageEditorRepository: ImageEditorRepository) {

    /**
     * scanType may be null and is passed through without any check.
     */
    fun getCroppedImage(
        previewWidth: Int,
        previewHeight: Int,
        cropBorderPoints: Map<Int, PointF>,
        selectedImage: Bitmap,
        scanType: ScanType?
    ): Single<Bitmap> {

        return imageEditorRepository.getCroppedImage(
            previewWidth,
            previewHeight,
            cropBorderPoints,
            selectedImage,
            scanType
        )
    }

    /**
     * Unlike the other methods this returns a plain Map rather than an Rx type, so the
     * repository's work runs on the calling thread.
     */
    fun getEdgePoints(tempBitmap: Bitmap): Map<Int, PointF> {
        return imageEditorRepository.getEdgePoints(tempBitmap)
    }

    fun getScannedImages(): Single<List<File>> {
        return imageEditorRepository.getScannedImages()
    }

    fun deletePage(pageIndex: Int): Completable {
        return imageEditorRepository.deletePage(pageIndex)
    }

    fun addTextToImage(textLayer: TextLayer, file: File): Completable {

        return imageEditorRepository.addTextToImage(textLayer, file)
    }

    fun getSigns(): Single<List<File>> {
        return imageEditorRepository.getSigns()
    }

    fun saveSign(svg: Svg): Single<File> {
        return imageEditorRepository.saveSign(svg)
    }

    fun addSignToImage(signLayer: SignLayer, file: File): Completable {

        return imageEditorRepository.addSignToImage(signLayer, file)
    }
}
