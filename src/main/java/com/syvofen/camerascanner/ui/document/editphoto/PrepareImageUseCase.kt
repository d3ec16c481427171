/*
 * Forwards a file path and target width and height to the image editor repository and returns the
 * bitmap it produces.
 */
package com.syvofen.camerascanner.ui.document.editphoto

import android.graphics.Bitmap

import com.syvofen.camerascanner.domain.repository.ImageEditorRepository

import javax.inject.Inject

class PrepareImageUseCase @Inject constructor(private val imageEditorRepository: ImageEditorRepository) {

    suspend fun execute(filePath: String, width: Int, height: Int): Bitmap {
        return imageEditorRepository.prepareImage(filePath, width, height)
    }
}
