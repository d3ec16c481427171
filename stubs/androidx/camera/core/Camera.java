// Stand-in for CameraX's Camera, which is not served here: the bound stand-in camera.
package androidx.camera.core;

import androidx.annotation.NonNull;

public interface Camera {

    @NonNull
    CameraInfo getCameraInfo();
}
