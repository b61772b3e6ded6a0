/*
 * Dagger MembersInjector for Gallery. It holds a Provider of JAppSettings, and on injectMembers it
 * takes one instance from that provider and writes it into the Gallery's jAppSettings field
 * through the static injectJAppSettings. That static method can also be called directly with a
 * ready value.
 */
package com.jaltetix.designElements.media;

import com.jaltetix.manager.JAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Gallery_MembersInjector implements MembersInjector<Gallery> {
  private final Provider<JAppSettings> jAppSettingsProvider;

  public Gallery_MembersInjector(Provider<JAppSettings> jAppSettingsProvider) {
    this.jAppSettingsProvider = jAppSettingsProvider;
  }

  public static MembersInjector<Gallery> create(Provider<JAppSettings> jAppSettingsProvider) {
    return new Gallery_MembersInjector(jAppSettingsProvider);
  }

  @Override
  public void injectMembers(Gallery instance) {
    injectJAppSettings(instance, jAppSettingsProvider.get());
  }

  public static void injectJAppSettings(Gallery instance, JAppSettings jAppSettings) {
    instance.jAppSettings = jAppSettings;
  }
}
