/*
 * Hilt entry point installed in the fragment component that injects the dependencies of
 * TextOnlyFragment through injectTextOnlyFragment.
 */
package com.jaltetix.fragment.reader.page.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TextOnlyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TextOnlyFragment_GeneratedInjector {
  void injectTextOnlyFragment(TextOnlyFragment textOnlyFragment);
}
