/*
 * Builds RecognizedTextViewModel instances around a FileInteractor. get() asks the stored provider
 * for an interactor and delegates to the static newInstance, which calls the view model
 * constructor.
 */
package com.syvofen.camerascanner.ui.document.recognizedtext;

import com.syvofen.camerascanner.domain.interactor.FileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognizedTextViewModel_Factory implements Factory<RecognizedTextViewModel> {
  private final Provider<FileInteractor> fileInteractorProvider;

  public RecognizedTextViewModel_Factory(Provider<FileInteractor> fileInteractorProvider) {
    this.fileInteractorProvider = fileInteractorProvider;
  }

  @Override
  public RecognizedTextViewModel get() {
    // The provider is queried and a new view model is constructed on every call, so repeated get()
    // calls never share an instance through this factory.
    return newInstance(fileInteractorProvider.get());
  }

  public static RecognizedTextViewModel_Factory create(
      Provider<FileInteractor> fileInteractorProvider) {
    return new RecognizedTextViewModel_Factory(fileInteractorProvider);
  }

  public static RecognizedTextViewModel newInstance(FileInteractor fileInteractor) {
    return new RecognizedTextViewModel(fileInteractor);
  }
}
