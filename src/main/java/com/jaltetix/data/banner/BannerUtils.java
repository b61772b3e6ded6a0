/*
 * Static helpers that validate banner data, choose its image URL for the current screen, and check
 * whether banner data is stored in preferences.
 */
package com.jaltetix.data.banner;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public class BannerUtils {

    private BannerUtils() {
    }

    /**
     * A null action passes, since only NO_ACTION is rejected; the data, its images and its link
     * must all be non-null.
     */
    public static boolean validateBannerData(BannerData bannerData) {
        return bannerData != null
                && bannerData.getImages() != null
                && bannerData.getAction() != BannerActionEnum.NO_ACTION
                && bannerData.getLink() != null;
    }

    /**
     * Expects data that passed validateBannerData, because it reads getImages() without a null
     * check. A 10-inch tablet gets size1 (1344x256), another tablet gets size3 (672x128), a
     * portrait phone gets size2 (576x192) and a landscape phone gets size4 (864x288).
     */
    public static String getBannerImageUrl(BannerData bannerData) {
        if (DeviceMetricsUtils.isTablet()) {
            return DeviceMetricsUtils.is10InchTablet()
                    ? bannerData.getImages().getSize1()
                    : bannerData.getImages().getSize3();
        } else {
            return DeviceUtils.isPortrait(JaltetixApplication.getContext())
                    ? bannerData.getImages().getSize2()
                    : bannerData.getImages().getSize4();
        }
    }

    /**
     * True when an object can be loaded from preferences under the banner data key, whatever its
     * contents.
     */
    public static boolean hasBanner() {
        return SharedPreferenceUtils.loadObjectFromPreference(
                "PREF_APP_CONFIG_BANNER_DATA", BannerData.class) != null;
    }
}
