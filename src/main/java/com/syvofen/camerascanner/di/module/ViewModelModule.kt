/*
 * Fills the map of ViewModel classes to providers that ViewModelFactory reads. Each of the twenty
 * methods adds one entry, keyed by the class in its ViewModelKey annotation, whose value is a
 * provider of the bound instance.
 */
package com.syvofen.camerascanner.di.module

import androidx.lifecycle.ViewModel
import com.syvofen.camerascanner.di.util.ViewModelKey
import com.syvofen.camerascanner.ui.createfolder.CreateFolderViewModel
import com.syvofen.camerascanner.ui.deletefilefolder.DeleteFileFolderViewModel
import com.syvofen.camerascanner.ui.document.DocumentViewModel
import com.syvofen.camerascanner.ui.document.camera.CameraViewModel
import com.syvofen.camerascanner.ui.document.editpages.EditPagesViewModel
import com.syvofen.camerascanner.ui.document.editpages.deletepage.DeletePageViewModel
import com.syvofen.camerascanner.ui.document.editpages.drawsign.DrawSignViewModel
import com.syvofen.camerascanner.ui.document.editphoto.EditPhotoViewModel
import com.syvofen.camerascanner.ui.document.recognizedtext.RecognizedTextViewModel
import com.syvofen.camerascanner.ui.export.files.ExportFilesViewModel
import com.syvofen.camerascanner.ui.export.pages.ExportPagesViewModel
import com.syvofen.camerascanner.ui.main.MainViewModel
import com.syvofen.camerascanner.ui.main.filefolderoptions.FileFolderOptionsViewModel
import com.syvofen.camerascanner.ui.mergefiles.MergeFilesViewModel
import com.syvofen.camerascanner.ui.mergefiles.options.MergeOptionsViewModel
import com.syvofen.camerascanner.ui.movefile.MoveFileViewModel
import com.syvofen.camerascanner.ui.savefile.SaveFileViewModel
import com.syvofen.camerascanner.ui.settings.SettingsViewModel
import com.syvofen.camerascanner.ui.splash.SplashViewModel
import com.syvofen.camerascanner.ui.web.WebViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

    /**
     * The map stores a provider, not an instance, so each ViewModelFactory.create call builds a
     * new ViewModel unless that ViewModel's own binding is scoped. The ViewModelProvider then
     * keeps the one it got.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun splashViewModel(viewModel: SplashViewModel): ViewModel

    /**
     * The key should name the same class as the parameter. The factory casts the provider's result
     * to the requested class, so a mismatched key surfaces as a ClassCastException at the caller,
     * not at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun mainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun settingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoveFileViewModel::class)
    internal abstract fun moveFileViewModel(viewModel: MoveFileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebViewModel::class)
    internal abstract fun webViewModel(viewModel: WebViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateFolderViewModel::class)
    internal abstract fun createFolderViewModel(viewModel: CreateFolderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FileFolderOptionsViewModel::class)
    internal abstract fun fileFolderOptionsViewModel(viewModel: FileFolderOptionsViewModel): ViewModel

    /**
     * Two entries with the same key make Dagger stop the build with a duplicate map key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeleteFileFolderViewModel::class)
    internal abstract fun deleteFileFolderViewModel(viewModel: DeleteFileFolderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditPhotoViewModel::class)
    internal abstract fun editPhotoViewModel(viewModel: EditPhotoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditPagesViewModel::class)
    internal abstract fun editPagesViewModel(viewModel: EditPagesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CameraViewModel::class)
    internal abstract fun cameraViewModel(viewModel: CameraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeletePageViewModel::class)
    internal abstract fun deletePageViewModel(viewModel: DeletePageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DrawSignViewModel::class)
    internal abstract fun drawSignViewModel(viewModel: DrawSignViewModel): ViewModel

    /**
     * When the factory is asked for a class with no exact key, it returns the first entry whose
     * class extends that class. A shared base class would therefore match whichever entry the map
     * yields first.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExportPagesViewModel::class)
    internal abstract fun exportPagesViewModel(viewModel: ExportPagesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExportFilesViewModel::class)
    internal abstract fun exportFilesViewModel(viewModel: ExportFilesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SaveFileViewModel::class)
    internal abstract fun saveFileViewModel(viewModel: SaveFileViewModel): ViewModel

    /**
     * Each bound ViewModel must itself be constructible by Dagger. A missing dependency stops the
     * build for the whole component, not only for that entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DocumentViewModel::class)
    internal abstract fun documentViewModel(viewModel: DocumentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecognizedTextViewModel::class)
    internal abstract fun recognizedTextViewModel(viewModel: RecognizedTextViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MergeFilesViewModel::class)
    internal abstract fun mergeFilesViewModel(viewModel: MergeFilesViewModel): ViewModel

    /**
     * A ViewModel class without an entry here makes ViewModelFactory.create throw
     * IllegalArgumentException for it at run time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MergeOptionsViewModel::class)
    internal abstract fun mergeOptionsViewModel(viewModel: MergeOptionsViewModel): ViewModel
}
