package com.jaltetix.data.accountSettings;

/**
 * Answer of binding a guest account to the user; the body is the JSON string "OK" on success.
 */
public enum BindGuestAccountResponse {
    /**
     * Gson maps the JSON string "OK" onto this constant by its name.
     */
    OK
}
