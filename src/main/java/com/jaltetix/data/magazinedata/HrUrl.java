/*
 * Carries a base URL and several suffix strings read from an hr_url XML element, and lets the same
 * object pass between Android components as a Parcelable. Simple XML fills the fields, each of
 * them optional, so absent elements stay null. writeToParcel and the Parcel constructor must
 * handle the six strings in the same order. Android uses CREATOR to rebuild the object on the
 * receiving side.
 */
package com.jaltetix.data.magazinedata;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "hr_url", strict = false)
public class HrUrl implements Parcelable {
    /**
     * No name is given here, so Simple XML binds this field to an element named base.
     */
    @Element(required = false)
    private String base;
    @Deprecated
    @Element(name = "full_suffix", required = false)
    private String fullSuffix;
    @Element(name = "block_suffix", required = false)
    private String blockSuffix;
    @Element(name = "block_suffix_fixed", required = false)
    private String blockSuffixFixed;
    @Element(name = "page_suffix_medium", required = false)
    private String pageSuffixMedium;
    @Deprecated
    @Element(name = "page_suffix", required = false)
    private String pageSuffix;


    public HrUrl(){}

    /**
     * Reads in exactly the order writeToParcel writes: base, fullSuffix, blockSuffix,
     * blockSuffixFixed, pageSuffixMedium, pageSuffix. A new field must go at the same position in
     * both, or every later field receives another field's value.
     */
    public HrUrl(Parcel in) {
        base = in.readString();
        fullSuffix = in.readString();
        blockSuffix = in.readString();
        blockSuffixFixed = in.readString();
        pageSuffixMedium = in.readString();
        pageSuffix = in.readString();
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    @Deprecated
    public String getFullSuffix() {
        return fullSuffix;
    }

    @Deprecated
    public void setFullSuffix(String fullSuffix) {
        this.fullSuffix = fullSuffix;
    }

    public String getBlockSuffix() {
        return blockSuffix;
    }

    public void setBlockSuffix(String blockSuffix) {
        this.blockSuffix = blockSuffix;
    }

    @Deprecated
    public String getPageSuffix() {
        return pageSuffix;
    }

    @Deprecated
    public void setPageSuffix(String pageSuffix) {
        this.pageSuffix = pageSuffix;
    }

    public String getBlockSuffixFixed() {
        return blockSuffixFixed;
    }

    public void setBlockSuffixFixed(String blockSuffixFixed) {
        this.blockSuffixFixed = blockSuffixFixed;
    }

    public String getPageSuffixMedium() {
        return pageSuffixMedium;
    }

    public void setPageSuffixMedium(String pageSuffixMedium) {
        this.pageSuffixMedium = pageSuffixMedium;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(base);
        // The deprecated fields are still written so that the read order stays aligned.
        dest.writeString(fullSuffix);
        dest.writeString(blockSuffix);
        dest.writeString(blockSuffixFixed);
        dest.writeString(pageSuffixMedium);
        dest.writeString(pageSuffix);
    }

    @Override
    public int describeContents() {
        // Returns zero because the object holds only strings and no file descriptors.
        return 0;
    }

    public static final Creator<HrUrl> CREATOR = new Creator<HrUrl>() {
        @Override
        public HrUrl createFromParcel(Parcel in) {
            return new HrUrl(in);
        }

        @Override
        public HrUrl[] newArray(int size) {
            return new HrUrl[size];
        }
    };
}
