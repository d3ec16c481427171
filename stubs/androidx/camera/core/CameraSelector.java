// Stand-in for CameraX's CameraSelector, which is not served here: there is one stand-in camera.
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraSelector {

    @NonNull
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
