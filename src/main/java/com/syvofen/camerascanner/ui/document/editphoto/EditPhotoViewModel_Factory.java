/*
 * Assembles an EditPhotoViewModel from four dependencies: an ImageEditorInteractor plus the
 * rotate, prepare and cropping-borders use cases, each held behind its own provider. The
 * constructor and create() only store the providers. get() pulls one value from each provider and
 * passes all four to newInstance, which forwards them to the view model constructor in that same
 * order.
 */
package com.syvofen.camerascanner.ui.document.editphoto;

import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhotoViewModel_Factory implements Factory<EditPhotoViewModel> {
  private final Provider<ImageEditorInteractor> imageEditorInteractorProvider;

  private final Provider<RotateImageUseCase> rotateImageUseCaseProvider;

  private final Provider<PrepareImageUseCase> prepareImageUseCaseProvider;

  private final Provider<GetCroppingBordersUseCase> getCroppingBordersUseCaseProvider;

  /**
   * Parameter order is the same here, in create() and in newInstance. Since the four providers
   * have distinct types, a mismatched order would fail to compile rather than silently miswire.
   */
  public EditPhotoViewModel_Factory(
      Provider<ImageEditorInteractor> imageEditorInteractorProvider,
      Provider<RotateImageUseCase> rotateImageUseCaseProvider,
      Provider<PrepareImageUseCase> prepareImageUseCaseProvider,
      Provider<GetCroppingBordersUseCase> getCroppingBordersUseCaseProvider) {
    this.imageEditorInteractorProvider = imageEditorInteractorProvider;
    this.rotateImageUseCaseProvider = rotateImageUseCaseProvider;
    this.prepareImageUseCaseProvider = prepareImageUseCaseProvider;
    this.getCroppingBordersUseCaseProvider = getCroppingBordersUseCaseProvider;
  }

  @Override
  public EditPhotoViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // interactor, rotate, prepare, cropping borders. A new view model is built per call.
    return newInstance(imageEditorInteractorProvider.get(), rotateImageUseCaseProvider.get(), prepareImageUseCaseProvider.get(), getCroppingBordersUseCaseProvider.get());
  }

  public static EditPhotoViewModel_Factory create(
      Provider<ImageEditorInteractor> imageEditorInteractorProvider,
      Provider<RotateImageUseCase> rotateImageUseCaseProvider,
      Provider<PrepareImageUseCase> prepareImageUseCaseProvider,
      Provider<GetCroppingBordersUseCase> getCroppingBordersUseCaseProvider) {
    return new EditPhotoViewModel_Factory(imageEditorInteractorProvider, rotateImageUseCaseProvider, prepareImageUseCaseProvider, getCroppingBordersUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all four objects build the view model without going through
   * providers.
   */
  public static EditPhotoViewModel newInstance(ImageEditorInteractor imageEditorInteractor,
      RotateImageUseCase rotateImageUseCase, PrepareImageUseCase prepareImageUseCase,
      GetCroppingBordersUseCase getCroppingBordersUseCase) {
    return new EditPhotoViewModel(imageEditorInteractor, rotateImageUseCase, prepareImageUseCase, getCroppingBordersUseCase);
  }
}
