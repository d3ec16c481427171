/*
 * Builds export-files view models on demand. get() draws a file interactor from the held provider
 * and passes it to newInstance, which runs the constructor.
 */
package com.syvofen.camerascanner.ui.export.files;

import com.syvofen.camerascanner.domain.interactor.FileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportFilesViewModel_Factory implements Factory<ExportFilesViewModel> {
  private final Provider<FileInteractor> fileInteractorProvider;

  public ExportFilesViewModel_Factory(Provider<FileInteractor> fileInteractorProvider) {
    this.fileInteractorProvider = fileInteractorProvider;
  }

  @Override
  public ExportFilesViewModel get() {
    // Each call yields a new view model and asks the provider for the interactor again.
    return newInstance(fileInteractorProvider.get());
  }

  public static ExportFilesViewModel_Factory create(
      Provider<FileInteractor> fileInteractorProvider) {
    return new ExportFilesViewModel_Factory(fileInteractorProvider);
  }

  /**
   * Static so that code already holding an interactor can build a view model without a provider.
   */
  public static ExportFilesViewModel newInstance(FileInteractor fileInteractor) {
    return new ExportFilesViewModel(fileInteractor);
  }
}
