package com.jaltetix.data.magazinedata.activedata.plugins;

import android.os.Parcel;

/**
 * Callback form plugin: asks for a phone number to be called back on.
 */
public final class CallBackData extends PluginData<CallBackDataObj> {

    public CallBackData() {
        // This code must match the case for 22 in ActiveDataParent.CREATOR.
        super(22);
    }

    /**
     * Reads only what PluginData writes; this class adds no fields of its own.
     */
    public CallBackData(Parcel in) {
        super(in);
    }

    public static final Creator<CallBackData> CREATOR = new Creator<CallBackData>() {
        public CallBackData createFromParcel(Parcel in) {
            return new CallBackData(in);
        }

        public CallBackData[] newArray(int size) {
            return new CallBackData[size];
        }
    };

    /**
     * Must stay the class given as this class's type argument.
     */
    @Override
    protected Class<CallBackDataObj> getPluginDataObjClass() {
        return CallBackDataObj.class;
    }
}
