// Part of the ML Kit text recognition stand-in (ML Kit is not served here): the recognizer does the
// real work by running Debian's tesseract OCR engine on the image, off the main thread, and
// delivers the outcome to the task's listeners on the main looper.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class TesseractTextRecognizer implements TextRecognizer {

    private static final String TESSERACT = "tesseract";

    /** One shared background thread, so recognitions run one at a time, in call order. */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "tesseract-text-recognizer");
        thread.setDaemon(true);
        return thread;
    });

    @NonNull
    @Override
    public Task<Text> process(@NonNull InputImage image) {
        RecognitionTask task = new RecognitionTask();
        WORKER.execute(() -> {
            try {
                task.complete(new Text(recognize(image)), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    /** Writes the (upright) bitmap to a temporary PNG and returns tesseract's trimmed output. */
    private static String recognize(InputImage image) throws IOException, InterruptedException {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        }
        File png = File.createTempFile("ocr-input", ".png");
        File stderr = File.createTempFile("ocr-stderr", ".txt");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Could not encode the image as PNG");
                }
            }
            // This needs a tesseract executable on the running host's PATH. Without one, start()
            // throws IOException and the task fails, whereas ML Kit recognizes text with its own
            // on-device model.
            Process process = new ProcessBuilder(TESSERACT, png.getPath(), "stdout")
                    .redirectError(stderr)
                    .start();
            process.getOutputStream().close();
            String output;
            try (InputStream in = process.getInputStream()) {
                output = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                String errors = new String(Files.readAllBytes(stderr.toPath()),
                        StandardCharsets.UTF_8).trim();
                throw new IOException("tesseract exited with " + exitCode + ": " + errors);
            }
            // The result is tesseract's whole output, trimmed, as one string. ML Kit's Text also
            // splits the text into blocks and lines, and this stub never produces them.
            return output.trim();
        } finally {
            png.delete();
            stderr.delete();
        }
    }

    /** Completed once from the worker; every listener is called once, on the main looper. */
    private static final class RecognitionTask extends Task<Text> {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final List<OnSuccessListener<? super Text>> successListeners = new ArrayList<>();
        private final List<OnFailureListener> failureListeners = new ArrayList<>();
        private boolean complete;
        private Text result;
        private Exception exception;

        @NonNull
        @Override
        public synchronized Task<Text> addOnSuccessListener(
                @NonNull OnSuccessListener<? super Text> listener) {
            if (complete) {
                if (exception == null) {
                    Text text = result;
                    mainHandler.post(() -> listener.onSuccess(text));
                }
            } else {
                successListeners.add(listener);
            }
            return this;
        }

        @NonNull
        @Override
        public synchronized Task<Text> addOnFailureListener(@NonNull OnFailureListener listener) {
            if (complete) {
                if (exception != null) {
                    Exception e = exception;
                    mainHandler.post(() -> listener.onFailure(e));
                }
            } else {
                failureListeners.add(listener);
            }
            return this;
        }

        synchronized void complete(Text text, Exception e) {
            complete = true;
            result = text;
            exception = e;
            if (e == null) {
                for (OnSuccessListener<? super Text> listener : successListeners) {
                    mainHandler.post(() -> listener.onSuccess(text));
                }
            } else {
                for (OnFailureListener listener : failureListeners) {
                    mainHandler.post(() -> listener.onFailure(e));
                }
            }
            successListeners.clear();
            failureListeners.clear();
        }
    }
}
