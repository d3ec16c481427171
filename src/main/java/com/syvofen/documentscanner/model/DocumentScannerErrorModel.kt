package com.syvofen.documentscanner.model

/**
 * An error the scanner reports to its listener; errorMessage carries the text shown to the user,
 * throwable the cause when there is one.
 */
data class DocumentScannerErrorModel(
    val errorMessage: ErrorMessage? = null,
    val throwable: Throwable? = null
) {

    /**
     * The two permission pairs differ in whether the request can still be shown again or only the
     * app settings can grant it; error is the text for the user.
     */
    enum class ErrorMessage(val error: String) {
        CAMERA_PERMISSION_REFUSED_WITHOUT_NEVER_ASK_AGAIN(
            "Camera permission is needed to scan documents"
        ),
        CAMERA_PERMISSION_REFUSED_GO_TO_SETTINGS(
            "Camera permission was denied. Allow it in the app settings to scan documents"
        ),
        STORAGE_PERMISSION_REFUSED_WITHOUT_NEVER_ASK_AGAIN(
            "Storage permission is needed to pick an image"
        ),
        STORAGE_PERMISSION_REFUSED_GO_TO_SETTINGS(
            "Storage permission was denied. Allow it in the app settings to pick an image"
        ),
        CAMERA_START_FAILED("Can't start the camera"),
        PHOTO_CAPTURE_FAILED("Can't take a photo")
    }
}
