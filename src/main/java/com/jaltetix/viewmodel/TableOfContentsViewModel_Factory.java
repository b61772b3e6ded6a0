/*
 * Builds TableOfContentsViewModel instances for Dagger from one SavedStateHandle provider. get
 * fetches a handle and passes it to newInstance, while create only wraps the provider for later
 * use.
 */
package com.jaltetix.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TableOfContentsViewModel_Factory implements Factory<TableOfContentsViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  public TableOfContentsViewModel_Factory(Provider<SavedStateHandle> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public TableOfContentsViewModel get() {
    // Asks the provider for a handle on every call, so each get may build its view model around a
    // different handle.
    return newInstance(stateProvider.get());
  }

  public static TableOfContentsViewModel_Factory create(Provider<SavedStateHandle> stateProvider) {
    return new TableOfContentsViewModel_Factory(stateProvider);
  }

  public static TableOfContentsViewModel newInstance(SavedStateHandle state) {
    return new TableOfContentsViewModel(state);
  }
}
