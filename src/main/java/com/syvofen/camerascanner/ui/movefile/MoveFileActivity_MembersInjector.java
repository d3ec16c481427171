/*
 * Fills the viewModelFactory field of a MoveFileActivity through Dagger. injectMembers takes a
 * factory from the stored provider and passes it to the static injectViewModelFactory, which does
 * the field write.
 */
package com.syvofen.camerascanner.ui.movefile;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveFileActivity_MembersInjector implements MembersInjector<MoveFileActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MoveFileActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MoveFileActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MoveFileActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MoveFileActivity instance) {
    // The provider is asked again on every call, so whether activities share one factory depends
    // on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MoveFileActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
