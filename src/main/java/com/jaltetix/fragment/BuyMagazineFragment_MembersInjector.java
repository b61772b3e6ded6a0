/*
 * Dagger members injector for BuyMagazineFragment's single @Inject field, mJAppSettings. It keeps
 * a Provider and asks it for a value on every injectMembers call, so the binding decides whether
 * that value is new or shared. The static injectMJAppSettings assigns the field directly, which
 * requires the field to be visible from this class.
 */
package com.jaltetix.fragment;

import com.jaltetix.manager.JAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyMagazineFragment_MembersInjector implements MembersInjector<BuyMagazineFragment> {
  private final Provider<JAppSettings> mJAppSettingsProvider;

  public BuyMagazineFragment_MembersInjector(Provider<JAppSettings> mJAppSettingsProvider) {
    this.mJAppSettingsProvider = mJAppSettingsProvider;
  }

  public static MembersInjector<BuyMagazineFragment> create(Provider<JAppSettings> mJAppSettingsProvider) {
    return new BuyMagazineFragment_MembersInjector(mJAppSettingsProvider);
  }

  @Override
  public void injectMembers(BuyMagazineFragment instance) {
    injectMJAppSettings(instance, mJAppSettingsProvider.get());
  }

  public static void injectMJAppSettings(BuyMagazineFragment instance, JAppSettings mJAppSettings) {
    instance.mJAppSettings = mJAppSettings;
  }
}
