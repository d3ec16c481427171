/*
 * Builds TextRecognizeRepositoryImpl objects for Dagger around a TextRecognizeClient taken from a
 * provider. create and the constructor only store the provider; the client is resolved when get
 * runs.
 */
package com.syvofen.camerascanner.data.repository;

import com.syvofen.camerascanner.data.textrecognize.TextRecognizeClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextRecognizeRepositoryImpl_Factory implements Factory<TextRecognizeRepositoryImpl> {
  private final Provider<TextRecognizeClient> textRecognizeClientProvider;

  public TextRecognizeRepositoryImpl_Factory(
      Provider<TextRecognizeClient> textRecognizeClientProvider) {
    this.textRecognizeClientProvider = textRecognizeClientProvider;
  }

  @Override
  public TextRecognizeRepositoryImpl get() {
    // Each call yields a new repository wrapping whatever client the provider returns at that
    // moment.
    return newInstance(textRecognizeClientProvider.get());
  }

  public static TextRecognizeRepositoryImpl_Factory create(
      Provider<TextRecognizeClient> textRecognizeClientProvider) {
    return new TextRecognizeRepositoryImpl_Factory(textRecognizeClientProvider);
  }

  /**
   * Direct construction path, used by get and usable without any provider.
   */
  public static TextRecognizeRepositoryImpl newInstance(TextRecognizeClient textRecognizeClient) {
    return new TextRecognizeRepositoryImpl(textRecognizeClient);
  }
}
