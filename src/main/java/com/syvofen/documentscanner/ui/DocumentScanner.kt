package com.syvofen.documentscanner.ui

import android.content.Context
import android.graphics.Bitmap
import nu.pattern.OpenCV

/**
 * Entry point of the scanner: keeps the configuration and loads the native OpenCV library the
 * edge detection and the perspective crop run on.
 */
object DocumentScanner {

    /**
     * The configuration given to init, or the defaults until init runs.
     */
    internal var configuration = Configuration()
        private set

    @Volatile
    private var isOpenCvLoaded = false

    class Configuration {
        // JPEG quality of the captured photo, 1..100
        var imageQuality: Int = DEFAULT_IMAGE_QUALITY
        var imageType: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    }

    /**
     * Throws if the native library can't be loaded on this platform.
     */
    fun init(context: Context, configuration: Configuration) {
        // Stored before loading, so the new configuration stays in place even when loadOpenCv
        // throws.
        this.configuration = configuration
        loadOpenCv()
    }

    /**
     * Loads OpenCV once per class loader; the bridge calls it too, so it works before init.
     */
    @Synchronized
    internal fun loadOpenCv() {
        // The flag is set only after loadLocally returns, so a load that threw is tried again on
        // the next call.
        if (isOpenCvLoaded) return
        // On the JVM, org.openpnp:opencv unpacks the native library for this platform (Linux, macOS
        // or Windows) from its jar; on a device this is System.loadLibrary("opencv_java4").
        OpenCV.loadLocally()
        isOpenCvLoaded = true
    }

    /**
     * ScanSurfaceView clamps the quality to 1..100 whatever is configured.
     */
    private const val DEFAULT_IMAGE_QUALITY = 100
}
