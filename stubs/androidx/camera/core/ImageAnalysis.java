// Stand-in for CameraX's ImageAnalysis, which is not served here: while running with an analyzer
// set, it hands the stand-in camera's frame (StandInCamera) to the analyzer on the given executor,
// about five times a second, each frame once the analyzer has closed the previous one.
package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {

    private static final long FRAME_INTERVAL_MS = 200;

    private Executor executor;
    private Analyzer analyzer;
    // Bumped whenever frames stop or restart, so frames of an earlier run are dropped
    private int generation;

    private ImageAnalysis() {
    }

    public synchronized void setAnalyzer(@NonNull Executor executor, @NonNull Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        restart();
    }

    public synchronized void clearAnalyzer() {
        executor = null;
        analyzer = null;
        generation++;
    }

    @Override
    synchronized void onActiveChanged(boolean active) {
        restart();
    }

    private void restart() {
        generation++;
        if (isActive() && analyzer != null) {
            schedule(generation, 0);
        }
    }

    private void schedule(int frameGeneration, long delayMs) {
        StandInCamera.cameraThread().schedule(
                () -> deliver(frameGeneration), delayMs, TimeUnit.MILLISECONDS);
    }

    private void deliver(int frameGeneration) {
        Executor frameExecutor;
        Analyzer frameAnalyzer;
        synchronized (this) {
            if (frameGeneration != generation || !isActive() || analyzer == null) {
                return;
            }
            frameExecutor = executor;
            frameAnalyzer = analyzer;
        }
        FrameProxy frame = new FrameProxy(StandInCamera.currentFrame(), frameGeneration);
        try {
            frameExecutor.execute(() -> frameAnalyzer.analyze(frame));
        } catch (RejectedExecutionException e) {
            // The executor was shut down: no more frames until an analyzer is set again
        }
    }

    private synchronized void onFrameClosed(int frameGeneration) {
        if (frameGeneration == generation && isActive() && analyzer != null) {
            schedule(frameGeneration, FRAME_INTERVAL_MS);
        }
    }

    public interface Analyzer {
        void analyze(@NonNull ImageProxy image);
    }

    public static final class Builder {

        @NonNull
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    private final class FrameProxy implements ImageProxy {

        private final Bitmap bitmap;
        private final int frameGeneration;
        private final AtomicBoolean closed = new AtomicBoolean();

        FrameProxy(Bitmap bitmap, int frameGeneration) {
            this.bitmap = bitmap;
            this.frameGeneration = frameGeneration;
        }

        @Override
        public void close() {
            if (closed.compareAndSet(false, true)) {
                onFrameClosed(frameGeneration);
            }
        }

        @NonNull
        @Override
        public ImageInfo getImageInfo() {
            // Rotation is always 0 here, whereas CameraX reports the frame's real rotation.
            return () -> 0;
        }

        @NonNull
        @Override
        public Bitmap toBitmap() {
            // Every frame hands out the same Bitmap object, whereas CameraX's toBitmap converts
            // each frame into a new one.
            return bitmap;
        }
    }
}
