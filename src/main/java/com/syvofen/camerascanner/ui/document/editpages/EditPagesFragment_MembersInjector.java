/*
 * Fills the viewModelFactory field of an EditPagesFragment that already exists. create wraps a
 * provider in this injector, and injectMembers resolves the provider and hands the result to the
 * static assigner.
 */
package com.syvofen.camerascanner.ui.document.editpages;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPagesFragment_MembersInjector implements MembersInjector<EditPagesFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public EditPagesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EditPagesFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new EditPagesFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EditPagesFragment instance) {
        // A fresh get runs on each injection. If the fragment is injected again, the field is
        // replaced.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(EditPagesFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
