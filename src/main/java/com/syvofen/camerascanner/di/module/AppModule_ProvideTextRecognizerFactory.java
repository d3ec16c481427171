/*
 * Dagger factory for ML Kit's TextRecognizer, built by delegating each get() to the module. The
 * module is its only state.
 */
package com.syvofen.camerascanner.di.module;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() asks the module for a recognizer client.
 */
public final class AppModule_ProvideTextRecognizerFactory implements Factory<TextRecognizer> {
  private final AppModule module;

  public AppModule_ProvideTextRecognizerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextRecognizer get() {
    return provideTextRecognizer(module);
  }

  public static AppModule_ProvideTextRecognizerFactory create(AppModule module) {
    return new AppModule_ProvideTextRecognizerFactory(module);
  }

  public static TextRecognizer provideTextRecognizer(AppModule instance) {
    // A null from the module is rejected with NullPointerException, so injected classes can rely
    // on a non-null recognizer.
    return Preconditions.checkNotNullFromProvides(instance.provideTextRecognizer());
  }
}
