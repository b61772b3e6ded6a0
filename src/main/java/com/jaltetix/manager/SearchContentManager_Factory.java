/*
 * Dagger factory that builds a new SearchContentManager on each get, taking its JCSIPApi from the
 * injected provider at that moment.
 */
package com.jaltetix.manager;

import com.jaltetix.manager.apiconnectionmanager.api.JCSIPApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContentManager_Factory implements Factory<SearchContentManager> {
  private final Provider<JCSIPApi> apiProvider;

  public SearchContentManager_Factory(Provider<JCSIPApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchContentManager get() {
    return newInstance(apiProvider.get());
  }

  public static SearchContentManager_Factory create(Provider<JCSIPApi> apiProvider) {
    return new SearchContentManager_Factory(apiProvider);
  }

  /**
   * Plain constructor call shared by get, with no caching, so each call returns a new manager.
   */
  public static SearchContentManager newInstance(JCSIPApi api) {
    return new SearchContentManager(api);
  }
}
