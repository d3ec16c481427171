package com.syvofen.camerascanner.ui.document.editphoto

import android.graphics.Bitmap

import com.syvofen.camerascanner.domain.repository.ImageEditorRepository

import javax.inject.Inject

class RotateImageUseCase @Inject constructor(private val imageEditorRepository: ImageEditorRepository) {

    /**
     * The direction value is forwarded unchanged as direction; its meaning is set by the
     * repository.
     */
    suspend fun execute(bitmap: Bitmap, direction: Int) : Bitmap {
        return imageEditorRepository.rotateImage(bitmap = bitmap, direction = direction)
    }
}
