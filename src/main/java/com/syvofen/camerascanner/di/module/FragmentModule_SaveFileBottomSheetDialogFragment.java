/*
 * Wires SaveFileBottomSheetDialogFragment into dagger.android. The fragment gets its own
 * @PerFragment subcomponent. That subcomponent's factory is stored in the injector map under the
 * fragment's class, where injection looks it up.
 */
package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerFragment;
import com.syvofen.camerascanner.ui.savefile.SaveFileBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SaveFileBottomSheetDialogFragment.SaveFileBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentModule_SaveFileBottomSheetDialogFragment {
  /**
   * Not instantiable; Dagger uses only the declarations.
   */
  private FragmentModule_SaveFileBottomSheetDialogFragment() {}

  /**
   * Binds the subcomponent factory as the AndroidInjector.Factory for this one fragment class. A
   * second binding for the same key would be a duplicate map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SaveFileBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaveFileBottomSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface SaveFileBottomSheetDialogFragmentSubcomponent extends AndroidInjector<SaveFileBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveFileBottomSheetDialogFragment> {}
  }
}
