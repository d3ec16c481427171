// Stand-in for CameraX's Preview, which is not served here: while running, it hands its surface
// provider a request to show the stand-in camera's frame.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /** Call on the main thread. */
    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (isActive()) {
            requestSurface();
        }
    }

    @Override
    void onActiveChanged(boolean active) {
        if (active) {
            requestSurface();
        }
    }

    private void requestSurface() {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) {
            provider.onSurfaceRequested(new SurfaceRequest());
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(@NonNull SurfaceRequest request);
    }

    public static final class Builder {

        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
