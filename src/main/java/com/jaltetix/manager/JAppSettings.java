/*
 * Holds device display facts and whether restoring purchases is available. Restore is available
 * when the app is not configured with free issues or a paid status was stored earlier;
 * inspectMagazinesStatus turns it on, and persists it, once any magazine has a non-zero price.
 */
package com.jaltetix.manager;

import android.content.Context;
import android.graphics.Point;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.List;

public class JAppSettings {
    private Point mScreenSizePortraitPoint = new Point();

    private Context mContext;

    private boolean isTablet;

    private boolean mRestoreAvailable;

    public JAppSettings(Context context) {
        mContext = context;
        // Must run after mContext is assigned, since it reads resources through it.
        initPaidStatusInfo();
        mScreenSizePortraitPoint =
                DeviceMetricsUtils.getPortraitDeviceDisplayMetrics();
        this.isTablet = DeviceMetricsUtils.isTablet();
    }

    private void initPaidStatusInfo() {
        mRestoreAvailable = !mContext.getResources()
                .getBoolean(R.bool.is_magazine_issues_free);

        if (!mRestoreAvailable) {
            mRestoreAvailable = SharedPreferenceUtils.getPaidStatus();
        }
    }

    public boolean isRestoreAvailable() {
        return mRestoreAvailable;
    }

    public void inspectMagazinesStatus(List<Magazine> magazines) {
        // Once true the flag is never reset in this instance, so later lists are not scanned.
        if (mRestoreAvailable) {
            return;
        }

        for (Magazine m : magazines) {
            // Exact comparison with 0, so any positive price marks the list as paid and stops the
            // scan at that magazine.
            boolean isFree = m.getInAppPrice() == 0;
            if (!isFree) {
                SharedPreferenceUtils.setPaidStatus();
                mRestoreAvailable = true;
                break;
            }
        }

    }

    public Point getScreenSizePortraitPoint() {
        return mScreenSizePortraitPoint;
    }

    public boolean isTablet() {
        return isTablet;
    }

}
