/*
 * Builds a new RemoteApiService on every call and also keeps the latest one in a static field.
 */
package com.jaltetix.factory;

import com.jaltetix.manager.apiconnectionmanager.retrofit.RemoteApiService;

public class Factory {

    private static RemoteApiService remoteApiServce;

    public static RemoteApiService getRemoteApiService(String url, int envId) {
        return remoteApiServce = new RemoteApiService(url, envId);
    }
}
