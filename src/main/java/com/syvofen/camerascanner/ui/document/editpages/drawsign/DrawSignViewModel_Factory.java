/*
 * Builds DrawSignViewModel instances around an ImageEditorInteractor. get() fetches the interactor
 * from the stored provider and delegates to the static newInstance, which calls the constructor.
 * Callers that already have an interactor can call newInstance directly.
 */
package com.syvofen.camerascanner.ui.document.editpages.drawsign;

import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawSignViewModel_Factory implements Factory<DrawSignViewModel> {
  private final Provider<ImageEditorInteractor> imageEditorInteractorProvider;

  public DrawSignViewModel_Factory(
      Provider<ImageEditorInteractor> imageEditorInteractorProvider) {
    this.imageEditorInteractorProvider = imageEditorInteractorProvider;
  }

  @Override
  public DrawSignViewModel get() {
    // The provider is asked on every get() and a new view model is constructed each time; nothing
    // is cached here.
    return newInstance(imageEditorInteractorProvider.get());
  }

  public static DrawSignViewModel_Factory create(
      Provider<ImageEditorInteractor> imageEditorInteractorProvider) {
    return new DrawSignViewModel_Factory(imageEditorInteractorProvider);
  }

  public static DrawSignViewModel newInstance(ImageEditorInteractor imageEditorInteractor) {
    return new DrawSignViewModel(imageEditorInteractor);
  }
}
