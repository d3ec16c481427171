/*
 * Supplies a SettingsActivity with its viewModelFactory through Dagger. The constructor keeps a
 * provider, and injectMembers fetches a factory from it and delegates to the static
 * injectViewModelFactory, which assigns the field directly.
 */
package com.syvofen.camerascanner.ui.settings;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SettingsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SettingsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A fresh lookup on the provider happens for each injected instance; the provider decides
    // whether the result is shared.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
