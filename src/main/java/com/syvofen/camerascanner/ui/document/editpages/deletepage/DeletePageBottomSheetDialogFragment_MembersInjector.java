/*
 * Gives a DeletePageBottomSheetDialogFragment its ViewModelFactory through Dagger member
 * injection. The injector stores a provider. injectMembers takes one factory from that provider
 * and passes it to the static injectViewModelFactory, which writes it into the fragment's field.
 */
package com.syvofen.camerascanner.ui.document.editpages.deletepage;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeletePageBottomSheetDialogFragment_MembersInjector implements MembersInjector<DeletePageBottomSheetDialogFragment> {
  /**
   * Queried once per injectMembers call, so each fragment gets whatever the provider returns at
   * that moment.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DeletePageBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeletePageBottomSheetDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DeletePageBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeletePageBottomSheetDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so callers can inject without an injector object. It assigns the field directly, which
   * only compiles because viewModelFactory is visible within this package.
   */
  public static void injectViewModelFactory(DeletePageBottomSheetDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
