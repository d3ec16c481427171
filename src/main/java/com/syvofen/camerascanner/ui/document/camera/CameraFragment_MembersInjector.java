package com.syvofen.camerascanner.ui.document.camera;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModelFactory field on a CameraFragment by direct assignment, which requires that field
 * to be non-private.
 */
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  /**
   * Holds the provider, not a value, so every injection asks it again.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CameraFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new injector on each call; nothing is cached here.
   */
  public static MembersInjector<CameraFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CameraFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // A fresh provider lookup per injection; sharing across fragment instances depends only on the
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. Any value already in the field
   * is overwritten.
   */
  public static void injectViewModelFactory(CameraFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigned as given, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
