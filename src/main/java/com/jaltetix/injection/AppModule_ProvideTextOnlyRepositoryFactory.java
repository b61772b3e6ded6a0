/*
 * Builds a TextOnlyRepository from a JCSIPApi, completing the chain Retrofit to JCSIPApi to
 * repository when wired to the JCSIPApi factory; each get() calls the module again.
 */
package com.jaltetix.injection;

import com.jaltetix.manager.apiconnectionmanager.api.JCSIPApi;
import com.jaltetix.repository.TextOnlyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTextOnlyRepositoryFactory implements Factory<TextOnlyRepository> {
  private final Provider<JCSIPApi> apiProvider;

  public AppModule_ProvideTextOnlyRepositoryFactory(Provider<JCSIPApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TextOnlyRepository get() {
    // The API is resolved first, so a failure in providing it surfaces before the repository
    // method runs.
    return provideTextOnlyRepository(apiProvider.get());
  }

  public static AppModule_ProvideTextOnlyRepositoryFactory create(Provider<JCSIPApi> apiProvider) {
    return new AppModule_ProvideTextOnlyRepositoryFactory(apiProvider);
  }

  public static TextOnlyRepository provideTextOnlyRepository(JCSIPApi api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTextOnlyRepository(api));
  }
}
