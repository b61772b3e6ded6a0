/*
 * Fills NavigationMenuFragment's mJAppSettings from a Provider. The constructor or create keeps
 * the provider, and each injectMembers call takes one value from it and assigns it through
 * injectMJAppSettings. The static helper writes the field directly, so the field must stay
 * non-private.
 */
package com.jaltetix.fragment;

import com.jaltetix.manager.JAppSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NavigationMenuFragment_MembersInjector implements MembersInjector<NavigationMenuFragment> {
  private final Provider<JAppSettings> mJAppSettingsProvider;

  public NavigationMenuFragment_MembersInjector(Provider<JAppSettings> mJAppSettingsProvider) {
    this.mJAppSettingsProvider = mJAppSettingsProvider;
  }

  public static MembersInjector<NavigationMenuFragment> create(
      Provider<JAppSettings> mJAppSettingsProvider) {
    return new NavigationMenuFragment_MembersInjector(mJAppSettingsProvider);
  }

  @Override
  public void injectMembers(NavigationMenuFragment instance) {
    // get is called once per injection; whether repeated calls return the same instance depends on
    // the provider's binding.
    injectMJAppSettings(instance, mJAppSettingsProvider.get());
  }

  @InjectedFieldSignature("com.jaltetix.fragment.NavigationMenuFragment.mJAppSettings")
  public static void injectMJAppSettings(NavigationMenuFragment instance,
      JAppSettings mJAppSettings) {
    instance.mJAppSettings = mJAppSettings;
  }
}
