/*
 * Adds three headers to every outgoing request: the app id and app version number from string
 * resources, plus a fixed app type label. header() replaces any value the request already had
 * under the same name, so these always win over caller-set values.
 */
package com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor;

import android.content.res.Resources;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddHeadersInterceptor implements Interceptor {
    private static final String HEADER_CUSTOM_APP_ID = "Custom-App-ID";
    private static final String HEADER_APP_VERSION = "j-app-version";

    private static final String HEADER_APP_TYPE = "appType";
    private static final String HEADER_JALTETIX_ANDROID_APP = "Jaltetix Android App";


    public AddHeadersInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // Resources are read on every request, which needs the application context to be available
        // whenever a request is sent.
        Resources res = JaltetixApplication.getContext().getResources();
        String appId = res.getString(R.string.app_id);
        String appVersion = res.getString(R.string.app_version_number);

        builder.header(HEADER_CUSTOM_APP_ID,  appId)
                .header(HEADER_APP_TYPE, HEADER_JALTETIX_ANDROID_APP)
                .header(HEADER_APP_VERSION, appVersion);

        return chain.proceed(builder.build());
    }
}
