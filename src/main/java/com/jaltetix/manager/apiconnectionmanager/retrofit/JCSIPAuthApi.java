package com.jaltetix.manager.apiconnectionmanager.retrofit;

import com.jaltetix.constants.Paths;

import retrofit2.Retrofit;

/**
 * Holds the one Retrofit of the auth API (Paths.JCSIP_AUTH_SERVER_URL), shared with AppModule's
 * "auth" binding. Its client adds no token: the token refresh runs through it.
 */
public final class JCSIPAuthApi {

    private static Retrofit retrofit;
    private static com.jaltetix.manager.apiconnectionmanager.api.JCSIPAuthApi endpoints;

    private JCSIPAuthApi() {
    }

    /**
     * Synchronized so that two threads calling first still build only one Retrofit, which the auth
     * binding then shares.
     */
    public static synchronized Retrofit createRetrofitInstance() {
        if (retrofit == null) {
            retrofit = JCSIPApi.buildRetrofit(Paths.JCSIP_AUTH_SERVER_URL, false);
        }
        return retrofit;
    }

    public static synchronized com.jaltetix.manager.apiconnectionmanager.api.JCSIPAuthApi getJcsipEndpoints() {
        if (endpoints == null) {
            // Built on that same shared Retrofit, so the endpoints and the binding use one client.
            endpoints = createRetrofitInstance().create(com.jaltetix.manager.apiconnectionmanager.api.JCSIPAuthApi.class);
        }
        return endpoints;
    }
}
