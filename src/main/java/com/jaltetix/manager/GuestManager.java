/*
 * Manages the guest account with the backend. createGuestAccount registers a guest remotely, and
 * registerGuestLocally, via extractGuestAccountId, stores the returned account id and the guest
 * flag in shared preferences. bindGuestAccount later sends that stored id to be bound and clears
 * the guest data when the server answers OK. The singleton holds no fields; all persistent state
 * lives in SharedPreferenceUtils.
 */
package com.jaltetix.manager;

import android.os.Build;
import android.text.TextUtils;

import com.jaltetix.data.accountSettings.BindGuestAccountResponse;
import com.jaltetix.data.accountSettings.CreateGuestAccountResponse;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.exceptopn.GuestRegistrationException;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.utils.LogUtils;

import java.util.Optional;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import twitter4j.util.function.Consumer;

public class GuestManager {
    private static GuestManager guestManager;

    private GuestManager() {}

    public static GuestManager getInstance() {
        if (guestManager == null) {
            guestManager = new GuestManager();
        }

        return guestManager;
    }

    /**
     * The return value only says whether a guest flag was set when called, not whether binding
     * succeeded, which happens asynchronously; an empty stored id still returns true but sends no
     * request.
     */
    public boolean bindGuestAccount(Runnable callback) {
        boolean existsGuestUser = SharedPreferenceUtils.isExistsGuestUser();
        if (existsGuestUser) {

            String guestUserAccountID = SharedPreferenceUtils.getGuestUserAccountID();
            if (!TextUtils.isEmpty(guestUserAccountID)) {
                JCSIPApi.getJcsipEndpoints().bindGuest(guestUserAccountID)
                        .enqueue(new Callback<BindGuestAccountResponse>() {
                            @Override
                            public void onResponse(Call<BindGuestAccountResponse> call, Response<BindGuestAccountResponse> response) {
                                if (response.isSuccessful()) {
                                    // Any body other than OK, including a null body, only logs an
                                    // error and the callback is not run.
                                    if (BindGuestAccountResponse.OK.equals(response.body())) {
                                        LogUtils.i("BIND: Successfully bind guest account.");

                                        // Guest data is cleared before the callback runs, so the
                                        // callback already sees no stored guest.
                                        SharedPreferenceUtils.clearGuestUserData();

                                        if (callback != null) {
                                            // The callback runs only after a successful bind; HTTP
                                            // errors and transport failures are just logged.
                                            callback.run();
                                        }
                                    } else {
                                        LogUtils.e("BIND: Error binding account: Status " + response.body());
                                    }
                                } else {
                                    LogUtils.e("BIND: Something went wrong when trying to bind guest user " +
                                            response.code() + " " + response.message());
                                }

                            }

                            @Override
                            public void onFailure(Call<BindGuestAccountResponse> call, Throwable t) {
                                LogUtils.e("BIND: Something went wrong when trying to bind guest user: " +
                                        t.getMessage());
                            }
                        });
            }
        }

        return existsGuestUser;
    }

    /**
     * The callback may be null, in which case the outcome is dropped.
     */
    public void createGuestAccount(Consumer<Boolean> callback) {
        JCSIPApi.getJcsipEndpoints().registerGuest()
                .enqueue(new Callback<CreateGuestAccountResponse>() {
                    @Override
                    public void onResponse(Call<CreateGuestAccountResponse> call,
                                           Response<CreateGuestAccountResponse> response) {

                        // The callback gets false for an unsuccessful response or a missing
                        // account id; on a network failure it also gets false.
                        boolean registered = registerGuestLocally(response);

                        if (callback != null  ) {
                            callback.accept(registered);
                        }
                    }


                    @Override
                    public void onFailure(Call<CreateGuestAccountResponse> call,
                                          Throwable t) {
                        LogUtils.e("#9864532 Error creating guest account: " + t.getMessage());
                        if (callback != null) {
                            callback.accept(false);
                        }
                    }
                });
    }

    /**
     * Converts an extraction failure into false; on success the id and the guest flag are stored
     * and true is returned.
     */
    public boolean registerGuestLocally(Response<CreateGuestAccountResponse> response) {
        try {
            String accountId = extractGuestAccountId(response);
            storeGuestData(accountId);
        } catch (GuestRegistrationException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public String extractGuestAccountId(Response<CreateGuestAccountResponse> response)
            throws GuestRegistrationException {

        // On API 24 and later an Optional chain is used: a null response, an unsuccessful
        // response, a null body, null data or a null account id all leave it empty and reach the
        // throw below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Optional<String> guestId = Optional.ofNullable(response).filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(CreateGuestAccountResponse::getData)
                    .map(CreateGuestAccountResponse.Data::getAccountID);
            if (guestId.isPresent()) {
                return guestId.get();
            }
        } else if (response != null && response.isSuccessful()) {
            CreateGuestAccountResponse guestResponse = response.body();
            if (guestResponse != null && guestResponse.getData() != null) {
                return guestResponse.getData().getAccountID();
            }
        }
        throw new GuestRegistrationException("Guest registration failed!");
    }

    private void storeGuestData(String accountId) {
        // The account id is stored first, then the guest flag that bindGuestAccount checks is set.
        SharedPreferenceUtils.putGuestUserData(accountId, true);
        SharedPreferenceUtils.putExistsGuestUser(true);
    }
}
