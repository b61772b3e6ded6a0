/*
 * Lazily creates and caches the newsstand endpoint proxy. Only the interface that callers use is
 * kept; the Retrofit built for it is discarded after create.
 */
package com.jaltetix.manager.apiconnectionmanager.retrofit;

import com.jaltetix.constants.Paths;
import com.jaltetix.manager.apiconnectionmanager.api.JCSIPNewsstandEndpoints;

/**
 * Holds the newsstand-app account endpoints (Paths.JCSIP_NEWSSTAND_APP_URL), called with the
 * user's access token.
 */
public final class JCSIPNewsstandApi {

    private static JCSIPNewsstandEndpoints endpoints;

    private JCSIPNewsstandApi() {
    }

    public static synchronized JCSIPNewsstandEndpoints getJcsipEndpoints() {
        // Synchronized, so callers racing on the first call still share a single proxy.
        if (endpoints == null) {
            endpoints = JCSIPApi.buildRetrofit(Paths.JCSIP_NEWSSTAND_APP_URL, true).create(JCSIPNewsstandEndpoints.class);
        }
        return endpoints;
    }
}
