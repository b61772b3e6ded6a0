package com.jaltetix.data.magazinedata.activedata.plugins;

import android.os.Parcel;

/**
 * Rating plugin; it also keeps the rate chosen and not yet confirmed (0 for none).
 */
public final class RatingData extends PluginData<RatingDataObj> {

    /**
     * 0 means no rate is chosen. A new element starts at 0, and a restored one gets the parcelled
     * value.
     */
    private int ratedValue;

    public RatingData() {
        // This code must match the case for 20 in ActiveDataParent.CREATOR.
        super(20);
    }

    public RatingData(Parcel in) {
        super(in);
        // Read after the base fields, because writeToParcel writes it last.
        ratedValue = in.readInt();
    }

    public static final Creator<RatingData> CREATOR = new Creator<RatingData>() {
        public RatingData createFromParcel(Parcel in) {
            return new RatingData(in);
        }

        public RatingData[] newArray(int size) {
            return new RatingData[size];
        }
    };

    @Override
    protected Class<RatingDataObj> getPluginDataObjClass() {
        return RatingDataObj.class;
    }

    public int getRatedValue() {
        return ratedValue;
    }

    public void setRatedValue(int ratedValue) {
        this.ratedValue = ratedValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(ratedValue);
    }
}
