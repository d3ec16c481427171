/*
 * Gives an EditPhotoFragment its ViewModelFactory through Dagger member injection. injectMembers
 * reads one value from the stored provider and passes it to injectViewModelFactory, which assigns
 * the fragment's field.
 */
package com.syvofen.camerascanner.ui.document.editphoto;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhotoFragment_MembersInjector implements MembersInjector<EditPhotoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditPhotoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditPhotoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditPhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditPhotoFragment instance) {
    // Each call fetches from the provider anew, so injecting two fragments queries it twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment requires viewModelFactory to be non-private and reachable from this
   * package.
   */
  public static void injectViewModelFactory(EditPhotoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
