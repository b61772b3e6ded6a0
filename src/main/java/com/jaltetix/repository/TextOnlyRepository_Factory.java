/*
 * Dagger Factory that builds a TextOnlyRepository. get asks the provider for a JCSIPApi on each
 * call and passes it to the constructor through newInstance. create wraps a provider in a new
 * factory.
 */
package com.jaltetix.repository;

import com.jaltetix.manager.apiconnectionmanager.api.JCSIPApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextOnlyRepository_Factory implements Factory<TextOnlyRepository> {
  private final Provider<JCSIPApi> apiProvider;

  public TextOnlyRepository_Factory(Provider<JCSIPApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TextOnlyRepository get() {
    return newInstance(apiProvider.get());
  }

  public static TextOnlyRepository_Factory create(Provider<JCSIPApi> apiProvider) {
    return new TextOnlyRepository_Factory(apiProvider);
  }

  /**
   * Builds a repository directly from an API instance, without going through a provider.
   */
  public static TextOnlyRepository newInstance(JCSIPApi api) {
    return new TextOnlyRepository(api);
  }
}
