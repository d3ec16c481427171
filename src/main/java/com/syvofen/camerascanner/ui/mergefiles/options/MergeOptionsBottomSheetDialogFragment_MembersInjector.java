/*
 * Sets the view-model factory on the merge-options bottom sheet fragment. injectMembers pulls a
 * factory from the held provider and sends it through the static setter, which also serves callers
 * that already hold a factory.
 */
package com.syvofen.camerascanner.ui.mergefiles.options;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MergeOptionsBottomSheetDialogFragment_MembersInjector implements MembersInjector<MergeOptionsBottomSheetDialogFragment> {
  /**
   * Resolved lazily: the constructor only stores it and nothing is fetched until injection.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MergeOptionsBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MergeOptionsBottomSheetDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MergeOptionsBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MergeOptionsBottomSheetDialogFragment instance) {
    // One get() per injected fragment, so factory sharing is governed by the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MergeOptionsBottomSheetDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment, so the field must not be private; reinjecting replaces the earlier
    // factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
