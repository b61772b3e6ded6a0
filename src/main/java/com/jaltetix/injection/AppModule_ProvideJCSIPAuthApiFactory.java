/*
 * Supplies JCSIPAuthApi to the Dagger graph by handing the Retrofit from its provider to
 * AppModule.INSTANCE.provideJCSIPAuthApi on every get(), with no caching.
 */
package com.jaltetix.injection;

import com.jaltetix.manager.apiconnectionmanager.api.JCSIPAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideJCSIPAuthApiFactory implements Factory<JCSIPAuthApi> {
  /**
   * Which Retrofit arrives here is decided by the code that calls create() or the constructor, not
   * by this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideJCSIPAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JCSIPAuthApi get() {
    return provideJCSIPAuthApi(retrofitProvider.get());
  }

  public static AppModule_ProvideJCSIPAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideJCSIPAuthApiFactory(retrofitProvider);
  }

  public static JCSIPAuthApi provideJCSIPAuthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideJCSIPAuthApi(retrofit));
  }
}
