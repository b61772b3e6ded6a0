/*
 * Layout styles a multiset screen can use; MultisetFragmentFactory maps resource strings onto
 * them.
 */
package com.jaltetix.fragment.multiset;

public enum MultisetViewType {
    DEFAULT, LIST, MATRIX,
}
