/*
 * Turns a list of files into one String, delivered as a Single.
 */
package com.syvofen.camerascanner.domain.repository

import io.reactivex.rxjava3.core.Single

import java.io.File

interface TextRecognizeRepository {
    fun recognizeText(
        files: List<File>
    ): Single<String>
}
