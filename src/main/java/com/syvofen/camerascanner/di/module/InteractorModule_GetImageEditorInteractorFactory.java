/*
 * Supplies ImageEditorInteractor through InteractorModule.getImageEditorInteractor. On each get()
 * it asks the stored provider for an ImageEditorRepository and hands it to the module. A null
 * result is rejected before it is returned. create() builds a factory from a module and a
 * provider; the static method calls the provides method without a factory.
 */
package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor;
import com.syvofen.camerascanner.domain.repository.ImageEditorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_GetImageEditorInteractorFactory implements Factory<ImageEditorInteractor> {
  /**
   * The module object is kept because getImageEditorInteractor is an instance method on it.
   */
  private final InteractorModule module;

  /**
   * The repository is fetched lazily in get(), not in the constructor.
   */
  private final Provider<ImageEditorRepository> imageEditorRepositoryProvider;

  public InteractorModule_GetImageEditorInteractorFactory(InteractorModule module,
      Provider<ImageEditorRepository> imageEditorRepositoryProvider) {
    this.module = module;
    this.imageEditorRepositoryProvider = imageEditorRepositoryProvider;
  }

  @Override
  public ImageEditorInteractor get() {
    // Each call resolves the repository again and invokes the module method again; any reuse
    // depends on a scope applied outside this class.
    return getImageEditorInteractor(module, imageEditorRepositoryProvider.get());
  }

  public static InteractorModule_GetImageEditorInteractorFactory create(InteractorModule module,
      Provider<ImageEditorRepository> imageEditorRepositoryProvider) {
    return new InteractorModule_GetImageEditorInteractorFactory(module, imageEditorRepositoryProvider);
  }

  public static ImageEditorInteractor getImageEditorInteractor(InteractorModule instance,
      ImageEditorRepository imageEditorRepository) {
    // The null check turns a null from the provides method into an exception at this call, rather
    // than letting it reach an injected field.
    return Preconditions.checkNotNullFromProvides(instance.getImageEditorInteractor(imageEditorRepository));
  }
}
