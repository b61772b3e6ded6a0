/*
 * Hilt entry point in the fragment component; the generated component implements
 * injectIssuesFragment to fill the injected fields of IssuesFragment.
 */
package com.jaltetix.fragment.issue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IssuesFragment.class
)
public interface IssuesFragment_GeneratedInjector {
  void injectIssuesFragment(IssuesFragment issuesFragment);
}
