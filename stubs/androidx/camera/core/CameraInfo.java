// Stand-in for CameraX's CameraInfo, which is not served here: the stand-in camera has a flash.
package androidx.camera.core;

public interface CameraInfo {

    boolean hasFlashUnit();
}
