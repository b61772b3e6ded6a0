package com.jaltetix.manager.apiconnectionmanager.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.jaltetix.constants.Paths;
import com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor.AddHeadersInterceptor;
import com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor.AddLanguageInterceptor;
import com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor.AppConfigVersionCheckInterceptor;
import com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor.JWTInterceptor;
import com.jaltetix.manager.apiconnectionmanager.retrofit.interceptor.VersionCheckInterceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.simpleframework.xml.Root;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Holds the one Retrofit of the main API (Paths.JCSIP_BASE_URL); AppModule provides the same
 * instance, so Hilt and the static callers share one client.
 */
public final class JCSIPApi {

    /**
     * Both are set once under the class lock and then shared by every caller.
     */
    private static Retrofit retrofit;
    private static com.jaltetix.manager.apiconnectionmanager.api.JCSIPApi endpoints;

    private JCSIPApi() {
    }

    public static synchronized Retrofit createRetrofitInstance() {
        if (retrofit == null) {
            // Built once, so the base url is read only on first use.
            retrofit = buildRetrofit(Paths.JCSIP_BASE_URL, true);
        }
        return retrofit;
    }

    public static synchronized com.jaltetix.manager.apiconnectionmanager.api.JCSIPApi getJcsipEndpoints() {
        if (endpoints == null) {
            // Built from the shared Retrofit, so the endpoints use the same client and
            // interceptors.
            endpoints = createRetrofitInstance().create(com.jaltetix.manager.apiconnectionmanager.api.JCSIPApi.class);
        }
        return endpoints;
    }

    /**
     * Builds a Retrofit with the app's headers and version checks. withJwt adds the user's or the
     * guest's token; the auth API goes without it, as the token refresh itself runs through it.
     */
    static Retrofit buildRetrofit(String baseUrl, boolean withJwt) {
        // Connecting and each read may take up to 60 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new AddHeadersInterceptor())
                .addInterceptor(new AddLanguageInterceptor());
        // Interceptors see the request in the order added. The version checks, added last, get it
        // with headers, language and token already set, and get the response first.
        if (withJwt) {
            builder.addInterceptor(new JWTInterceptor());
        }
        builder.addInterceptor(new AppConfigVersionCheckInterceptor())
                .addInterceptor(new VersionCheckInterceptor());

        // Callbacks run on the main thread, as Retrofit does on a device, also where the JVM is not
        // Dalvik (the Robolectric host).
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseUrl)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(new XmlModelConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Reads the SimpleXML models (classes annotated with @Root, e.g. PrivateMagazineAccess) as
     * XML; every other type falls through to Gson.
     */
    private static final class XmlModelConverterFactory extends Converter.Factory {
        /**
         * Non-strict, so elements and attributes the model lacks are skipped instead of failing
         * the read.
         */
        private final Converter.Factory xml = SimpleXmlConverterFactory.createNonStrict();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Only a plain class carrying @Root; a parameterized type such as a List is not a
            // Class and goes to Gson.
            if (type instanceof Class && ((Class<?>) type).isAnnotationPresent(Root.class)) {
                return xml.responseBodyConverter(type, annotations, retrofit);
            }
            // Null tells Retrofit to try the next factory.
            return null;
        }
    }
}
