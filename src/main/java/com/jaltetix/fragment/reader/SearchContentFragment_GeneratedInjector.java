/*
 * Declares the one method that injects a SearchContentFragment.
 */
package com.jaltetix.fragment.reader;

public interface SearchContentFragment_GeneratedInjector {
    void injectSearchContentFragment(SearchContentFragment searchContentFragment);
}
