/*
 * Builds FileInteractor by calling its constructor with a FileRepository taken from the provider
 * on each get(). Unlike the InteractorModule factory, it applies no null check to the result.
 */
package com.syvofen.camerascanner.domain.interactor;

import com.syvofen.camerascanner.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileInteractor_Factory implements Factory<FileInteractor> {
  /**
   * Queried once per get().
   */
  private final Provider<FileRepository> fileRepositoryProvider;

  public FileInteractor_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FileInteractor get() {
    // Each call yields a new FileInteractor.
    return newInstance(fileRepositoryProvider.get());
  }

  public static FileInteractor_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new FileInteractor_Factory(fileRepositoryProvider);
  }

  /**
   * Lets other code construct the interactor directly from an already resolved repository.
   */
  public static FileInteractor newInstance(FileRepository fileRepository) {
    return new FileInteractor(fileRepository);
  }
}
