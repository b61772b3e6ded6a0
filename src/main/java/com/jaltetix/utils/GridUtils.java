/*
 * Computes grid column counts and cover widths from the display width so that covers fill a row.
 * The column count feeds the tablet width formula, while phones use a fixed division by 2.5. Both
 * width methods return 0 when no context is given.
 */
package com.jaltetix.utils;

import android.content.Context;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public class GridUtils {

    private GridUtils() {
    }

    public static int getColumnCount() {
        if (DeviceMetricsUtils.isTablet()) {
            // Tablets get 3 columns when the orientation value is 1 and 4 otherwise; phones always
            // get 2.
            return JaltetixApplication.getPageOrientation() == 1 ? 3 : 4;
        } else {
            return 2;
        }
    }

    public static int calculateTabletCoverWidth(Context context) {
        if (context != null) {
            int screenWidth = DeviceMetricsUtils.getDisplayWidth();
            float margin = context.getResources().getDimension(R.dimen.redesign_recycle_margin);
            // Each column loses the margin on both sides; e.g. width 1200, 4 columns and margin 10
            // give (1200 − 80) / 4 = 280.
            return (int) ((screenWidth - 2 * getColumnCount() * margin) / getColumnCount());
        } else {
            return 0;
        }
    }

    public static int calculatePhoneCoverWidth(Context context) {
        if (context != null) {
            int dimen = context.getResources().getDimensionPixelSize(R.dimen.account_side);
            // Example: width 1080 and side 40 give (1080 − 80) / 2.5 = 400, so two and a half
            // covers span the row.
            return (int) ((DeviceMetricsUtils.getDisplayWidth() - 2 * dimen) / 2.5f);
        } else {
            return 0;
        }
    }

}
