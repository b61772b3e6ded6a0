/*
 * Declares two Dagger modules that register SearchContentViewModel: one binds it into a map of
 * ViewModel keyed by class name, the other adds that same name to a set of strings.
 */
package com.jaltetix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchContentViewModel_HiltModules {
  private SearchContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jaltetix.viewmodel.SearchContentViewModel")
    public abstract ViewModel binds(SearchContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string must equal the map key above, which is the view model's fully qualified class
     * name.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jaltetix.viewmodel.SearchContentViewModel";
    }
  }
}
