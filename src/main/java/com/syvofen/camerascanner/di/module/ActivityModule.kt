/*
 * Declares Dagger Android injectors for eight activities. Each gets its own PerActivity-scoped
 * subcomponent that can inject it and read the bindings of its parent component.
 */
package com.syvofen.camerascanner.di.module

import com.syvofen.camerascanner.di.scope.PerActivity
import com.syvofen.camerascanner.ui.document.DocumentActivity
import com.syvofen.camerascanner.ui.document.recognizedtext.RecognizedTextActivity
import com.syvofen.camerascanner.ui.main.MainActivity
import com.syvofen.camerascanner.ui.mergefiles.MergeFilesActivity
import com.syvofen.camerascanner.ui.movefile.MoveFileActivity
import com.syvofen.camerascanner.ui.settings.SettingsActivity
import com.syvofen.camerascanner.ui.splash.SplashActivity
import com.syvofen.camerascanner.ui.web.WebActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including ViewModelModule puts the ViewModel map into the component that installs this module,
 * so the generated subcomponents inherit it.
 */
@Module(includes = [ViewModelModule::class])
abstract class ActivityModule {

    /**
     * A new activity needs a method like these. Without one, the Android injector finds no factory
     * for that class and throws when the activity asks to be injected.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun settingsActivity(): SettingsActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun moveFileActivity(): MoveFileActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun mergeFilesActivity(): MergeFilesActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun documentActivity(): DocumentActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun recognizedTextActivity(): RecognizedTextActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun webActivity(): WebActivity
}
