/*
 * Boolean checks on Retrofit responses, each returning false for a null response.
 */
package com.jaltetix.utils;

import com.jaltetix.data.accountSettings.Status;

import retrofit2.Response;

public class HttpValidator {

    public static boolean validateResponse(Response response) {
        // isSuccessful covers HTTP codes 200 to 299; the body check runs first, so a null response
        // short-circuits.
        return hasResponseBody(response) && response.isSuccessful();
    }

    public static boolean validateResponseAndStatus(Response<Status> response) {
        // Also requires the decoded Status to report success, so a 2xx reply carrying a failed
        // status is rejected.
        return hasResponseBody(response) && response.isSuccessful() && response.body().isSuccess();
    }

    public static boolean validateNoContentResponse(Response response) {
        // Only 204 passes, and the body is not looked at because such replies carry none.
        return response != null && response.code() == 204;
    }

    public static boolean hasResponseBody(Response response) {
        return response != null && response.body() != null;
    }
}
