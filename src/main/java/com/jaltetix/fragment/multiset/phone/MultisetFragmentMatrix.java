/*
 * Phone matrix variant that fixes the inherited grid at two columns in every orientation.
 */
package com.jaltetix.fragment.multiset.phone;

import com.jaltetix.fragment.multiset.AbstractMultisetFragmentMatrix;

public class MultisetFragmentMatrix extends AbstractMultisetFragmentMatrix {

  private static final int COLUMN_COUNT = 2;

  @Override protected int getColumnCount() {
    return COLUMN_COUNT;
  }
}
