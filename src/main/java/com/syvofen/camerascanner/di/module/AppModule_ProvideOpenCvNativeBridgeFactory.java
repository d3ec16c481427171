/*
 * Dagger factory that hands out OpenCvNativeBridge values by calling the module's provide method.
 * It needs no other dependency.
 */
package com.syvofen.camerascanner.di.module;

import com.syvofen.documentscanner.common.utils.OpenCvNativeBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() asks the module for a new bridge.
 */
public final class AppModule_ProvideOpenCvNativeBridgeFactory implements Factory<OpenCvNativeBridge> {
  private final AppModule module;

  public AppModule_ProvideOpenCvNativeBridgeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OpenCvNativeBridge get() {
    return provideOpenCvNativeBridge(module);
  }

  public static AppModule_ProvideOpenCvNativeBridgeFactory create(AppModule module) {
    return new AppModule_ProvideOpenCvNativeBridgeFactory(module);
  }

  /**
   * Static form that generated component code can call with a module instance and no factory
   * object.
   */
  public static OpenCvNativeBridge provideOpenCvNativeBridge(AppModule instance) {
    // A null from the module fails here with NullPointerException instead of reaching the injected
    // class.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenCvNativeBridge());
  }
}
