/*
 * Holds banner image URLs for four pixel sizes, keyed in JSON by the size strings for both Gson
 * and Jackson, plus one URL slot for the current device. clearAllSizes empties the four sized
 * slots, and toString lists all five values.
 */
package com.jaltetix.data.banner;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class BannerImages {
    @SerializedName("1344x256")
    @JsonProperty("1344x256")
    private String size1;
    @SerializedName("576x192")
    @JsonProperty("576x192")
    private String size2;
    @SerializedName("672x128")
    @JsonProperty("672x128")
    private String size3;
    @SerializedName("864x288")
    @JsonProperty("864x288")
    private String size4;

    /**
     * Has no size key, so Gson maps it by its field name, thisDeviceSize.
     */
    private String thisDeviceSize;

    public String getSize1() {
        return size1;
    }

    public void setSize1(String size1) {
        this.size1 = size1;
    }

    public String getSize2() {
        return size2;
    }

    public void setSize2(String size2) {
        this.size2 = size2;
    }

    public String getSize3() {
        return size3;
    }

    public void setSize3(String size3) {
        this.size3 = size3;
    }

    public String getSize4() {
        return size4;
    }

    public void setSize4(String size4) {
        this.size4 = size4;
    }

    public String getThisDeviceSize() {
        return thisDeviceSize;
    }

    public void setThisDeviceSize(String thisDeviceSize) {
        this.thisDeviceSize = thisDeviceSize;
    }

    /**
     * Sets the four sized URLs to null but leaves thisDeviceSize in place, so a URL already chosen
     * for the device survives the clear.
     */
    public void clearAllSizes() {
        setSize1(null);
        setSize2(null);
        setSize3(null);
        setSize4(null);
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("size1", size1)
                .append("size2", size2)
                .append("size3", size3)
                .append("size4", size4)
                .append("thisDeviceSize", thisDeviceSize)
                .toString();
    }
}
