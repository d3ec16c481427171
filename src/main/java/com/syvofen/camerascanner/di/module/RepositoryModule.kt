/*
 * Maps the three domain repository interfaces to their data-layer implementations, so interactors
 * depend only on the interfaces.
 */
package com.syvofen.camerascanner.di.module

import com.syvofen.camerascanner.data.repository.FileRepositoryImpl
import com.syvofen.camerascanner.data.repository.ImageEditorRepositoryImpl
import com.syvofen.camerascanner.data.repository.TextRecognizeRepositoryImpl
import com.syvofen.camerascanner.domain.repository.FileRepository
import com.syvofen.camerascanner.domain.repository.ImageEditorRepository
import com.syvofen.camerascanner.domain.repository.TextRecognizeRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class RepositoryModule {

    @Binds
    internal abstract fun fileRepository(fileRepository: FileRepositoryImpl): FileRepository

    @Binds
    internal abstract fun imageEditorRepository(imageEditorRepository: ImageEditorRepositoryImpl): ImageEditorRepository

    @Binds
    internal abstract fun textRecognizeRepository(textRecognizeRepositoryImpl: TextRecognizeRepositoryImpl): TextRecognizeRepository
}
