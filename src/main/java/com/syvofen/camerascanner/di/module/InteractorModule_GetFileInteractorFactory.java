/*
 * Supplies FileInteractor to Dagger. Each get() pulls a FileRepository from its provider and
 * passes it to InteractorModule.getFileInteractor. The static create and getFileInteractor let
 * other wiring build the factory or call the provides method directly.
 */
package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.domain.interactor.FileInteractor;
import com.syvofen.camerascanner.domain.repository.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_GetFileInteractorFactory implements Factory<FileInteractor> {
  /**
   * The module instance whose getFileInteractor does the actual construction.
   */
  private final InteractorModule module;

  /**
   * Called on every get(), so the repository's own scope decides whether it is shared.
   */
  private final Provider<FileRepository> fileRepositoryProvider;

  public InteractorModule_GetFileInteractorFactory(InteractorModule module,
      Provider<FileRepository> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FileInteractor get() {
    // No caching here: two get() calls make two provides calls.
    return getFileInteractor(module, fileRepositoryProvider.get());
  }

  public static InteractorModule_GetFileInteractorFactory create(InteractorModule module,
      Provider<FileRepository> fileRepositoryProvider) {
    return new InteractorModule_GetFileInteractorFactory(module, fileRepositoryProvider);
  }

  public static FileInteractor getFileInteractor(InteractorModule instance,
      FileRepository fileRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null FileInteractor.
    return Preconditions.checkNotNullFromProvides(instance.getFileInteractor(fileRepository));
  }
}
