/*
 * Sets the viewModelFactory field of a DeleteFileFolderBottomSheetDialogFragment that already
 * exists, from a provider held by this injector. The static create method and
 * injectViewModelFactory let other code build the injector or assign the field without going
 * through injectMembers.
 */
package com.syvofen.camerascanner.ui.deletefilefolder;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteFileFolderBottomSheetDialogFragment_MembersInjector implements MembersInjector<DeleteFileFolderBottomSheetDialogFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public DeleteFileFolderBottomSheetDialogFragment_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DeleteFileFolderBottomSheetDialogFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new DeleteFileFolderBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DeleteFileFolderBottomSheetDialogFragment instance) {
        // The factory is fetched from the provider at injection time, not when the injector is
        // built.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(DeleteFileFolderBottomSheetDialogFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
