/*
 * Builds SearchContentViewModel instances for Dagger from two providers, one for
 * SearchContentManager and one for SavedStateHandle. get asks both providers for values and passes
 * them to newInstance, while create only wraps the providers.
 */
package com.jaltetix.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jaltetix.manager.SearchContentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchContentViewModel_Factory implements Factory<SearchContentViewModel> {
  private final Provider<SearchContentManager> repositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public SearchContentViewModel_Factory(Provider<SearchContentManager> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public SearchContentViewModel get() {
    // Calls each provider on every get, so whether instances are shared depends on how the
    // providers are scoped.
    return newInstance(repositoryProvider.get(), stateProvider.get());
  }

  public static SearchContentViewModel_Factory create(
      Provider<SearchContentManager> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new SearchContentViewModel_Factory(repositoryProvider, stateProvider);
  }

  // Direct constructor call, usable without providers, with the manager passed as the repository
  // argument.
  public static SearchContentViewModel newInstance(SearchContentManager repository,
      SavedStateHandle state) {
    return new SearchContentViewModel(repository, state);
  }
}
