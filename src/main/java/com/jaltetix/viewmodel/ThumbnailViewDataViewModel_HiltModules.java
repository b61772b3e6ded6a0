/*
 * Registers ThumbnailViewDataViewModel with Dagger by binding it into a ViewModel map under its
 * class name and by contributing the same name to a set of strings.
 */
package com.jaltetix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThumbnailViewDataViewModel_HiltModules {
  private ThumbnailViewDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jaltetix.viewmodel.ThumbnailViewDataViewModel")
    public abstract ViewModel binds(ThumbnailViewDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string and the StringKey above must stay equal, since both name the same class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jaltetix.viewmodel.ThumbnailViewDataViewModel";
    }
  }
}
