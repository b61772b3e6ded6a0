/*
 * Turns a Retrofit from the injected provider into a JCSIPApi through
 * AppModule.INSTANCE.provideJCSIPApi; create() builds a new factory on each call, unlike the
 * holder-backed factories that take no dependencies.
 */
package com.jaltetix.injection;

import com.jaltetix.manager.apiconnectionmanager.api.JCSIPApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideJCSIPApiFactory implements Factory<JCSIPApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideJCSIPApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JCSIPApi get() {
    return provideJCSIPApi(retrofitProvider.get());
  }

  public static AppModule_ProvideJCSIPApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideJCSIPApiFactory(retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit; a null module result throws here.
   */
  public static JCSIPApi provideJCSIPApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideJCSIPApi(retrofit));
  }
}
