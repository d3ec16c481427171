package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerActivity;
import com.syvofen.camerascanner.ui.document.DocumentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so Dagger can supply the Factory that the map binding below needs.
 */
@dagger.Module(subcomponents = ActivityModule_DocumentActivity.DocumentActivitySubcomponent.class)
public abstract class ActivityModule_DocumentActivity {
  /**
   * Holds only annotations for Dagger to read. The private constructor keeps it from being built.
   */
  private ActivityModule_DocumentActivity() {}

  /**
   * Keyed by the exact activity class; injection looks the factory up by that class only.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentActivitySubcomponent.Factory builder);

  /**
   * PerActivity bindings live as long as one injected activity instance.
   */
  @Subcomponent
  @PerActivity
  public interface DocumentActivitySubcomponent extends AndroidInjector<DocumentActivity> {
    /**
     * create() takes the DocumentActivity instance and binds it in a new subcomponent, so two
     * instances never share PerActivity objects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentActivity> {}
  }
}
