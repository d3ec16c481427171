package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerFragment;
import com.syvofen.camerascanner.ui.document.editphoto.EditPhotoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so Dagger can supply the Factory that the map binding below needs.
 */
@dagger.Module(subcomponents = FragmentModule_EditPhotoFragment.EditPhotoFragmentSubcomponent.class)
public abstract class FragmentModule_EditPhotoFragment {
  /**
   * Holds only annotations for Dagger to read. The private constructor keeps it from being built.
   */
  private FragmentModule_EditPhotoFragment() {}

  /**
   * Keyed by the exact fragment class; injection looks the factory up by that class only.
   */
  @Binds
  @IntoMap
  @ClassKey(EditPhotoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPhotoFragmentSubcomponent.Factory builder);

  /**
   * PerFragment bindings live as long as one injected fragment instance.
   */
  @Subcomponent
  @PerFragment
  public interface EditPhotoFragmentSubcomponent extends AndroidInjector<EditPhotoFragment> {
    /**
     * create() takes the EditPhotoFragment instance and binds it in a new subcomponent, so two
     * instances never share PerFragment objects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPhotoFragment> {}
  }
}
