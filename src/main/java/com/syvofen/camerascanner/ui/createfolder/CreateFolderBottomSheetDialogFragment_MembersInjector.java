/*
 * Sets the viewModelFactory field of a CreateFolderBottomSheetDialogFragment that already exists,
 * taking the value from a provider. The fragment's field must be reachable from this package,
 * because it is assigned directly rather than through a setter.
 */
package com.syvofen.camerascanner.ui.createfolder;

import com.syvofen.camerascanner.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateFolderBottomSheetDialogFragment_MembersInjector implements MembersInjector<CreateFolderBottomSheetDialogFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public CreateFolderBottomSheetDialogFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CreateFolderBottomSheetDialogFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new CreateFolderBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CreateFolderBottomSheetDialogFragment instance) {
        // The provider is asked again on every injection, so whether fragments share one factory
        // depends on how that provider is scoped.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CreateFolderBottomSheetDialogFragment instance,
                                              ViewModelFactory viewModelFactory) {
        // This overwrites any value the field already holds.
        instance.viewModelFactory = viewModelFactory;
    }
}
