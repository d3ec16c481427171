package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerFragment;
import com.syvofen.camerascanner.ui.export.pages.ExportPagesBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so Dagger can supply the Factory that the map binding below needs.
 */
@dagger.Module(subcomponents = FragmentModule_ExportPagesBottomSheetDialogFragment.ExportPagesBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ExportPagesBottomSheetDialogFragment {
  /**
   * Holds only annotations for Dagger to read. The private constructor keeps it from being built.
   */
  private FragmentModule_ExportPagesBottomSheetDialogFragment() {}

  /**
   * Keyed by the exact fragment class; injection looks the factory up by that class only.
   */
  @Binds
  @IntoMap
  @ClassKey(ExportPagesBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExportPagesBottomSheetDialogFragmentSubcomponent.Factory builder);

  /**
   * PerFragment bindings live as long as one injected fragment instance.
   */
  @Subcomponent
  @PerFragment
  public interface ExportPagesBottomSheetDialogFragmentSubcomponent extends AndroidInjector<ExportPagesBottomSheetDialogFragment> {
    /**
     * create() takes the ExportPagesBottomSheetDialogFragment instance and binds it in a new
     * subcomponent, so each shown dialog gets its own PerFragment objects and none carry over
     * between showings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExportPagesBottomSheetDialogFragment> {}
  }
}
