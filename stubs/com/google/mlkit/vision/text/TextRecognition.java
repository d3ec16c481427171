// Stand-in for ML Kit's TextRecognition, which is not served here: hands out a recognizer that
// does the real work with Debian's tesseract OCR engine (see TesseractTextRecognizer).
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public class TextRecognition {

    private TextRecognition() {
    }

    @NonNull
    public static TextRecognizer getClient(@NonNull TextRecognizerOptions options) {
        // Ignores options, unlike ML Kit.
        return new TesseractTextRecognizer();
    }
}
