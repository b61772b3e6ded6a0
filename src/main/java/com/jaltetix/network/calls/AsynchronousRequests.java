/*
 * Wraps the Retrofit app-config endpoint so callers receive the result through a GetDataCallback
 * instead of Retrofit types. The request is queued with enqueue, so it runs off the caller's
 * thread and the callback fires later. For each request, exactly one of three callback methods
 * runs: onSuccess with a validated body, onError with the status code and error body, or onFailure
 * with the transport exception.
 */
package com.jaltetix.network.calls;

import com.jaltetix.data.appConfig.AppConfig;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.utils.HttpValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All asynchronous request to the API
 **/
public class AsynchronousRequests {

    /**
     * The class-level lock only covers building and queueing the call; the response arrives after
     * the method has returned and the lock is released.
     */
    public synchronized static void executeFetchAppConfigCall(final GetDataCallback<AppConfig> callback) {
        JCSIPApi.getJcsipEndpoints()
                .fetchAppConfig()
                .enqueue(new Callback<AppConfig>() {
                    @Override
                    public void onResponse(Call<AppConfig> call, Response<AppConfig> response) {
                        // Responses that HttpValidator rejects go to onError, keeping the HTTP
                        // status code and the unread error body.
                        if (HttpValidator.validateResponse(response)) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onError(response.code(), response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<AppConfig> call, Throwable t) {
                        callback.onFailure(t);
                    }
                });
    }




}
