/*
 * Dagger factory that builds TextRecognizeClient instances from an ML Kit TextRecognizer. It works
 * either through a stored provider on each get() call or directly through the static newInstance
 * helper.
 */
package com.syvofen.camerascanner.data.textrecognize;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextRecognizeClient_Factory implements Factory<TextRecognizeClient> {
  private final Provider<TextRecognizer> textRecognizerProvider;

  public TextRecognizeClient_Factory(Provider<TextRecognizer> textRecognizerProvider) {
    this.textRecognizerProvider = textRecognizerProvider;
  }

  @Override
  public TextRecognizeClient get() {
    // A recognizer is pulled from the provider on every call, so each get() builds a new client;
    // whether those recognizers are shared depends on the provider's scope.
    return newInstance(textRecognizerProvider.get());
  }

  public static TextRecognizeClient_Factory create(Provider<TextRecognizer> textRecognizerProvider) {
    return new TextRecognizeClient_Factory(textRecognizerProvider);
  }

  public static TextRecognizeClient newInstance(TextRecognizer textRecognizer) {
    return new TextRecognizeClient(textRecognizer);
  }
}
