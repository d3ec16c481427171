/*
 * Produces GetCroppingBordersUseCase instances backed by an ImageEditorRepository. get() takes one
 * repository from the stored provider and hands it to newInstance, which calls the use case
 * constructor. The use case it builds is one of the four dependencies that
 * EditPhotoViewModel_Factory asks for.
 */
package com.syvofen.camerascanner.ui.document.editphoto;

import com.syvofen.camerascanner.domain.repository.ImageEditorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCroppingBordersUseCase_Factory implements Factory<GetCroppingBordersUseCase> {
  private final Provider<ImageEditorRepository> imageEditorRepositoryProvider;

  public GetCroppingBordersUseCase_Factory(
      Provider<ImageEditorRepository> imageEditorRepositoryProvider) {
    this.imageEditorRepositoryProvider = imageEditorRepositoryProvider;
  }

  @Override
  public GetCroppingBordersUseCase get() {
    // A new use case object is created on every get(); this factory keeps no instance of its own.
    return newInstance(imageEditorRepositoryProvider.get());
  }

  public static GetCroppingBordersUseCase_Factory create(
      Provider<ImageEditorRepository> imageEditorRepositoryProvider) {
    return new GetCroppingBordersUseCase_Factory(imageEditorRepositoryProvider);
  }

  public static GetCroppingBordersUseCase newInstance(
      ImageEditorRepository imageEditorRepository) {
    return new GetCroppingBordersUseCase(imageEditorRepository);
  }
}
