/*
 * Dagger factory for ThumbnailViewDataViewModel's key string. create always returns the same
 * instance, and get delegates to provide, which checks the module's result for null.
 */
package com.jaltetix.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThumbnailViewDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThumbnailViewDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder builds the instance on first access and reuses it afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ThumbnailViewDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThumbnailViewDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThumbnailViewDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
