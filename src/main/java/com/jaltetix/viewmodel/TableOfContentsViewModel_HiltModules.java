/*
 * Registers TableOfContentsViewModel with Dagger twice over: bound into a ViewModel map under its
 * class name, and that name added to a set of strings.
 */
package com.jaltetix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TableOfContentsViewModel_HiltModules {
  private TableOfContentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jaltetix.viewmodel.TableOfContentsViewModel")
    public abstract ViewModel binds(TableOfContentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must stay identical to the StringKey on the binding above, since both name the same view
     * model class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jaltetix.viewmodel.TableOfContentsViewModel";
    }
  }
}
