/*
 * Builds merge-files view models. get() draws a file interactor from the held provider and gives
 * it to newInstance, which calls the constructor, so each get() yields a new view model.
 */
package com.syvofen.camerascanner.ui.mergefiles;

import com.syvofen.camerascanner.domain.interactor.FileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergeFilesViewModel_Factory implements Factory<MergeFilesViewModel> {
  private final Provider<FileInteractor> fileInteractorProvider;

  public MergeFilesViewModel_Factory(Provider<FileInteractor> fileInteractorProvider) {
    this.fileInteractorProvider = fileInteractorProvider;
  }

  @Override
  public MergeFilesViewModel get() {
    // The interactor is requested again on every call rather than cached here.
    return newInstance(fileInteractorProvider.get());
  }

  public static MergeFilesViewModel_Factory create(
      Provider<FileInteractor> fileInteractorProvider) {
    return new MergeFilesViewModel_Factory(fileInteractorProvider);
  }

  /**
   * Static so a view model can be built from an interactor without any provider.
   */
  public static MergeFilesViewModel newInstance(FileInteractor fileInteractor) {
    return new MergeFilesViewModel(fileInteractor);
  }
}
