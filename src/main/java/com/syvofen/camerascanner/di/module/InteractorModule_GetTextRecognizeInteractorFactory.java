/*
 * Provides TextRecognizeInteractor via InteractorModule.getTextRecognizeInteractor. On each get(),
 * a TextRecognizeRepository is taken from its provider and passed to the module instance. The
 * returned interactor is checked for null. create() and the static getTextRecognizeInteractor are
 * the two entry points for code that holds a module and a provider or repository.
 */
package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.domain.interactor.TextRecognizeInteractor;
import com.syvofen.camerascanner.domain.repository.TextRecognizeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_GetTextRecognizeInteractorFactory implements Factory<TextRecognizeInteractor> {
  /**
   * Holds the module so the instance provides method can be called from get().
   */
  private final InteractorModule module;

  /**
   * Resolved at call time, not when the factory is built.
   */
  private final Provider<TextRecognizeRepository> textRecognizeRepositoryProvider;

  public InteractorModule_GetTextRecognizeInteractorFactory(InteractorModule module,
      Provider<TextRecognizeRepository> textRecognizeRepositoryProvider) {
    this.module = module;
    this.textRecognizeRepositoryProvider = textRecognizeRepositoryProvider;
  }

  @Override
  public TextRecognizeInteractor get() {
    // This factory does no memoising; each invocation builds through the module again.
    return getTextRecognizeInteractor(module, textRecognizeRepositoryProvider.get());
  }

  public static InteractorModule_GetTextRecognizeInteractorFactory create(InteractorModule module,
      Provider<TextRecognizeRepository> textRecognizeRepositoryProvider) {
    return new InteractorModule_GetTextRecognizeInteractorFactory(module, textRecognizeRepositoryProvider);
  }

  public static TextRecognizeInteractor getTextRecognizeInteractor(InteractorModule instance,
      TextRecognizeRepository textRecognizeRepository) {
    // If the module method returns null, checkNotNullFromProvides throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.getTextRecognizeInteractor(textRecognizeRepository));
  }
}
