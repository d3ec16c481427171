/*
 * Sets the view-model factory on the merge-files activity. injectMembers fetches a factory from
 * the held provider and passes it to the static setter, which can also be called alone when a
 * factory is already at hand.
 */
package com.syvofen.camerascanner.ui.mergefiles;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MergeFilesActivity_MembersInjector implements MembersInjector<MergeFilesActivity> {
  /**
   * Kept as a provider so the factory is fetched at injection time, not at construction.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MergeFilesActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MergeFilesActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MergeFilesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MergeFilesActivity instance) {
    // Asks the provider on each injection; whether activities share a factory is up to its
    // binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MergeFilesActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must be package-visible, replacing any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
