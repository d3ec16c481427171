package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerActivity;
import com.syvofen.camerascanner.ui.document.recognizedtext.RecognizedTextActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so Dagger can supply the Factory that the map binding below needs.
 */
@dagger.Module(subcomponents = ActivityModule_RecognizedTextActivity.RecognizedTextActivitySubcomponent.class)
public abstract class ActivityModule_RecognizedTextActivity {
  /**
   * Holds only annotations for Dagger to read. The private constructor keeps it from being built.
   */
  private ActivityModule_RecognizedTextActivity() {}

  /**
   * Keyed by the exact activity class; injection looks the factory up by that class only.
   */
  @Binds
  @IntoMap
  @ClassKey(RecognizedTextActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecognizedTextActivitySubcomponent.Factory builder);

  /**
   * PerActivity bindings live as long as one injected activity instance.
   */
  @Subcomponent
  @PerActivity
  public interface RecognizedTextActivitySubcomponent extends AndroidInjector<RecognizedTextActivity> {
    /**
     * create() takes the RecognizedTextActivity instance and binds it in a new subcomponent, so
     * two open instances never share PerActivity objects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecognizedTextActivity> {}
  }
}
