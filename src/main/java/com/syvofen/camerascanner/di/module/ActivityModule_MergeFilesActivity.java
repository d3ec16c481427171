package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerActivity;
import com.syvofen.camerascanner.ui.mergefiles.MergeFilesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so Dagger can supply the Factory that the map binding below needs.
 */
@dagger.Module(subcomponents = ActivityModule_MergeFilesActivity.MergeFilesActivitySubcomponent.class)
public abstract class ActivityModule_MergeFilesActivity {
  /**
   * Holds only annotations for Dagger to read. The private constructor keeps it from being built.
   */
  private ActivityModule_MergeFilesActivity() {}

  /**
   * Keyed by the exact activity class; injection looks the factory up by that class only.
   */
  @Binds
  @IntoMap
  @ClassKey(MergeFilesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MergeFilesActivitySubcomponent.Factory builder);

  /**
   * PerActivity bindings live as long as one injected activity instance.
   */
  @Subcomponent
  @PerActivity
  public interface MergeFilesActivitySubcomponent extends AndroidInjector<MergeFilesActivity> {
    /**
     * create() takes the MergeFilesActivity instance and binds it in a new subcomponent, so two
     * open instances never share PerActivity objects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MergeFilesActivity> {}
  }
}
