/*
 * Gives a RecognizedTextActivity its ViewModelFactory through Dagger member injection.
 * injectMembers fetches one factory from the stored provider and hands it to the static
 * injectViewModelFactory, which writes the activity's field.
 */
package com.syvofen.camerascanner.ui.document.recognizedtext;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecognizedTextActivity_MembersInjector implements MembersInjector<RecognizedTextActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecognizedTextActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecognizedTextActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecognizedTextActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecognizedTextActivity instance) {
    // The activity's own code reading viewModelFactory relies on this call having happened first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must be accessible from this package. It can
   * also be called alone with a factory already in hand.
   */
  public static void injectViewModelFactory(RecognizedTextActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
