/*
 * Forwards files to TextRecognizeRepository and returns its Single text result; with no @Inject
 * constructor, Dagger needs a @Provides method to build it.
 */
package com.syvofen.camerascanner.domain.interactor

import com.syvofen.camerascanner.domain.repository.TextRecognizeRepository

import io.reactivex.rxjava3.core.Single

import java.io.File

class TextRecognizeInteractor(private val textRecognizeRepository: TextRecognizeRepository) {

    fun recognizeText(files: List<File>): Single<String> {
        return textRecognizeRepository.recognizeText(files)
    }
}
