// Stand-in for the device camera behind CameraX, which is not served here (a camera is a device
// and is not rebuilt). The camera "sees" one frame: StandInCamera.frame, or a plain grey 1200x1600
// bitmap while that is null. Preview shows it, ImageCapture writes it as JPEG, ImageAnalysis hands
// it to the analyzer; use cases run while the lifecycle they are bound to is at least STARTED.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class StandInCamera {

    /** What the camera sees, as a test sets it; null means a plain grey frame. */
    public static volatile Bitmap frame;

    static final int DEFAULT_WIDTH = 1200;
    static final int DEFAULT_HEIGHT = 1600;

    // The stand-in camera has a flash unit
    private static final Camera CAMERA = () -> () -> true;

    private static Bitmap greyFrame;
    private static ScheduledExecutorService cameraThread;
    private static final List<Binding> bindings = new ArrayList<>();

    private StandInCamera() {
    }

    /** The frame the camera sees now. */
    @NonNull
    public static Bitmap currentFrame() {
        Bitmap current = frame;
        if (current != null) {
            return current;
        }
        synchronized (StandInCamera.class) {
            if (greyFrame == null) {
                greyFrame = Bitmap.createBitmap(DEFAULT_WIDTH, DEFAULT_HEIGHT, Bitmap.Config.ARGB_8888);
                greyFrame.eraseColor(Color.GRAY);
            }
            return greyFrame;
        }
    }

    /** The camera's own thread, which produces the analysis frames. */
    static synchronized ScheduledExecutorService cameraThread() {
        if (cameraThread == null) {
            cameraThread = new ScheduledThreadPoolExecutor(1, runnable -> {
                Thread thread = new Thread(runnable, "StandInCamera");
                thread.setDaemon(true);
                return thread;
            });
        }
        return cameraThread;
    }

    /** Plumbing of the stand-in ProcessCameraProvider; call on the main thread. */
    @NonNull
    public static Camera bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull UseCase... useCases) {
        // There is no main-thread check here, whereas CameraX throws IllegalStateException when
        // called off the main thread.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind to a destroyed lifecycle");
        }
        Binding binding = null;
        for (Binding existing : bindings) {
            if (existing.owner == owner) {
                binding = existing;
            }
        }
        if (binding == null) {
            binding = new Binding(owner);
            bindings.add(binding);
            // Brings the binding up to the owner's current state at once
            owner.getLifecycle().addObserver(binding);
        }
        // A use case already bound to another lifecycle is simply added again here, whereas
        // CameraX throws IllegalArgumentException.
        binding.add(Arrays.asList(useCases));
        return CAMERA;
    }

    /** Plumbing of the stand-in ProcessCameraProvider; call on the main thread. */
    public static void unbindAll() {
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.unbind();
        }
    }

    private static final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final List<UseCase> useCases = new ArrayList<>();
        boolean started;

        Binding(LifecycleOwner owner) {
            this.owner = owner;
        }

        void add(List<UseCase> added) {
            for (UseCase useCase : added) {
                if (!useCases.contains(useCase)) {
                    useCases.add(useCase);
                    useCase.setActive(started);
                }
            }
        }

        void unbind() {
            bindings.remove(this);
            owner.getLifecycle().removeObserver(this);
            for (UseCase useCase : useCases) {
                useCase.setActive(false);
            }
            useCases.clear();
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind();
                return;
            }
            started = source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            for (UseCase useCase : useCases) {
                useCase.setActive(started);
            }
        }
    }
}
