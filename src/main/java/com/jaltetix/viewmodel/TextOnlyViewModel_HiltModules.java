/*
 * Holds the two Dagger modules for TextOnlyViewModel: a binding into a ViewModel map keyed by its
 * class name, and a provider adding that name to a string set.
 */
package com.jaltetix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TextOnlyViewModel_HiltModules {
  private TextOnlyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jaltetix.viewmodel.TextOnlyViewModel")
    public abstract ViewModel binds(TextOnlyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned name has to match the StringKey used by the binding above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jaltetix.viewmodel.TextOnlyViewModel";
    }
  }
}
