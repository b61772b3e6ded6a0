/*
 * Tablet matrix variant whose inherited grid uses three columns in portrait and four in landscape.
 * Orientation is checked against the application context on every getColumnCount call.
 */
package com.jaltetix.fragment.multiset.tablet;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.fragment.multiset.AbstractMultisetFragmentMatrix;
import com.jaltetix.utils.DeviceUtils;

public class MultisetTabFragmentMatrix extends AbstractMultisetFragmentMatrix {

  private static final int COLUMN_COUNT_PORTRAIT = 3;
  private static final int COLUMN_COUNT_LANDSCAPE = 4;

  @Override protected int getColumnCount() {
    return DeviceUtils.isPortrait(JaltetixApplication.getContext())
        ? COLUMN_COUNT_PORTRAIT : COLUMN_COUNT_LANDSCAPE;
  }
}
