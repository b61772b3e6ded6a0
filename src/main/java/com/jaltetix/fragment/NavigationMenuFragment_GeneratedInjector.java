/*
 * Entry point in the fragment component through which Hilt injects a NavigationMenuFragment's
 * fields by calling injectNavigationMenuFragment.
 */
package com.jaltetix.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NavigationMenuFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NavigationMenuFragment_GeneratedInjector {
  void injectNavigationMenuFragment(NavigationMenuFragment navigationMenuFragment);
}
