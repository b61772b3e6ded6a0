/*
 * Dagger factory for the TableOfContentsViewModel key string. create hands back one shared
 * instance, and get delegates to provide, which null-checks the module's result.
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
public final class TableOfContentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TableOfContentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the instance is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(TableOfContentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TableOfContentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TableOfContentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
