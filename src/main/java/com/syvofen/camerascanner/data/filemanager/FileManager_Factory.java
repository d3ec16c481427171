package com.syvofen.camerascanner.data.filemanager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FileManager from a Context provider. It does not cache, so every get() call gives a new
 * instance.
 */
public final class FileManager_Factory implements Factory<FileManager> {
  private final Provider<Context> contextProvider;

  public FileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    // The context is fetched from the provider on each call, so that provider's scope decides
    // which Context the new FileManager receives.
    return newInstance(contextProvider.get());
  }

  public static FileManager_Factory create(Provider<Context> contextProvider) {
    return new FileManager_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context without going through a provider.
   */
  public static FileManager newInstance(Context context) {
    return new FileManager(context);
  }
}
