package com.syvofen.camerascanner.di.component

import com.syvofen.camerascanner.App
import com.syvofen.camerascanner.di.module.ActivityModule
import com.syvofen.camerascanner.di.module.AppModule
import com.syvofen.camerascanner.di.module.FragmentModule
import com.syvofen.camerascanner.di.module.InteractorModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

/**
 * Root component. Fragment injectors sit at this level next to the activity ones, so the app's
 * dispatching injector serves both.
 */
@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        InteractorModule::class,
        ActivityModule::class,
        FragmentModule::class
    ]
)
/**
 * Injecting App through this component fills its injected members, which include the dispatching
 * injector for activities and fragments.
 */
interface AppComponent : AndroidInjector<App> {

    @Component.Factory
    interface Factory {
        /**
         * The App passed here is bound as is and must not be null.
         */
        fun create(@BindsInstance application: App): AppComponent
    }
}
