/*
 * Builds export-pages view models, each needing a file interactor and an image editor interactor.
 * get() pulls one of each from its provider and forwards them to newInstance, which calls the
 * two-argument constructor; create and newInstance are static entry points for callers holding
 * providers or ready objects.
 */
package com.syvofen.camerascanner.ui.export.pages;

import com.syvofen.camerascanner.domain.interactor.FileInteractor;
import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportPagesViewModel_Factory implements Factory<ExportPagesViewModel> {
  private final Provider<FileInteractor> fileInteractorProvider;

  /**
   * Kept apart from the file interactor provider so each dependency can be bound and scoped on its
   * own.
   */
  private final Provider<ImageEditorInteractor> imageEditorInteractorProvider;

  public ExportPagesViewModel_Factory(Provider<FileInteractor> fileInteractorProvider,
      Provider<ImageEditorInteractor> imageEditorInteractorProvider) {
    this.fileInteractorProvider = fileInteractorProvider;
    this.imageEditorInteractorProvider = imageEditorInteractorProvider;
  }

  @Override
  public ExportPagesViewModel get() {
    // Providers are read in constructor parameter order, file interactor first, then image editor
    // interactor; each call returns a new view model.
    return newInstance(fileInteractorProvider.get(), imageEditorInteractorProvider.get());
  }

  public static ExportPagesViewModel_Factory create(Provider<FileInteractor> fileInteractorProvider,
      Provider<ImageEditorInteractor> imageEditorInteractorProvider) {
    return new ExportPagesViewModel_Factory(fileInteractorProvider, imageEditorInteractorProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, so swapping the two types here
   * would not compile.
   */
  public static ExportPagesViewModel newInstance(FileInteractor fileInteractor,
      ImageEditorInteractor imageEditorInteractor) {
    return new ExportPagesViewModel(fileInteractor, imageEditorInteractor);
  }
}
