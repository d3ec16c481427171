/*
 * Produces RotateImageUseCase instances around an ImageEditorRepository. get() pulls a repository
 * from the stored provider and passes it to newInstance, which runs the constructor.
 * EditPhotoViewModel_Factory asks for this use case as one of its inputs.
 */
package com.syvofen.camerascanner.ui.document.editphoto;

import com.syvofen.camerascanner.domain.repository.ImageEditorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RotateImageUseCase_Factory implements Factory<RotateImageUseCase> {
  private final Provider<ImageEditorRepository> imageEditorRepositoryProvider;

  public RotateImageUseCase_Factory(
      Provider<ImageEditorRepository> imageEditorRepositoryProvider) {
    this.imageEditorRepositoryProvider = imageEditorRepositoryProvider;
  }

  @Override
  public RotateImageUseCase get() {
    // No caching here: every get() builds a new use case from a fresh provider lookup.
    return newInstance(imageEditorRepositoryProvider.get());
  }

  public static RotateImageUseCase_Factory create(
      Provider<ImageEditorRepository> imageEditorRepositoryProvider) {
    return new RotateImageUseCase_Factory(imageEditorRepositoryProvider);
  }

  public static RotateImageUseCase newInstance(ImageEditorRepository imageEditorRepository) {
    return new RotateImageUseCase(imageEditorRepository);
  }
}
