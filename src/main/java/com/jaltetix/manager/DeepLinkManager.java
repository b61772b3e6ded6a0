/*
 * Resolves a share id into a Magazine with two chained asynchronous requests: the share id is
 * exchanged for a magazine id, and only after that response validates is the magazine metadata
 * fetched. Every outcome ends in one listener call: magazineMetadataReceived with the built
 * Magazine, or onError for an invalid response or a transport failure at either step. The
 * singleton carries no state of its own.
 */
package com.jaltetix.manager;

import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.interfaces.OnMagazineMetadataReceived;
import com.jaltetix.manager.apiconnectionmanager.models.MagazineIdResponse;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseMagazineMetadata;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeepLinkManager {

    private static DeepLinkManager deepLinkManager;

    private DeepLinkManager() {
    }

    /**
     * Created lazily on first call; the instance has no fields, so every caller shares the same
     * stateless object.
     */
    public static DeepLinkManager getInstance() {
        if (deepLinkManager == null) {
            deepLinkManager = new DeepLinkManager();
        }
        return deepLinkManager;
    }

    public void fetchMagazineMetadataByShareId(String shareId,
                                               final OnMagazineMetadataReceived onMagazineMetadataReceived) {
        JCSIPApi.getJcsipEndpoints().getMagazineId(shareId)
                .enqueue(new Callback<MagazineIdResponse>() {
                    @Override
                    public void onResponse(Call<MagazineIdResponse> call,
                                           Response<MagazineIdResponse> response) {
                        // The body is read only after validateResponse passes; the second request
                        // starts only on this branch.
                        if (HttpValidator.validateResponse(response)) {
                            String magazineId = response.body().getMagazineId();
                            JCSIPApi.getJcsipEndpoints().fetchMagazineMetadata(magazineId)
                                    .enqueue(new Callback<ResponseMagazineMetadata>() {
                                        @Override
                                        public void onResponse(Call<ResponseMagazineMetadata> call,
                                                               Response<ResponseMagazineMetadata> response) {
                                            if (HttpValidator.validateResponse(response)) {
                                                // The metadata payload's data field is wrapped in a
                                                // Magazine before it is handed to the listener.
                                                Magazine magazine = new Magazine(response.body().data);
                                                onMagazineMetadataReceived.magazineMetadataReceived(magazine);
                                            } else {
                                                onMagazineMetadataReceived.onError();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ResponseMagazineMetadata> call,
                                                              Throwable t) {
                                            // On a transport failure the listener gets onError
                                            // first, then the throwable's message is logged at
                                            // info level.
                                            onMagazineMetadataReceived.onError();
                                            LogUtils.i(t.getMessage());
                                        }
                                    });
                        } else {
                            onMagazineMetadataReceived.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<MagazineIdResponse> call, Throwable t) {
                        onMagazineMetadataReceived.onError();
                        LogUtils.i(t.getMessage());

                    }
                });
    }

}
