// Stand-in for CameraX's SurfaceRequest, which is not served here: a running Preview asks its
// surface provider to show the stand-in camera's frame (StandInCamera.currentFrame()).
package androidx.camera.core;

public final class SurfaceRequest {

    SurfaceRequest() {
    }
}
