/*
 * Location of a hosted file: server id, UID, server url and file type. UID binds by its own
 * upper-case name.
 */
package com.jaltetix.models.jcsip.activedata;

import com.google.gson.annotations.SerializedName;

public class JcsipUrlStruct {
    @SerializedName("server_ID")
    public String serverID;
    public String UID;
    @SerializedName("server_url")
    public String serverUrl;
    @SerializedName("file_type")
    public String fileType;
}
