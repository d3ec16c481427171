// Stand-in for ML Kit's TextRecognizer, which is not served here: recognizes the text in an image.
// The client TextRecognition.getClient returns runs the tesseract OCR engine.
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

/**
 * Lacks the close() of ML Kit's recognizer.
 */
public interface TextRecognizer {

    @NonNull
    Task<Text> process(@NonNull InputImage image);
}
