package com.jaltetix.data.magazinedata.activedata.plugins;

import android.os.Parcel;

/**
 * Subscribe form plugin: sends an e-mail address to subscribe with.
 */
public final class SubscribeFormData extends PluginData<SubscribeFormDataObj> {

    public SubscribeFormData() {
        // This code must match the case for 23 in ActiveDataParent.CREATOR.
        super(23);
    }

    /**
     * Reads only the base fields; this plugin keeps no state beyond its plugin data.
     */
    public SubscribeFormData(Parcel in) {
        super(in);
    }

    public static final Creator<SubscribeFormData> CREATOR = new Creator<SubscribeFormData>() {
        public SubscribeFormData createFromParcel(Parcel in) {
            return new SubscribeFormData(in);
        }

        public SubscribeFormData[] newArray(int size) {
            return new SubscribeFormData[size];
        }
    };

    /**
     * Parsed into the subscribe form's own holder, which has the same fields as the feedback
     * form's holder.
     */
    @Override
    protected Class<SubscribeFormDataObj> getPluginDataObjClass() {
        return SubscribeFormDataObj.class;
    }
}
