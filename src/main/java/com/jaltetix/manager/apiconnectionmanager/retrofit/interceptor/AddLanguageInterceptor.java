package com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.LocaleManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the server the app's language, so texts such as category names come back translated.
 */
public class AddLanguageInterceptor implements Interceptor {
    private static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read on each request, as the app's locale can change while it runs.
        String language = LocaleManager.getLocale(JaltetixApplication.getContext()).getLanguage();
        // header replaces any Accept-Language already on the request instead of adding a second
        // one. getLanguage gives only the language code, without a country.
        return chain.proceed(chain.request().newBuilder()
                .header(HEADER_ACCEPT_LANGUAGE, language)
                .build());
    }
}
