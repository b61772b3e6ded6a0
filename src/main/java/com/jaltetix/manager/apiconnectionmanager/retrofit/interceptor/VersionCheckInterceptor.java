/*
 * Reads the "J-App-Update" header from every response. When the header is present and non-empty,
 * it posts an AppUpdateAvailableEvent with three values: the raw header value, whether it equals
 * "available", and whether the stored next-display time has been reached. Both checks run only
 * after the response arrives. No event is posted when the header is absent.
 */
package com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor;

import android.util.Log;

import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.rx.RxBus;
import com.jaltetix.rx.RxEventsBox;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

/**
 * Reads the update header and posts whether an update is offered and may be shown; the response is
 * returned unchanged.
 */
public class VersionCheckInterceptor implements Interceptor {

    private static final String APP_UPDATE = "J-App-Update";


    private static final String UPDATE_FORCE = "force";
    private static final String UPDATE_AVAILABLE = "available";

    public VersionCheckInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response = chain.proceed(chain.request());

        boolean allowUpdate = false;
        boolean isAvailableForDisplay = false;

        final String updateState = response.header(APP_UPDATE);
        // Logs "null" when the header is absent.
        Log.i(this.getClass().getName(),"updateState: " + updateState);
        if (StringUtils.isNotEmpty(updateState)) {

            allowUpdate = allow(updateState);
            isAvailableForDisplay = isAvailableForDisplay();

            Log.i(this.getClass().getName(),"allow: " + allowUpdate + " availableForDisplay: " + isAvailableForDisplay);
            RxBus.getDefault().post(new RxEventsBox.AppUpdateAvailableEvent(updateState, allowUpdate, isAvailableForDisplay));

        }

        return response;
    }


    private boolean allow(String appUpdate) {
        boolean allow;
        // Only the exact, case-sensitive value "available" yields true. "force" and any other
        // value give false. Switching on a null String would throw, which the isNotEmpty guard
        // above prevents.
        switch (appUpdate) {
            case UPDATE_AVAILABLE:
                allow = true;
                break;
            default:
                allow = false;
                break;
        }

        return allow;
    }

    private boolean isAvailableForDisplay() {
        // The stored value is compared as milliseconds since the epoch. For example, a time one
        // hour ahead returns false until that hour has passed, and a time equal to now already
        // returns true.
        final long lastShowUpdateDialogTime = SharedPreferenceUtils.loadLongFromPreference("UPDATE_DISPLAY_TIME");
        return (lastShowUpdateDialogTime <= System.currentTimeMillis());
    }

    private boolean notAllow(boolean allow) {
        return !allow;
    }

}
