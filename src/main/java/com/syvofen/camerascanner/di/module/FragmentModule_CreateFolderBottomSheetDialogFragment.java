package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerFragment;
import com.syvofen.camerascanner.ui.createfolder.CreateFolderBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so Dagger can supply the Factory that the map binding below needs.
 */
@dagger.Module(subcomponents = FragmentModule_CreateFolderBottomSheetDialogFragment.CreateFolderBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentModule_CreateFolderBottomSheetDialogFragment {
  /**
   * Holds only annotations for Dagger to read. The private constructor keeps it from being built.
   */
  private FragmentModule_CreateFolderBottomSheetDialogFragment() {}

  /**
   * Keyed by the exact fragment class; injection looks the factory up by that class only.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateFolderBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateFolderBottomSheetDialogFragmentSubcomponent.Factory builder);

  /**
   * PerFragment bindings live as long as one injected fragment instance.
   */
  @Subcomponent
  @PerFragment
  public interface CreateFolderBottomSheetDialogFragmentSubcomponent extends AndroidInjector<CreateFolderBottomSheetDialogFragment> {
    /**
     * create() takes the CreateFolderBottomSheetDialogFragment instance and binds it in a new
     * subcomponent, so each shown dialog gets its own PerFragment objects and none carry over
     * between showings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateFolderBottomSheetDialogFragment> {}
  }
}
