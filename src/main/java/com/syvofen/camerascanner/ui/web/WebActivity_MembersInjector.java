/*
 * Gives a WebActivity its viewModelFactory through Dagger. injectMembers obtains a factory from
 * the provider saved at construction and routes it through the static injectViewModelFactory,
 * which sets the field.
 */
package com.syvofen.camerascanner.ui.web;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WebActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WebActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // The provider's get runs on every injection rather than once when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WebActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
