/*
 * Sets the view-model factory on an export-pages bottom sheet fragment. An instance keeps one
 * provider, and each injectMembers call pulls a factory from it and passes it to the static
 * setter, which also works alone when the caller already has a factory.
 */
package com.syvofen.camerascanner.ui.export.pages;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportPagesBottomSheetDialogFragment_MembersInjector implements MembersInjector<ExportPagesBottomSheetDialogFragment> {
  /**
   * Not touched by the constructor, so nothing is resolved until the first injection.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExportPagesBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExportPagesBottomSheetDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExportPagesBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExportPagesBottomSheetDialogFragment instance) {
    // A fresh get() per fragment; sharing of factories is decided by the provider's binding, not
    // here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExportPagesBottomSheetDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment, so the field must be at least package-visible, and any earlier value
    // is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
