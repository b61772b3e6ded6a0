/*
 * Builds ThumbnailViewDataViewModel instances for Dagger from a single SavedStateHandle provider.
 * get pulls a handle and calls newInstance, and create wraps the given provider in a new factory.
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
public final class ThumbnailViewDataViewModel_Factory implements Factory<ThumbnailViewDataViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  public ThumbnailViewDataViewModel_Factory(Provider<SavedStateHandle> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public ThumbnailViewDataViewModel get() {
    // A handle is requested each time, so repeated calls may build view models around different
    // handles.
    return newInstance(stateProvider.get());
  }

  public static ThumbnailViewDataViewModel_Factory create(
      Provider<SavedStateHandle> stateProvider) {
    return new ThumbnailViewDataViewModel_Factory(stateProvider);
  }

  // Constructs the view model directly from a ready handle.
  public static ThumbnailViewDataViewModel newInstance(SavedStateHandle state) {
    return new ThumbnailViewDataViewModel(state);
  }
}
