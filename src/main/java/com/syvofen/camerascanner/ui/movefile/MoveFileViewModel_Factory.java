/*
 * Builds MoveFileViewModel instances for Dagger, each given a FileInteractor. get fetches the
 * interactor from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.syvofen.camerascanner.ui.movefile;

import com.syvofen.camerascanner.domain.interactor.FileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveFileViewModel_Factory implements Factory<MoveFileViewModel> {
  private final Provider<FileInteractor> fileInteractorProvider;

  public MoveFileViewModel_Factory(Provider<FileInteractor> fileInteractorProvider) {
    this.fileInteractorProvider = fileInteractorProvider;
  }

  @Override
  public MoveFileViewModel get() {
    // Nothing is cached here, so each get returns a new view model.
    return newInstance(fileInteractorProvider.get());
  }

  public static MoveFileViewModel_Factory create(Provider<FileInteractor> fileInteractorProvider) {
    return new MoveFileViewModel_Factory(fileInteractorProvider);
  }

  public static MoveFileViewModel newInstance(FileInteractor fileInteractor) {
    return new MoveFileViewModel(fileInteractor);
  }
}
