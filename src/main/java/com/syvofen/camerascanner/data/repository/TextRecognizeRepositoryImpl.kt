/*
 * Serves text recognition for the domain layer by forwarding the image files to
 * TextRecognizeClient. The Single from the client carries the recognized text as one String.
 */
package com.syvofen.camerascanner.data.repository

import com.syvofen.camerascanner.data.textrecognize.TextRecognizeClient
import com.syvofen.camerascanner.domain.repository.TextRecognizeRepository

import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

class TextRecognizeRepositoryImpl @Inject constructor(
    private val textRecognizeClient: TextRecognizeClient
) : TextRecognizeRepository {

    override fun recognizeText(files: List<File>): Single<String> {
        return textRecognizeClient.recognizeText(files)
    }
}
