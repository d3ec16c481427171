/*
 * Builds merge-options view models, which need no dependencies, so one shared factory is handed
 * out.
 */
package com.syvofen.camerascanner.ui.mergefiles.options;

import dagger.internal.Factory;

public final class MergeOptionsViewModel_Factory implements Factory<MergeOptionsViewModel> {
  @Override
  public MergeOptionsViewModel get() {
    return newInstance();
  }

  public static MergeOptionsViewModel_Factory create() {
    // Returns the lazily created single instance.
    return InstanceHolder.INSTANCE;
  }

  public static MergeOptionsViewModel newInstance() {
    return new MergeOptionsViewModel();
  }

  /**
   * The holder class loads on first use, so creation happens once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MergeOptionsViewModel_Factory INSTANCE = new MergeOptionsViewModel_Factory();
  }
}
