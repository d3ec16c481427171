/*
 * Application subclass that supplies the generated Dagger component as the app's injector and, at
 * process start, initialises the PDF, document-scanning, ads and crash-reporting libraries.
 * attachBaseContext installs multidex first, and onCreate then runs each setup step in turn.
 */
package com.syvofen.camerascanner

import android.content.Context
import android.graphics.Bitmap
import androidx.multidex.MultiDex
import com.syvofen.camerascanner.di.component.DaggerAppComponent
import com.syvofen.documentscanner.ui.DocumentScanner
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import timber.log.Timber

class App : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        // This must happen here, before onCreate, so that classes in secondary dex files can be
        // loaded once startup code reaches them.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // PDFBox Init
        PDFBoxResourceLoader.init(applicationContext)

        setupDocumentScanner()
        setupAds()

        // Rx errors that cannot be delivered to any subscriber are logged through Timber and do
        // not go to RxJava's default handling, which can crash the app.
        RxJavaPlugins.setErrorHandler {
            Timber.e(it)
        }

        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(true)
        }
    }

    private fun setupDocumentScanner() {
        // A failure is logged and swallowed, so the app still starts without the scanner.
        try {
            val configuration = DocumentScanner.Configuration()
            configuration.imageQuality = 100
            configuration.imageType = Bitmap.CompressFormat.JPEG
            DocumentScanner.init(this, configuration)
        } catch (e: Exception) {
            Timber.e(e, "Can't setup Document Scanner")
        }
    }

    private fun setupAds() {
        MobileAds.initialize(this) {}
    }

}
