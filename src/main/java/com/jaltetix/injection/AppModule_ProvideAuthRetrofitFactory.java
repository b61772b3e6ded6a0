/*
 * Supplies the Retrofit built by AppModule.INSTANCE.provideAuthRetrofit to the Dagger graph
 * through one shared, stateless factory obtained from create().
 */
package com.jaltetix.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideAuthRetrofit();
  }

  public static AppModule_ProvideAuthRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideAuthRetrofit() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthRetrofit());
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, when the JVM initializes this
   * nested class.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAuthRetrofitFactory INSTANCE = new AppModule_ProvideAuthRetrofitFactory();
  }
}
