/*
 * Dagger factory for TextOnlyViewModel's key string. create returns one shared instance, and get
 * and provide both yield the module's string after a not-null check.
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
public final class TextOnlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TextOnlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance comes from a nested holder, so it is created only when this method first runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(TextOnlyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TextOnlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextOnlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
