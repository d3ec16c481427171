/*
 * Produces PrepareImageUseCase instances around an ImageEditorRepository. get() fetches the
 * repository from the stored provider and delegates to newInstance for construction. The result is
 * one of the dependencies EditPhotoViewModel_Factory requests.
 */
package com.syvofen.camerascanner.ui.document.editphoto;

import com.syvofen.camerascanner.domain.repository.ImageEditorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareImageUseCase_Factory implements Factory<PrepareImageUseCase> {
  private final Provider<ImageEditorRepository> imageEditorRepositoryProvider;

  public PrepareImageUseCase_Factory(
      Provider<ImageEditorRepository> imageEditorRepositoryProvider) {
    this.imageEditorRepositoryProvider = imageEditorRepositoryProvider;
  }

  @Override
  public PrepareImageUseCase get() {
    // Each get() queries the provider again and returns a new use case.
    return newInstance(imageEditorRepositoryProvider.get());
  }

  public static PrepareImageUseCase_Factory create(
      Provider<ImageEditorRepository> imageEditorRepositoryProvider) {
    return new PrepareImageUseCase_Factory(imageEditorRepositoryProvider);
  }

  public static PrepareImageUseCase newInstance(ImageEditorRepository imageEditorRepository) {
    return new PrepareImageUseCase(imageEditorRepository);
  }
}
