// Stand-in for ML Kit's Latin-script TextRecognizerOptions, which is not served here: carries no
// setting (the tesseract-backed recognizer reads English).
package com.google.mlkit.vision.text.latin;

import androidx.annotation.NonNull;

public class TextRecognizerOptions {

    @NonNull
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
