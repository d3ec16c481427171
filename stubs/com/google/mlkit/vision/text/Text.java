// Stand-in for ML Kit's Text, which is not served here: the recognized text of one image, as one
// string (no blocks or lines).
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

public class Text {

    private final String text;

    Text(@NonNull String text) {
        this.text = text;
    }

    @NonNull
    public String getText() {
        return text;
    }
}
