/*
 * Builds EditPagesViewModel from providers of ImageEditorInteractor and TextRecognizeInteractor.
 * get resolves both providers and passes the results to newInstance. create and newInstance are
 * static entry points: the first wraps providers in a factory, and the second builds a view model
 * at once from interactors already obtained.
 */
package com.syvofen.camerascanner.ui.document.editpages;

import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor;
import com.syvofen.camerascanner.domain.interactor.TextRecognizeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPagesViewModel_Factory implements Factory<EditPagesViewModel> {
    private final Provider<ImageEditorInteractor> imageEditorInteractorProvider;

    private final Provider<TextRecognizeInteractor> textRecognizeInteractorProvider;

    public EditPagesViewModel_Factory(Provider<ImageEditorInteractor> imageEditorInteractorProvider,
                                      Provider<TextRecognizeInteractor> textRecognizeInteractorProvider) {
        this.imageEditorInteractorProvider = imageEditorInteractorProvider;
        this.textRecognizeInteractorProvider = textRecognizeInteractorProvider;
    }

    @Override
    public EditPagesViewModel get() {
        // Providers are resolved lazily, only when a view model is asked for. Every call returns a
        // distinct EditPagesViewModel, though the interactors inside may be shared, depending on
        // how their providers are scoped.
        return newInstance(imageEditorInteractorProvider.get(), textRecognizeInteractorProvider.get());
    }

    public static EditPagesViewModel_Factory create(
            Provider<ImageEditorInteractor> imageEditorInteractorProvider,
            Provider<TextRecognizeInteractor> textRecognizeInteractorProvider) {
        return new EditPagesViewModel_Factory(imageEditorInteractorProvider, textRecognizeInteractorProvider);
    }

    public static EditPagesViewModel newInstance(ImageEditorInteractor imageEditorInteractor,
                                                 TextRecognizeInteractor textRecognizeInteractor) {
        // Arguments go in the constructor's order: image editor, then text recognition.
        return new EditPagesViewModel(imageEditorInteractor, textRecognizeInteractor);
    }
}
