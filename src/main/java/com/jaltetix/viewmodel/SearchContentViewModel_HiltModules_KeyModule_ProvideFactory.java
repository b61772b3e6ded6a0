/*
 * Dagger factory for the KeyModule's class-name string. A single shared instance is returned by
 * create, and both get and provide return the same string after a not-null check.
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
public final class SearchContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder defers building the single instance until create first touches it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SearchContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
