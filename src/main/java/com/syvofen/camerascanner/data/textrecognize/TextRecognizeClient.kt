/*
 * Turns a list of image files into one string of recognized text. Each file is decoded to a
 * bitmap, and each bitmap goes through the injected ML Kit recognizer in turn. The page texts are
 * joined with a blank line between them.
 */
package com.syvofen.camerascanner.data.textrecognize

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.syvofen.camerascanner.extensions.emptyString
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject

class TextRecognizeClient @Inject constructor(
    private val textRecognizer: TextRecognizer
) {

    fun recognizeText(files: List<File>): Single<String> {
        return try {
            // Decoding happens eagerly when recognizeText is called, not on subscription. Files
            // that decode to null are dropped, so an empty or fully undecodable list yields an
            // empty string.
            val bitmaps = files.map { file -> BitmapFactory.decodeFile(file.path) }
                .mapNotNull { bitmap -> bitmap }
            // concat runs one recognition at a time in list order, so the joined text keeps page
            // order.
            Single.concat(bitmaps.map { bitmap -> recognizeTextFromBitmap(bitmap) }).toList()
                .map { texts ->
                    var allText = emptyString()
                    texts.forEach { text ->
                        allText = if (allText.isEmpty()) {
                            text
                        } else {
                            "$allText\n\n$text"
                        }
                    }
                    allText
                }
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    private fun recognizeTextFromBitmap(bitmap: Bitmap): Single<String> {
        return Single.create<String> { emitter ->
            try {
                if (!emitter.isDisposed) {
                    // Errors thrown while building or submitting the image are caught below.
                    // Results arrive later through the listeners.
                    textRecognizer.process(InputImage.fromBitmap(bitmap, 0))
                        .addOnSuccessListener { visionText ->
                            emitter.onSuccess(visionText.text)
                        }
                        // a failed recognition yields an empty text instead of an error
                        .addOnFailureListener { emitter.onSuccess(emptyString()) }
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }
}
