/*
 * Exposes AppModule.INSTANCE.provideContext as a Dagger Factory; get() and the static
 * provideContext both reach the module, and create() returns one shared instance.
 */
package com.jaltetix.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  @Override
  public Context get() {
    return provideContext();
  }

  public static AppModule_ProvideContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Context provideContext() {
    // A null Context from the module fails here with an exception instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContext());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideContextFactory INSTANCE = new AppModule_ProvideContextFactory();
  }
}
