/*
 * Builds ImageEditorRepositoryImpl objects for Dagger by wrapping an ImageEditor obtained from a
 * provider.
 */
package com.syvofen.camerascanner.data.repository;

import com.syvofen.camerascanner.data.imageeditor.ImageEditor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageEditorRepositoryImpl_Factory implements Factory<ImageEditorRepositoryImpl> {
  private final Provider<ImageEditor> imageEditorProvider;

  public ImageEditorRepositoryImpl_Factory(Provider<ImageEditor> imageEditorProvider) {
    this.imageEditorProvider = imageEditorProvider;
  }

  @Override
  public ImageEditorRepositoryImpl get() {
    // The ImageEditor is requested only here, so creating the factory builds no editor; each call
    // returns a new repository around whatever editor the provider supplies.
    return newInstance(imageEditorProvider.get());
  }

  public static ImageEditorRepositoryImpl_Factory create(
      Provider<ImageEditor> imageEditorProvider) {
    return new ImageEditorRepositoryImpl_Factory(imageEditorProvider);
  }

  /**
   * Lets code that already holds an ImageEditor build the repository without a provider.
   */
  public static ImageEditorRepositoryImpl newInstance(ImageEditor imageEditor) {
    return new ImageEditorRepositoryImpl(imageEditor);
  }
}
