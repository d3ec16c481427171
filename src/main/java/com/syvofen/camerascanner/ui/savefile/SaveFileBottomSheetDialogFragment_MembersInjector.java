/*
 * Sets the viewModelFactory field of a SaveFileBottomSheetDialogFragment through Dagger.
 * injectMembers draws one factory from the stored provider and passes it to the static
 * injectViewModelFactory, which can also be called alone when a factory is already at hand.
 */
package com.syvofen.camerascanner.ui.savefile;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveFileBottomSheetDialogFragment_MembersInjector implements MembersInjector<SaveFileBottomSheetDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SaveFileBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SaveFileBottomSheetDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SaveFileBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SaveFileBottomSheetDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SaveFileBottomSheetDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it has to be non-private and visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
