/*
 * Writes a height from DeviceMetricsUtils into a root layout's existing layout params, and the
 * RelativeLayout variant also subtracts a caller-given value.
 */
package com.jaltetix.utils;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public class ScrollUtils {

    public static void setRootElementHeight(LinearLayout linearLayout) {
        linearLayout.getLayoutParams().height = DeviceMetricsUtils.getDisplayHeightMinusStatusAction();
    }

    public static void setRootElementHeight(RelativeLayout relativeLayout, int value) {
        relativeLayout.getLayoutParams().height = DeviceMetricsUtils.getDisplayHeightMinusStatus() - value;
    }

}
