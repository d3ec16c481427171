/*
 * Builds main-screen view models. get() takes a file interactor from the held provider and passes
 * it to newInstance, which runs the constructor, giving a new view model on every call.
 */
package com.syvofen.camerascanner.ui.main;

import com.syvofen.camerascanner.domain.interactor.FileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<FileInteractor> fileInteractorProvider;

  public MainViewModel_Factory(Provider<FileInteractor> fileInteractorProvider) {
    this.fileInteractorProvider = fileInteractorProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(fileInteractorProvider.get());
  }

  /**
   * Only wraps the provider; no interactor is requested until get() runs.
   */
  public static MainViewModel_Factory create(Provider<FileInteractor> fileInteractorProvider) {
    return new MainViewModel_Factory(fileInteractorProvider);
  }

  /**
   * Lets code that already has an interactor skip the provider.
   */
  public static MainViewModel newInstance(FileInteractor fileInteractor) {
    return new MainViewModel(fileInteractor);
  }
}
