/*
 * Builds TextOnlyViewModel instances for Dagger from a TextOnlyRepository provider and a
 * SavedStateHandle provider. get draws one value from each and hands them to newInstance, while
 * create stores the providers in a new factory.
 */
package com.jaltetix.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jaltetix.repository.TextOnlyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextOnlyViewModel_Factory implements Factory<TextOnlyViewModel> {
  private final Provider<TextOnlyRepository> textOnlyRepositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public TextOnlyViewModel_Factory(Provider<TextOnlyRepository> textOnlyRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.textOnlyRepositoryProvider = textOnlyRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public TextOnlyViewModel get() {
    // Both providers are queried on every call, in repository-then-state order, matching the
    // constructor's parameter order.
    return newInstance(textOnlyRepositoryProvider.get(), stateProvider.get());
  }

  public static TextOnlyViewModel_Factory create(
      Provider<TextOnlyRepository> textOnlyRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new TextOnlyViewModel_Factory(textOnlyRepositoryProvider, stateProvider);
  }

  // Builds the view model directly from ready values without going through any provider.
  public static TextOnlyViewModel newInstance(TextOnlyRepository textOnlyRepository,
      SavedStateHandle state) {
    return new TextOnlyViewModel(textOnlyRepository, state);
  }
}
