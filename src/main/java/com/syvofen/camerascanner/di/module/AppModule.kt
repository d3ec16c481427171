/*
 * Supplies app-wide objects: the application as both Context and Application, an ML Kit Latin text
 * recognizer, and an OpenCvNativeBridge.
 */
package com.syvofen.camerascanner.di.module

import android.app.Application
import android.content.Context
import com.syvofen.camerascanner.App
import com.syvofen.documentscanner.common.utils.OpenCvNativeBridge
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import dagger.Module
import dagger.Provides

@Module
class AppModule {

    @Provides
    fun provideContext(app: App): Context {
        // This is the application context, so holding it does not keep an activity alive.
        return app.applicationContext
    }

    @Provides
    fun provideApplication(app: App): Application {
        return app
    }

    /**
     * No scope is declared, so each injection calls getClient again and gets its own recognizer.
     */
    @Provides
    fun provideTextRecognizer(): TextRecognizer {
        return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    @Provides
    fun provideOpenCvNativeBridge(): OpenCvNativeBridge {
        return OpenCvNativeBridge()
    }
}
