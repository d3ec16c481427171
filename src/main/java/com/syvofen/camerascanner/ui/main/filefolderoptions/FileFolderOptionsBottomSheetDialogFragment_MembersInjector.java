/*
 * Sets the view-model factory on the file and folder options bottom sheet fragment. injectMembers
 * pulls a factory from the held provider and routes it through the static setter, which callers
 * with a factory in hand may also use directly.
 */
package com.syvofen.camerascanner.ui.main.filefolderoptions;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileFolderOptionsBottomSheetDialogFragment_MembersInjector implements MembersInjector<FileFolderOptionsBottomSheetDialogFragment> {
  /**
   * Stored unresolved; the factory is fetched only when a fragment is injected.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FileFolderOptionsBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FileFolderOptionsBottomSheetDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FileFolderOptionsBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FileFolderOptionsBottomSheetDialogFragment instance) {
    // get() runs once per injected fragment, so reuse of a factory across fragments depends on the
    // provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FileFolderOptionsBottomSheetDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment, so the field cannot be private; a second injection overwrites the first
    // value.
    instance.viewModelFactory = viewModelFactory;
  }
}
