/*
 * Builds file and folder options view models, which take no dependencies, so one shared factory
 * instance suffices.
 */
package com.syvofen.camerascanner.ui.main.filefolderoptions;

import dagger.internal.Factory;

public final class FileFolderOptionsViewModel_Factory implements Factory<FileFolderOptionsViewModel> {
  @Override
  public FileFolderOptionsViewModel get() {
    return newInstance();
  }

  public static FileFolderOptionsViewModel_Factory create() {
    // Always the same instance, created when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static FileFolderOptionsViewModel newInstance() {
    return new FileFolderOptionsViewModel();
  }

  /**
   * Class initialization runs lazily and once, so the singleton needs no locking.
   */
  private static final class InstanceHolder {
    private static final FileFolderOptionsViewModel_Factory INSTANCE = new FileFolderOptionsViewModel_Factory();
  }
}
