package com.jaltetix.fragment.issue;

import com.jaltetix.manager.JAppSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IssuesFragment_MembersInjector implements MembersInjector<IssuesFragment> {
  private final Provider<JAppSettings> mJAppSettingsProvider;

  public IssuesFragment_MembersInjector(Provider<JAppSettings> mJAppSettingsProvider) {
    this.mJAppSettingsProvider = mJAppSettingsProvider;
  }

  public static MembersInjector<IssuesFragment> create(
      Provider<JAppSettings> mJAppSettingsProvider) {
    return new IssuesFragment_MembersInjector(mJAppSettingsProvider);
  }

  @Override
  public void injectMembers(IssuesFragment instance) {
    injectMJAppSettings(instance, mJAppSettingsProvider.get());
  }

  @InjectedFieldSignature("com.jaltetix.fragment.issue.IssuesFragment.mJAppSettings")
  public static void injectMJAppSettings(IssuesFragment instance, JAppSettings mJAppSettings) {
    instance.mJAppSettings = mJAppSettings;
  }
}
