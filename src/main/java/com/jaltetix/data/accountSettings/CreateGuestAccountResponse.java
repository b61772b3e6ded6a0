/*
 * Gson fills data and its account id from the registration reply; either stays null when the reply
 * lacks it.
 */
package com.jaltetix.data.accountSettings;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the guest registration: {"data": {"account_ID": id}}.
 */
public class CreateGuestAccountResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("account_ID")
        private String accountID;

        public String getAccountID() {
            return accountID;
        }
    }
}
