/*
 * Supplies ImageEditor objects to Dagger by taking a Context and an OpenCvNativeBridge from two
 * providers and passing them to the ImageEditor constructor. create wraps the providers in a
 * factory, get resolves them on demand, and newInstance does the construction, so callers that
 * already hold plain values can skip the providers.
 */
package com.syvofen.camerascanner.data.imageeditor;

import android.content.Context;

import com.syvofen.documentscanner.common.utils.OpenCvNativeBridge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageEditor_Factory implements Factory<ImageEditor> {
  private final Provider<Context> contextProvider;

  private final Provider<OpenCvNativeBridge> openCvNativeBridgeProvider;

  public ImageEditor_Factory(Provider<Context> contextProvider,
      Provider<OpenCvNativeBridge> openCvNativeBridgeProvider) {
    this.contextProvider = contextProvider;
    this.openCvNativeBridgeProvider = openCvNativeBridgeProvider;
  }

  @Override
  public ImageEditor get() {
    // Each call asks both providers again, context first, and builds a fresh ImageEditor; nothing
    // is cached here.
    return newInstance(contextProvider.get(), openCvNativeBridgeProvider.get());
  }

  public static ImageEditor_Factory create(Provider<Context> contextProvider,
      Provider<OpenCvNativeBridge> openCvNativeBridgeProvider) {
    return new ImageEditor_Factory(contextProvider, openCvNativeBridgeProvider);
  }

  public static ImageEditor newInstance(Context context, OpenCvNativeBridge openCvNativeBridge) {
    return new ImageEditor(context, openCvNativeBridge);
  }
}
