package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerFragment;
import com.syvofen.camerascanner.ui.document.camera.CameraFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so Dagger can supply the Factory that the map binding below needs.
 */
@dagger.Module(subcomponents = FragmentModule_CameraFragment.CameraFragmentSubcomponent.class)
public abstract class FragmentModule_CameraFragment {
  /**
   * Holds only annotations for Dagger to read. The private constructor keeps it from being built.
   */
  private FragmentModule_CameraFragment() {}

  /**
   * Keyed by the exact fragment class; injection looks the factory up by that class only.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraFragmentSubcomponent.Factory builder);

  /**
   * PerFragment bindings live as long as one injected fragment instance.
   */
  @Subcomponent
  @PerFragment
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    /**
     * create() takes the CameraFragment instance and binds it in a new subcomponent, so two
     * instances never share PerFragment objects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraFragment> {}
  }
}
