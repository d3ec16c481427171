package com.syvofen.camerascanner.ui.document;

import com.syvofen.camerascanner.domain.interactor.FileInteractor;
import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DocumentViewModel from two providers, one for FileInteractor and one for
 * ImageEditorInteractor. The constructor order is file interactor first and image editor second,
 * and the static create and newInstance follow that same order.
 */
public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
    private final Provider<FileInteractor> fileInteractorProvider;

    private final Provider<ImageEditorInteractor> imageEditorInteractorProvider;

    public DocumentViewModel_Factory(Provider<FileInteractor> fileInteractorProvider,
                                     Provider<ImageEditorInteractor> imageEditorInteractorProvider) {
        this.fileInteractorProvider = fileInteractorProvider;
        this.imageEditorInteractorProvider = imageEditorInteractorProvider;
    }

    @Override
    public DocumentViewModel get() {
        // Both providers are resolved on every call, file interactor first, and the results go
        // straight to a new view model. Nothing is cached here.
        return newInstance(fileInteractorProvider.get(), imageEditorInteractorProvider.get());
    }

    public static DocumentViewModel_Factory create(Provider<FileInteractor> fileInteractorProvider,
                                                   Provider<ImageEditorInteractor> imageEditorInteractorProvider) {
        return new DocumentViewModel_Factory(fileInteractorProvider, imageEditorInteractorProvider);
    }

    /**
     * newInstance skips the providers, for callers that already hold both interactors.
     */
    public static DocumentViewModel newInstance(FileInteractor fileInteractor,
                                                ImageEditorInteractor imageEditorInteractor) {
        return new DocumentViewModel(fileInteractor, imageEditorInteractor);
    }
}
