// Stand-in for CameraX's ImageCapture, which is not served here: a capture writes the stand-in
// camera's frame (StandInCamera) as JPEG into the requested file at once, then calls onImageSaved,
// or onError when the camera isn't running or the write fails, through the given executor.
package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    public static final int FLASH_MODE_OFF = 2;

    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final int jpegQuality;

    private ImageCapture(int jpegQuality) {
        this.jpegQuality = jpegQuality;
    }

    public void takePicture(@NonNull OutputFileOptions outputFileOptions,
            @NonNull Executor executor, @NonNull OnImageSavedCallback imageSavedCallback) {
        if (!isActive()) {
            executor.execute(() -> imageSavedCallback.onError(new ImageCaptureException(
                    ERROR_CAMERA_CLOSED, "Camera is closed", null)));
            return;
        }
        File file = outputFileOptions.file;
        Bitmap frame = StandInCamera.currentFrame();
        // The JPEG is written on the calling thread before takePicture returns, unlike CameraX,
        // which captures and saves in the background and returns at once; here only the callback
        // goes through the executor.
        try (OutputStream out = new FileOutputStream(file)) {
            if (!frame.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)) {
                throw new IOException("JPEG encoding failed");
            }
        } catch (IOException e) {
            executor.execute(() -> imageSavedCallback.onError(new ImageCaptureException(
                    ERROR_FILE_IO, "Failed to write the image to " + file, e)));
            return;
        }
        executor.execute(() -> imageSavedCallback.onImageSaved(new OutputFileResults()));
    }

    public static final class Builder {

        private int jpegQuality = 95;

        /** The stand-in camera's flash never fires, so the mode changes nothing. */
        @NonNull
        public Builder setFlashMode(int flashMode) {
            return this;
        }

        @NonNull
        public Builder setJpegQuality(int jpegQuality) {
            if (jpegQuality < 1 || jpegQuality > 100) {
                throw new IllegalArgumentException("JPEG quality must be in [1..100]: " + jpegQuality);
            }
            this.jpegQuality = jpegQuality;
            return this;
        }

        @NonNull
        public ImageCapture build() {
            return new ImageCapture(jpegQuality);
        }
    }

    public static final class OutputFileOptions {

        final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {

            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {

        OutputFileResults() {
        }
    }

    public interface OnImageSavedCallback {

        void onImageSaved(@NonNull OutputFileResults outputFileResults);

        void onError(@NonNull ImageCaptureException exception);
    }
}
