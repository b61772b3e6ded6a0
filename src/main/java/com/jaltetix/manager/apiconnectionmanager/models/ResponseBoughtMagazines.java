package com.jaltetix.manager.apiconnectionmanager.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ids of the issues the user bought, in "data": {"magazine_ids": [...]}.
 */
public class ResponseBoughtMagazines {
    public String status;
    public Data data;

    /**
     * Either data or magazineIDs may be null when absent; check both.
     */
    public static class Data {
        @SerializedName("magazine_ids")
        public List<String> magazineIDs;
    }
}
