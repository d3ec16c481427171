/*
 * Sets the view-model factory on an export-files bottom sheet fragment. Each injectMembers call
 * takes a factory from the held provider and hands it to the static setter, which can also be
 * called on its own with a factory already in hand.
 */
package com.syvofen.camerascanner.ui.export.files;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportFilesBottomSheetDialogFragment_MembersInjector implements MembersInjector<ExportFilesBottomSheetDialogFragment> {
  /**
   * Read once per injection, not at construction, so a provider that is slow to build costs
   * nothing until a fragment needs it.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExportFilesBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExportFilesBottomSheetDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExportFilesBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExportFilesBottomSheetDialogFragment instance) {
    // Calls get() on every injection, so whether two fragments share one factory depends only on
    // how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExportFilesBottomSheetDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field cannot be private; any value already there is
    // overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
