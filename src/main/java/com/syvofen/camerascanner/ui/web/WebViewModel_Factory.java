package com.syvofen.camerascanner.ui.web;

import dagger.internal.Factory;

/**
 * The view model takes no dependencies, so a single stateless factory is shared by every caller.
 */
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  @Override
  public WebViewModel get() {
    // Goes through newInstance, so both routes build the view model the same way.
    return newInstance();
  }

  public static WebViewModel_Factory create() {
    // The holder class creates the shared instance lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static WebViewModel newInstance() {
    // Every call still returns a new view model; only the factory itself is shared.
    return new WebViewModel();
  }

  /**
   * The JVM initialises the holder once, on first access, and needs no locking to make that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final WebViewModel_Factory INSTANCE = new WebViewModel_Factory();
  }
}
