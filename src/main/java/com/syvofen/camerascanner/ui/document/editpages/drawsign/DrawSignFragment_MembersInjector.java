/*
 * Gives a DrawSignFragment its ViewModelFactory through Dagger member injection. injectMembers
 * pulls one factory from the stored provider and hands it to the static injectViewModelFactory,
 * which sets the fragment's field.
 */
package com.syvofen.camerascanner.ui.document.editpages.drawsign;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawSignFragment_MembersInjector implements MembersInjector<DrawSignFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DrawSignFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DrawSignFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DrawSignFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DrawSignFragment instance) {
    // Code in the fragment that reads viewModelFactory depends on this call having already run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it also works when the caller already holds a
   * factory.
   */
  public static void injectViewModelFactory(DrawSignFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
