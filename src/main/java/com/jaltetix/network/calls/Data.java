/*
 * Fetches the app configuration and writes its parts to shared preferences. Storing is skipped
 * when the saved version equals the given one. Before saving, it rewrites the banner image URLs
 * and builds a timestamped logo URL, then starts a background download of that logo.
 * fetchAppConfig only delegates to AsynchronousRequests; storeApplicationConfigs is a separate
 * step that takes the received AppConfig and a version number.
 */
package com.jaltetix.network.calls;

import com.jaltetix.contentLoader.OneResourceTask;
import com.jaltetix.data.appConfig.AppConfig;
import com.jaltetix.data.banner.BannerData;
import com.jaltetix.data.banner.BannerImages;
import com.jaltetix.data.banner.BannerUtils;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.utils.DeviceUtils;

import java.util.Date;
import java.util.concurrent.Executors;

public class Data {
	public synchronized static void fetchAppConfig(GetDataCallback<AppConfig> callback) {
		AsynchronousRequests.executeFetchAppConfigCall(callback);
	}
	
	public static void storeApplicationConfigs(AppConfig appConfig, int appConfigVersion) {
		// Checking first means an unchanged version causes no preference writes and no logo
		// download.
		if (SharedPreferenceUtils.loadIntFromPreference("APP_CONFIG_VERSION") == appConfigVersion) {
			return;
		}
		
		AppConfig.Data data = appConfig.getData();
		// The URL gets a fresh timestamp, so the same string is both saved below and passed to the
		// download task, and it differs on every store.
		String logoUrl = buildAppLogoUrl(data.getLogoUrl());
		
		// Runs before the banner data is stored below, so any change it makes to the banner images
		// is written along with it.
		updateBannerData(data.getBannerData());
		
		SharedPreferenceUtils.storeObjectInPreference("APP_CONFIG_COLORS", data.getColors());
		SharedPreferenceUtils.storeObjectInPreference("PREF_APP_CONFIG_BANNER_DATA", data.getBannerData());
		SharedPreferenceUtils.storeStringInPreference("APP_CONFIG_ABOUT_DESCRIPTION", data.getAboutDescription());
		SharedPreferenceUtils.storeBooleanInPreference("IS_DISCONTINUED", data.isDiscontinued());
		SharedPreferenceUtils.storeStringInPreference("DISCONTINUED_DATE", data.getDiscontinueDate());
		SharedPreferenceUtils.storeStringInPreference("APP_CONFIG_LOGO_URL", logoUrl);
		// The version is written after the other keys, so the check above only skips once every
		// value for that version has been saved.
		SharedPreferenceUtils.storeIntInPreference("APP_CONFIG_VERSION", appConfigVersion);
		storeAppLogo(logoUrl);
	}
	
	private static void updateBannerData(BannerData bannerData) {
		if (BannerUtils.validateBannerData(bannerData)) {
			BannerImages bannerImages = bannerData.getImages();

			// Keeps just the URL that BannerUtils picks for this device, with "?" and the current
			// epoch milliseconds appended to defeat caching; the other sizes are then cleared.
			bannerImages.setThisDeviceSize(BannerUtils.getBannerImageUrl(bannerData) + "?" + new Date().getTime());
			bannerImages.clearAllSizes();
		}
	}
	
	private static void storeAppLogo(String appLogoUrl) {
		// The download runs on a newly created single-thread executor, so storeApplicationConfigs
		// returns without waiting for it.
		var task = new OneResourceTask("all", appLogoUrl, null);
		Executors.newSingleThreadExecutor().execute(task);
	}

	public static String buildAppLogoUrl(String logoUrl) {
		var scale = DeviceUtils.getDeviceScaleType();
		// Concatenates the base URL, the device scale type, ".png" and a millisecond timestamp
		// query; for example base "L" and scale "S" give "LS.png?" followed by the current millis.
		return String.format("%s%s.png?%d", logoUrl, scale, System.currentTimeMillis());
	}
}
