package com.jaltetix.fragment.issue;

/** Generated sub-component interface that handles injection for subclasses of #Hilt_IssuesTabFragment */
public interface IssuesTabFragment_GeneratedInjector {
  /**
   * Called by Hilt to fill the injected fields of this fragment.
   */
  void injectIssuesTabFragment(IssuesTabFragment IssuesTabFragment);
}
