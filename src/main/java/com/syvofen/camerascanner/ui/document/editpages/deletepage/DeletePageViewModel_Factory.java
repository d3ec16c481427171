/*
 * Supplies DeletePageViewModel instances to Dagger. The view model takes no dependencies, so one
 * shared factory object serves every caller, while each get() still builds a new view model.
 */
package com.syvofen.camerascanner.ui.document.editpages.deletepage;

import dagger.internal.Factory;

public final class DeletePageViewModel_Factory implements Factory<DeletePageViewModel> {
  @Override
  public DeletePageViewModel get() {
    return newInstance();
  }

  public static DeletePageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeletePageViewModel newInstance() {
    return new DeletePageViewModel();
  }

  /**
   * The holder class is not initialised until create() first touches INSTANCE, so the JVM builds
   * the single factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final DeletePageViewModel_Factory INSTANCE = new DeletePageViewModel_Factory();
  }
}
