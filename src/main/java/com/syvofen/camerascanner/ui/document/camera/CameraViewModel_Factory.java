package com.syvofen.camerascanner.ui.document.camera;

import com.syvofen.camerascanner.domain.interactor.FileInteractor;
import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CameraViewModel from an ImageEditorInteractor provider and a FileInteractor provider. The
 * parameter order here is the reverse of DocumentViewModel_Factory, with image editor first, and
 * it must stay matched to the CameraViewModel constructor.
 */
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
    private final Provider<ImageEditorInteractor> imageEditorInteractorProvider;

    private final Provider<FileInteractor> fileInteractorProvider;

    public CameraViewModel_Factory(Provider<ImageEditorInteractor> imageEditorInteractorProvider,
                                   Provider<FileInteractor> fileInteractorProvider) {
        this.imageEditorInteractorProvider = imageEditorInteractorProvider;
        this.fileInteractorProvider = fileInteractorProvider;
    }

    @Override
    public CameraViewModel get() {
        // Each call resolves both providers in declaration order and builds a separate view model.
        return newInstance(imageEditorInteractorProvider.get(), fileInteractorProvider.get());
    }

    public static CameraViewModel_Factory create(
            Provider<ImageEditorInteractor> imageEditorInteractorProvider,
            Provider<FileInteractor> fileInteractorProvider) {
        return new CameraViewModel_Factory(imageEditorInteractorProvider, fileInteractorProvider);
    }

    public static CameraViewModel newInstance(ImageEditorInteractor imageEditorInteractor,
                                              FileInteractor fileInteractor) {
        // The argument order here follows the CameraViewModel constructor exactly.
        return new CameraViewModel(imageEditorInteractor, fileInteractor);
    }
}
