package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerFragment;
import com.syvofen.camerascanner.ui.deletefilefolder.DeleteFileFolderBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so Dagger can supply the Factory that the map binding below needs.
 */
@dagger.Module(subcomponents = FragmentModule_DeleteFileFolderBottomSheetDialogFragment.DeleteFileFolderBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentModule_DeleteFileFolderBottomSheetDialogFragment {
  /**
   * Holds only annotations for Dagger to read. The private constructor keeps it from being built.
   */
  private FragmentModule_DeleteFileFolderBottomSheetDialogFragment() {}

  /**
   * Keyed by the exact fragment class; injection looks the factory up by that class only.
   */
  @Binds
  @IntoMap
  @ClassKey(DeleteFileFolderBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteFileFolderBottomSheetDialogFragmentSubcomponent.Factory builder);

  /**
   * PerFragment bindings live as long as one injected fragment instance.
   */
  @Subcomponent
  @PerFragment
  public interface DeleteFileFolderBottomSheetDialogFragmentSubcomponent extends AndroidInjector<DeleteFileFolderBottomSheetDialogFragment> {
    /**
     * create() takes the DeleteFileFolderBottomSheetDialogFragment instance and binds it in a new
     * subcomponent, so each shown dialog gets its own PerFragment objects and none carry over
     * between showings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteFileFolderBottomSheetDialogFragment> {}
  }
}
