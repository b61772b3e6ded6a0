/*
 * Fills the fragment's injected JAppSettings field from a Provider. injectMembers asks the
 * provider for an instance on every call and writes it through the static injectMJAppSettings,
 * which can also be called directly with a ready instance.
 */
package com.jaltetix.fragment.issue;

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
    "KotlinInternalInJava"
})
public final class IssuesTabFragment_MembersInjector implements MembersInjector<IssuesTabFragment> {
  // Queried once per injectMembers call; whether it returns a shared instance depends on its
  // binding.
  private final Provider<JAppSettings> mJAppSettingsProvider;

  public IssuesTabFragment_MembersInjector(Provider<JAppSettings> mJAppSettingsProvider) {
    this.mJAppSettingsProvider = mJAppSettingsProvider;
  }

  public static MembersInjector<IssuesTabFragment> create(
      Provider<JAppSettings> mJAppSettingsProvider) {
    return new IssuesTabFragment_MembersInjector(mJAppSettingsProvider);
  }

  @Override
  public void injectMembers(IssuesTabFragment instance) {
    injectMJAppSettings(instance, mJAppSettingsProvider.get());
  }

  @InjectedFieldSignature("com.jaltetix.fragment.issue.IssuesTabFragment.mJAppSettings")
  public static void injectMJAppSettings(IssuesTabFragment instance, JAppSettings mJAppSettings) {
    instance.mJAppSettings = mJAppSettings;
  }
}
