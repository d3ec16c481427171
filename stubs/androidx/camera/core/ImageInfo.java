// Stand-in for CameraX's ImageInfo, which is not served here: the stand-in frame is upright.
package androidx.camera.core;

public interface ImageInfo {

    int getRotationDegrees();
}
