/*
 * Builds the three domain interactors, each wrapped around the repository interface of its area.
 * The interfaces are resolved through RepositoryModule, which this module includes.
 */
package com.syvofen.camerascanner.di.module

import com.syvofen.camerascanner.domain.interactor.FileInteractor
import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor
import com.syvofen.camerascanner.domain.interactor.TextRecognizeInteractor
import com.syvofen.camerascanner.domain.repository.FileRepository
import com.syvofen.camerascanner.domain.repository.ImageEditorRepository
import com.syvofen.camerascanner.domain.repository.TextRecognizeRepository
import dagger.Module
import dagger.Provides

@Module(includes = [RepositoryModule::class])
class InteractorModule {

    /**
     * No scope is declared, so every injection constructs a new interactor. The repository passed
     * in may still be shared if its own binding is scoped.
     */
    @Provides
    fun getFileInteractor(fileRepository: FileRepository): FileInteractor {
        return FileInteractor(fileRepository)
    }

    @Provides
    fun getImageEditorInteractor(imageEditorRepository: ImageEditorRepository): ImageEditorInteractor {
        return ImageEditorInteractor(imageEditorRepository)
    }

    @Provides
    fun getTextRecognizeInteractor(textRecognizeRepository: TextRecognizeRepository): TextRecognizeInteractor {
        return TextRecognizeInteractor(textRecognizeRepository)
    }
}
