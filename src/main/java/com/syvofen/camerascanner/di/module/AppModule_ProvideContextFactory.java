/*
 * Dagger factory that produces a Context by taking the App from its provider and passing it to the
 * module's provideContext. The module and provider are fixed at construction; create and the
 * constructor are interchangeable.
 */
package com.syvofen.camerascanner.di.module;

import android.content.Context;

import com.syvofen.camerascanner.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Context through the module method, so callers receive the application context rather
 * than the App itself.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // The App is read from the provider on every call and nothing is stored, so this factory never
    // caches a Context.
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, App app) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because a provides result may not be null unless marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
