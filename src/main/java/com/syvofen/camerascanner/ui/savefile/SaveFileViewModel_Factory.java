/*
 * Creates SaveFileViewModel instances for Dagger; no dependencies are needed, so get builds a new
 * one each time.
 */
package com.syvofen.camerascanner.ui.savefile;

import dagger.internal.Factory;

public final class SaveFileViewModel_Factory implements Factory<SaveFileViewModel> {
  @Override
  public SaveFileViewModel get() {
    return newInstance();
  }

  public static SaveFileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveFileViewModel newInstance() {
    return new SaveFileViewModel();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SaveFileViewModel_Factory INSTANCE = new SaveFileViewModel_Factory();
  }
}
