package com.jaltetix.data.magazinedata.activedata.plugins;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;

/**
 * Base of the plugin elements: the element id, the plugin id and the plugin data, a JSON text
 * (anything before its first "{" is skipped) that is parsed into the plugin's data object.
 */
public abstract class PluginData<T> extends ActiveDataParent {

    private String id;
    private String pluginId;
    private String pluginData;
    private T pluginDataObj;

    /**
     * Used by the subclasses' no-argument constructors; ActiveDataParent.CREATOR switches on this
     * type code to choose the subclass.
     */
    protected PluginData(int activeDataType) {
        this.activeDataType = activeDataType;
    }

    /**
     * Reads what writeToParcel writes after the base fields; the data object is parsed again.
     */
    protected PluginData(Parcel in) {
        super(in);
        id = in.readString();
        pluginId = in.readString();
        // Goes through the setter so the data object is rebuilt from the text, since only the text
        // is parcelled.
        setPluginData(in.readString());
    }

    /**
     * The class the plugin data is parsed into.
     */
    protected abstract Class<T> getPluginDataObjClass();

    public String getID() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPluginId() {
        return pluginId;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    /**
     * Stores the text and parses it; text without a JSON object, or malformed, leaves the data
     * object null.
     */
    public void setPluginData(String pluginData) {
        this.pluginData = pluginData;
        // Cleared first, so a new text that fails to parse never keeps the previous text's object.
        pluginDataObj = null;
        if (pluginData != null && pluginData.contains("{")) {
            try {
                // Parsing starts at the first "{". For example, "x{\"color\":255}" is parsed from
                // index 1.
                pluginDataObj = new Gson().fromJson(pluginData.substring(pluginData.indexOf("{")), getPluginDataObjClass());
            } catch (JsonParseException e) {
                // Malformed data leaves the data object null.
            }
        }
    }

    public T getPluginDataObj() {
        return pluginDataObj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(pluginId);
        // The raw text is written rather than the parsed object; the reader parses it again.
        dest.writeString(pluginData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
