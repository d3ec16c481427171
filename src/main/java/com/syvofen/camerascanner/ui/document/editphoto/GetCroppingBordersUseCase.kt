/*
 * Hands a bitmap to the image editor repository and returns its result as is: a bitmap paired with
 * points keyed by integer.
 */
package com.syvofen.camerascanner.ui.document.editphoto

import android.graphics.Bitmap
import android.graphics.PointF

import com.syvofen.camerascanner.domain.repository.ImageEditorRepository

import javax.inject.Inject

class GetCroppingBordersUseCase @Inject constructor(private val imageEditorRepository: ImageEditorRepository) {

    suspend fun execute(bitmap: Bitmap) : Pair<Bitmap, Map<Int, PointF>> {
        return imageEditorRepository.getCroppingBorders(bitmap)
    }
}
