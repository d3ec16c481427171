/*
 * Declares a Dagger subcomponent for MergeOptionsBottomSheetDialogFragment, scoped @PerFragment.
 * Its factory is contributed to the class-keyed injector map, so dagger.android can find it by the
 * fragment's class at injection time.
 */
package com.syvofen.camerascanner.di.module;

import com.syvofen.camerascanner.di.scope.PerFragment;
import com.syvofen.camerascanner.ui.mergefiles.options.MergeOptionsBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MergeOptionsBottomSheetDialogFragment.MergeOptionsBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentModule_MergeOptionsBottomSheetDialogFragment {
  /**
   * The private constructor stops instantiation; the module is only read for its abstract binding
   * and subcomponent list.
   */
  private FragmentModule_MergeOptionsBottomSheetDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MergeOptionsBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MergeOptionsBottomSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface MergeOptionsBottomSheetDialogFragmentSubcomponent extends AndroidInjector<MergeOptionsBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MergeOptionsBottomSheetDialogFragment> {}
  }
}
