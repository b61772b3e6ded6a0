package com.jaltetix.data.magazinedata.activedata.plugins;

/**
 * Answer of a plugin request: {"success": true|false, "data": text}; the shout box reads its
 * comments from the data, one "userName: message" a line.
 */
public class PluginRequestResult {

    /**
     * There is no setter; the value comes only from the "success" key of the answer.
     */
    private boolean success;
    public String data;

    public boolean isSuccess() {
        return success;
    }
}
