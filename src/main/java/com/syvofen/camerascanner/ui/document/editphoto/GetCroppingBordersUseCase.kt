package com.syvofen.camerascanner.ui.document.editphoto

import android.graphics.Bitmap
import android.graphics.PointF

import com.syvofen.camerascanner.domain.repository.ImageEditorRepository

import javax.inject.Inject

class GetCroppingBordersUseCase @Inject constructor(private val imageEditorRepository: ImageEditorRepository) {

    /**
     * The cropping map in the result is nullable, so callers must handle the case where no borders
     * come back alongside the bitmap.
     */
    suspend fun execute(bitmap: Bitmap) : Pair<Bitmap, Map<Int, PointF>> {
        return imageEditorRepository.getCroppingBorders(bitmap)
    }
}
