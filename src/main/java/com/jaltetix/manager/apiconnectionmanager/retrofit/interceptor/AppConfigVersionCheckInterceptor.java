/*
 * Inspects each response for an "app-config-version" header and compares it with the stored config
 * version. On a mismatch it posts an update event on RxBus carrying the new number. It skips this
 * for requests to the app properties URL, and it returns the response unchanged.
 */
package com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor;

import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.rx.RxBus;
import com.jaltetix.rx.RxEventsBox;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class AppConfigVersionCheckInterceptor implements Interceptor {

    private static final String APP_CONFIG_VERSION = "app-config-version";
    private static final String APP_PROPERTY_REQUEST_URL = "/app/properties";

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());

        final String configVersion = response.header(APP_CONFIG_VERSION);

        // The emptiness check comes first, so a missing header is never parsed. A non-numeric
        // value makes Integer.valueOf throw NumberFormatException out of the interceptor.
        if (StringUtils.isNotEmpty(configVersion) && isConfigVersionUpdateAvailable(Integer.valueOf(configVersion))
            && isNotFetchApplicationConfigurationRequest(chain)) {
            RxBus.getDefault().post(new RxEventsBox.AppConfigVersionUpdateAvailableEvent(Integer.valueOf(configVersion)));
        }

        return response;
    }

    private boolean isNotFetchApplicationConfigurationRequest(Chain chain) {
        // A substring match, so any URL containing "/app/properties", including one with a query
        // string, is excluded.
        return !chain.request().url().toString().contains(AppConfigVersionCheckInterceptor.APP_PROPERTY_REQUEST_URL);
    }

    private boolean isConfigVersionUpdateAvailable(int configVersion) {
        // Any difference counts as an update, whether the header value is higher or lower than the
        // stored one.
        return SharedPreferenceUtils.loadIntFromPreference("APP_CONFIG_VERSION") != configVersion;
    }
}
