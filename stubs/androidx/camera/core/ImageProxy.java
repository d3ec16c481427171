// Stand-in for CameraX's ImageProxy, which is not served here: one analysis frame of the stand-in
// camera. The analyzer must close it; the next frame follows only then.
package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface ImageProxy extends AutoCloseable {

    @Override
    void close();

    @NonNull
    ImageInfo getImageInfo();

    /** The frame as a bitmap, as CameraX 1.3 gives it. */
    @NonNull
    Bitmap toBitmap();
}
