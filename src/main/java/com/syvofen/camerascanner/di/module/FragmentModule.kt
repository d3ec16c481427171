/*
 * Declares Dagger Android injectors for twelve fragments and bottom sheets. Each one gets its own
 * PerFragment-scoped subcomponent that inherits the bindings of the component installing this
 * module.
 */
package com.syvofen.camerascanner.di.module

import com.syvofen.camerascanner.di.scope.PerFragment
import com.syvofen.camerascanner.ui.createfolder.CreateFolderBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.deletefilefolder.DeleteFileFolderBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.document.camera.CameraFragment
import com.syvofen.camerascanner.ui.document.editpages.EditPagesFragment
import com.syvofen.camerascanner.ui.document.editpages.deletepage.DeletePageBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.document.editpages.drawsign.DrawSignFragment
import com.syvofen.camerascanner.ui.document.editphoto.EditPhotoFragment
import com.syvofen.camerascanner.ui.export.files.ExportFilesBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.export.pages.ExportPagesBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.main.filefolderoptions.FileFolderOptionsBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.mergefiles.options.MergeOptionsBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.savefile.SaveFileBottomSheetDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * ViewModelModule is included so that the ViewModel map, and with it ViewModelFactory, resolves
 * for these fragments. Dagger installs an included module once, even when ActivityModule includes
 * it too.
 */
@Module(includes = [ViewModelModule::class])
internal abstract class FragmentModule {

    /**
     * A fragment missing from this list cannot be injected. The Android injector finds no factory
     * for its class and throws when the fragment asks to be injected.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun createFolderBottomSheetDialogFragment(): CreateFolderBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun fileFolderOptionsBottomSheetDialogFragment(): FileFolderOptionsBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun deleteFileFolderBottomSheetDialogFragment(): DeleteFileFolderBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun editPhotoFragment(): EditPhotoFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun editPagesFragment(): EditPagesFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun cameraFragment(): CameraFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun deletePageBottomSheetDialogFragment(): DeletePageBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun drawSignFragment(): DrawSignFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun exportPagesBottomSheetDialogFragment(): ExportPagesBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun exportFilesBottomSheetDialogFragment(): ExportFilesBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun saveFileBottomSheetDialogFragment(): SaveFileBottomSheetDialogFragment

    /**
     * A new fragment type needs its own entry here. If it has a ViewModel, it also needs an entry
     * in ViewModelModule.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun mergeOptionsBottomSheetDialogFragment(): MergeOptionsBottomSheetDialogFragment
}
