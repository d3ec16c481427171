package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerFragment;
import com.syvofen.camerascanner.ui.export.files.ExportFilesBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so Dagger can supply the Factory that the map binding below needs.
 */
@dagger.Module(subcomponents = FragmentModule_ExportFilesBottomSheetDialogFragment.ExportFilesBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ExportFilesBottomSheetDialogFragment {
  /**
   * Holds only annotations for Dagger to read. The private constructor keeps it from being built.
   */
  private FragmentModule_ExportFilesBottomSheetDialogFragment() {}

  /**
   * Keyed by the exact fragment class; injection looks the factory up by that class only.
   */
  @Binds
  @IntoMap
  @ClassKey(ExportFilesBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExportFilesBottomSheetDialogFragmentSubcomponent.Factory builder);

  /**
   * PerFragment bindings live as long as one injected fragment instance.
   */
  @Subcomponent
  @PerFragment
  public interface ExportFilesBottomSheetDialogFragmentSubcomponent extends AndroidInjector<ExportFilesBottomSheetDialogFragment> {
    /**
     * create() takes the ExportFilesBottomSheetDialogFragment instance and binds it in a new
     * subcomponent, so each shown dialog gets its own PerFragment objects and none carry over
     * between showings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExportFilesBottomSheetDialogFragment> {}
  }
}
