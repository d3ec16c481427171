package com.syvofen.documentscanner.ui.components.scansurface

import com.syvofen.documentscanner.model.DocumentScannerErrorModel

/**
 * Callbacks of ScanSurfaceView, all on the main thread. Every takePicture() call that starts a
 * capture reports scanSurfaceShowProgress() and then exactly one of scanSurfacePictureTaken() or
 * onError().
 */
interface ScanSurfaceListener {

    fun scanSurfacePictureTaken()

    fun scanSurfaceShowProgress()

    /**
     * Also called when the camera fails to start, not only for captures.
     */
    fun onError(error: DocumentScannerErrorModel)

    // The bound camera has a flash unit
    fun showFlash()

    // The bound camera has no flash unit
    fun hideFlash()

    /**
     * bindUseCases always ends with this, as capture starts with the flash off.
     */
    fun showFlashModeOff()

    fun showFlashModeOn()
}
