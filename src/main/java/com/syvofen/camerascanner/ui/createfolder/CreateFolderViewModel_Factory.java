/*
 * Builds CreateFolderViewModel instances from a FileInteractor provider. The static newInstance
 * lets callers build one directly from a ready interactor.
 */
package com.syvofen.camerascanner.ui.createfolder;

import com.syvofen.camerascanner.domain.interactor.FileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFolderViewModel_Factory implements Factory<CreateFolderViewModel> {
    private final Provider<FileInteractor> fileInteractorProvider;

    public CreateFolderViewModel_Factory(Provider<FileInteractor> fileInteractorProvider) {
        this.fileInteractorProvider = fileInteractorProvider;
    }

    @Override
    public CreateFolderViewModel get() {
        // Each get call resolves the interactor again and returns a new view model.
        return newInstance(fileInteractorProvider.get());
    }

    public static CreateFolderViewModel_Factory create(Provider<FileInteractor> fileInteractorProvider) {
        return new CreateFolderViewModel_Factory(fileInteractorProvider);
    }

    public static CreateFolderViewModel newInstance(FileInteractor fileInteractor) {
        return new CreateFolderViewModel(fileInteractor);
    }
}
