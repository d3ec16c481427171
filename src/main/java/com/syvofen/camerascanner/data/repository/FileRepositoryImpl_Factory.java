/*
 * Builds FileRepositoryImpl objects for Dagger by pairing a FileManager and a PreferenceStorage
 * taken from two providers. The factory only holds the providers; get resolves both and hands them
 * to newInstance, which calls the constructor, so the graph and direct callers share one
 * construction path.
 */
package com.syvofen.camerascanner.data.repository;

import com.syvofen.camerascanner.data.filemanager.FileManager;
import com.syvofen.camerascanner.data.prefs.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepositoryImpl_Factory implements Factory<FileRepositoryImpl> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public FileRepositoryImpl_Factory(Provider<FileManager> fileManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public FileRepositoryImpl get() {
    // The file manager is fetched before the preference storage, matching the constructor's
    // argument order, and each call yields a new repository.
    return newInstance(fileManagerProvider.get(), preferenceStorageProvider.get());
  }

  public static FileRepositoryImpl_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new FileRepositoryImpl_Factory(fileManagerProvider, preferenceStorageProvider);
  }

  public static FileRepositoryImpl newInstance(FileManager fileManager,
      PreferenceStorage preferenceStorage) {
    return new FileRepositoryImpl(fileManager, preferenceStorage);
  }
}
