/*
 * Registers a per-fragment Dagger subcomponent for FileFolderOptionsBottomSheetDialogFragment. It
 * also binds that subcomponent's factory into a map keyed by the fragment class. When the fragment
 * asks dagger.android to inject it, the matching factory is looked up in that map by class.
 */
package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerFragment;
import com.syvofen.camerascanner.ui.main.filefolderoptions.FileFolderOptionsBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FileFolderOptionsBottomSheetDialogFragment.FileFolderOptionsBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentModule_FileFolderOptionsBottomSheetDialogFragment {
  /**
   * The module holds only abstract bindings, so the private constructor keeps it from being
   * instantiated or subclassed elsewhere.
   */
  private FragmentModule_FileFolderOptionsBottomSheetDialogFragment() {}

  /**
   * The method has no body. Dagger reads its parameter type and adds the subcomponent factory as
   * the map entry keyed by FileFolderOptionsBottomSheetDialogFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(FileFolderOptionsBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FileFolderOptionsBottomSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface FileFolderOptionsBottomSheetDialogFragmentSubcomponent extends AndroidInjector<FileFolderOptionsBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FileFolderOptionsBottomSheetDialogFragment> {}
  }
}
