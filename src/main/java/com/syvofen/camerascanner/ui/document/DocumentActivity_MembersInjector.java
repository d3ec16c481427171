/*
 * Sets the activity's viewModelFactory field from a provider. injectMembers reads a value from the
 * provider on each call and passes it to the static assigner, which can also be called directly
 * with a factory already in hand.
 */
package com.syvofen.camerascanner.ui.document;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentActivity_MembersInjector implements MembersInjector<DocumentActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public DocumentActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DocumentActivity> create(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new DocumentActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DocumentActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(DocumentActivity instance,
                                              ViewModelFactory viewModelFactory) {
        // This direct field write needs the field to be neither private nor final.
        instance.viewModelFactory = viewModelFactory;
    }
}
