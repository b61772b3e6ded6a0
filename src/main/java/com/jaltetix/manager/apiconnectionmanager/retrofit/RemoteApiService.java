/*
 * Builds a Retrofit implementation of RFRemoteApi on top of an OkHttp client that logs full
 * bodies, adds app headers and language to requests, and checks config and app version headers on
 * responses. The constructor picks the response converter from an integer type: 1 uses lenient
 * Gson JSON, 2 uses non-strict SimpleXml and 3 uses plain strings. Callers read the finished
 * interface through getApi. Any other type value leaves remoteApi null.
 */
package com.jaltetix.manager.apiconnectionmanager.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.jaltetix.manager.apiconnectionmanager.retrofit.converter.StringConverterFactory;
import com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor.AddHeadersInterceptor;
import com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor.AddLanguageInterceptor;
import com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor.AppConfigVersionCheckInterceptor;
import com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor.VersionCheckInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RemoteApiService {

    RFRemoteApi remoteApi;
    OkHttpClient client;

    public RemoteApiService(String url, int requestFactoryType) {
        // init client
        if (remoteApi == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY level logs headers and complete bodies of both requests and responses.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Application interceptors run in the order added. The logger therefore sees each
            // request before the header and language interceptors change it. Responses pass back
            // through the two version checks before they reach the logger.
            client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .addInterceptor(new AddHeadersInterceptor())
                    .addInterceptor(new AddLanguageInterceptor())
                    .addInterceptor(new AppConfigVersionCheckInterceptor())
                    .addInterceptor(new VersionCheckInterceptor())
                    .build();
        }

        // 1 = JSON, 2 = XML, 3 = plain string
        if (requestFactoryType == 2 || requestFactoryType == 1 || requestFactoryType == 3) {
            // The outer check lets only 1, 2 or 3 through. For example, a type of 4 builds the
            // client but leaves remoteApi null, so getApi returns null.
            if (requestFactoryType == 1) {
                // Lenient Gson accepts loosely formed JSON, such as unquoted names or
                // single-quoted strings, instead of failing the parse.
                final GsonConverterFactory converterFactory = GsonConverterFactory.create(new GsonBuilder().setLenient().create());
                remoteApi = getRetrofit(client, url, converterFactory);
            } else if (requestFactoryType == 2) {
                // The non-strict SimpleXml converter ignores XML elements that have no matching
                // field rather than throwing.
                final Converter.Factory converterFactory = SimpleXmlConverterFactory.createNonStrict();
                remoteApi = getRetrofit(client, url, converterFactory);
            } else if (requestFactoryType == 3) {
                final Converter.Factory converterFactory = new StringConverterFactory();
                remoteApi = getRetrofit(client, url, converterFactory);
            }
        }
    }


    /**
     * Returns null if the constructor was given an unsupported factory type.
     */
    public RFRemoteApi getApi() {
        return remoteApi;
    }

    private RFRemoteApi getRetrofit(OkHttpClient client, String baseUrl, Converter.Factory factory) {
        // Callbacks run on the main thread, as Retrofit does on a device, also where the JVM is not
        // Dalvik (the Robolectric host).
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Every call builds a separate Retrofit instance that shares the given client. Retrofit's
        // builder throws IllegalArgumentException for an unparsable base URL, or for one with a
        // path that does not end in '/'.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(factory)
                .build()
                .create(RFRemoteApi.class);
    }

}
