// Stand-in for CameraX's ProcessCameraProvider, which is not served here: binds use cases to the
// stand-in camera (androidx.camera.core.StandInCamera) for as long as a lifecycle runs.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** Call on the main thread. */
    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner,
            @NonNull CameraSelector cameraSelector, @NonNull UseCase... useCases) {
        // The selector is ignored here, whereas CameraX binds the camera it selects.
        return StandInCamera.bindToLifecycle(lifecycleOwner, useCases);
    }

    /** Call on the main thread. */
    public void unbindAll() {
        StandInCamera.unbindAll();
    }
}
