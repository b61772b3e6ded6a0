/*
 * Produces JAppSettings for the Dagger graph: get() pulls a Context from the injected provider and
 * passes it to AppModule.INSTANCE.provideJAppSettings, rejecting a null result.
 */
package com.jaltetix.injection;

import android.content.Context;

import com.jaltetix.manager.JAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideJAppSettingsFactory implements Factory<JAppSettings> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideJAppSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JAppSettings get() {
    // Nothing is cached here: each get() queries the Context provider again and calls the module
    // method again.
    return provideJAppSettings(contextProvider.get());
  }

  public static AppModule_ProvideJAppSettingsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideJAppSettingsFactory(contextProvider);
  }

  public static JAppSettings provideJAppSettings(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideJAppSettings(context));
  }
}
