package com.jaltetix.manager.apiconnectionmanager.models;

import com.google.gson.annotations.SerializedName;

/**
 * The issue id behind a share id, in "magazine_id".
 */
public class MagazineIdResponse {
    @SerializedName("magazine_id")
    private String magazineId;

    /**
     * A string id; null when the field is absent.
     */
    public String getMagazineId() {
        return magazineId;
    }
}
