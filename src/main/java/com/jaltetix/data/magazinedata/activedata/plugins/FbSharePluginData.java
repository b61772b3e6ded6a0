package com.jaltetix.data.magazinedata.activedata.plugins;

import android.os.Parcel;

/**
 * Facebook share plugin: shares a link to the page; its plugin data is not read.
 */
public final class FbSharePluginData extends PluginData<Object> {

    public FbSharePluginData() {
        // This code must match the case for 18 in ActiveDataParent.CREATOR.
        super(18);
    }

    /**
     * Reads only the base fields, because this plugin writes nothing of its own after them.
     */
    public FbSharePluginData(Parcel in) {
        super(in);
    }

    public static final Creator<FbSharePluginData> CREATOR = new Creator<FbSharePluginData>() {
        public FbSharePluginData createFromParcel(Parcel in) {
            return new FbSharePluginData(in);
        }

        public FbSharePluginData[] newArray(int size) {
            return new FbSharePluginData[size];
        }
    };

    /**
     * With Object as the target, Gson takes any JSON object without needing matching field names.
     */
    @Override
    protected Class<Object> getPluginDataObjClass() {
        return Object.class;
    }
}
