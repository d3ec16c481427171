package com.syvofen.camerascanner.ui.settings;

import dagger.internal.Factory;

/**
 * The view model takes no dependencies, so a single stateless factory is shared by every caller.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  @Override
  public SettingsViewModel get() {
    // Goes through newInstance, so both routes build the view model the same way.
    return newInstance();
  }

  public static SettingsViewModel_Factory create() {
    // The holder class creates the shared instance lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsViewModel newInstance() {
    // Every call still returns a new view model; only the factory itself is shared.
    return new SettingsViewModel();
  }

  /**
   * The JVM initialises the holder once, on first access, and needs no locking to make that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final SettingsViewModel_Factory INSTANCE = new SettingsViewModel_Factory();
  }
}
