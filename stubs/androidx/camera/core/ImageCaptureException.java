// Stand-in for CameraX's ImageCaptureException, which is not served here.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageCaptureException extends Exception {

    public ImageCaptureException(int imageCaptureError, @NonNull String message,
            @Nullable Throwable cause) {
        // The error code is dropped here, whereas CameraX keeps it for getImageCaptureError().
        super(message, cause);
    }
}
