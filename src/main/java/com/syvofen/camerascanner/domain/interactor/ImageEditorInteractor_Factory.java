/*
 * Builds ImageEditorInteractor through its constructor. The ImageEditorRepository is pulled from
 * the stored provider each time get() runs. create() and newInstance() are the static routes for
 * wiring that holds a provider or a repository.
 */
package com.syvofen.camerascanner.domain.interactor;

import com.syvofen.camerascanner.domain.repository.ImageEditorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageEditorInteractor_Factory implements Factory<ImageEditorInteractor> {
  /**
   * Resolved lazily, once per get().
   */
  private final Provider<ImageEditorRepository> imageEditorRepositoryProvider;

  public ImageEditorInteractor_Factory(
      Provider<ImageEditorRepository> imageEditorRepositoryProvider) {
    this.imageEditorRepositoryProvider = imageEditorRepositoryProvider;
  }

  @Override
  public ImageEditorInteractor get() {
    // No instance is cached here; repeated calls construct repeatedly.
    return newInstance(imageEditorRepositoryProvider.get());
  }

  public static ImageEditorInteractor_Factory create(
      Provider<ImageEditorRepository> imageEditorRepositoryProvider) {
    return new ImageEditorInteractor_Factory(imageEditorRepositoryProvider);
  }

  /**
   * Plain constructor call with no null check on the argument here.
   */
  public static ImageEditorInteractor newInstance(ImageEditorRepository imageEditorRepository) {
    return new ImageEditorInteractor(imageEditorRepository);
  }
}
