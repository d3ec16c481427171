/*
 * Supplies a SplashActivity with its viewModelFactory through Dagger. injectMembers gets one
 * factory from the provider kept by the constructor and passes it to the static
 * injectViewModelFactory, which stores it in the activity.
 */
package com.syvofen.camerascanner.ui.splash;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelFactory viewModelFactory) {
    // Any earlier value of the field is overwritten, so calling this twice leaves the last factory
    // in place.
    instance.viewModelFactory = viewModelFactory;
  }
}
