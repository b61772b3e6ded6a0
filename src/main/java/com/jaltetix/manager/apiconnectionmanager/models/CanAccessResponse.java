package com.jaltetix.manager.apiconnectionmanager.models;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the logged-in user may open a login-only app: "can_access" is "1" when allowed.
 */
public class CanAccessResponse {
    @SerializedName("can_access")
    private String canAccess;

    /**
     * A string, not a boolean: compare with "1". Null when the field is absent.
     */
    public String getCanAccess() {
        return canAccess;
    }
}
