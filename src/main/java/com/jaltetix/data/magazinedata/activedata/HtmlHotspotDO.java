package com.jaltetix.data.magazinedata.activedata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Bean class holding the values of html active data.
 */
public final class HtmlHotspotDO implements Parcelable {

    private String measureUnit;
    private int htmlWidth;
    private int htmlHeight;

    /**
     * The content type; the value "url" marks the content as an Url.
     */
    private String contentType;

    /**
     * Html code that needs to be displayed to the user.
     */
    private String htmlString;

    /**
     * Constructor.
     */
    public HtmlHotspotDO() {
    }

    /**
     * Constructor.
     */
    protected HtmlHotspotDO(Parcel in) {

        // The read order must stay the same as in writeToParcel.
        measureUnit = in.readString();
        htmlWidth = in.readInt();
        htmlHeight = in.readInt();
        contentType = in.readString();
        htmlString = in.readString();
    }

    /**
     * Parcelable creator.
     */
    public static final Creator<HtmlHotspotDO> CREATOR = new Creator<HtmlHotspotDO>() {
        public HtmlHotspotDO createFromParcel(Parcel in) {
            return new HtmlHotspotDO(in);
        }

        public HtmlHotspotDO[] newArray(int size) {
            return new HtmlHotspotDO[size];
        }
    };

    /**
     * Checks if the content type represents an Url.
     *
     * @return true if the type is url. False otherwise.
     */
    public boolean isUrl() {

        // The match is exact and case sensitive, so "URL" is not treated as an Url.
        if (!TextUtils.isEmpty(contentType) && contentType.equals("url")) {
            return true;
        }
        return false;
    }

    /**
     * Getter implementation.
     */
    public String getMeasureUnit() {
        return measureUnit;
    }

    /**
     * Setter method implementation.
     */
    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    /**
     * Getter implementation.
     */
    public int getHtmlWidth() {
        return htmlWidth;
    }

    /**
     * Setter method implementation.
     */
    public void setHtmlWidth(int htmlWidth) {
        this.htmlWidth = htmlWidth;
    }

    /**
     * Getter implementation.
     */
    public int getHtmlHeight() {
        return htmlHeight;
    }

    /**
     * Setter method implementation.
     */
    public void setHtmlHeight(int htmlHeight) {
        this.htmlHeight = htmlHeight;
    }

    /**
     * Getter implementation.
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Setter method implementation.
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }


    /**
     * Getter implementation.
     */
    public String getHtmlString() {
        return htmlString;
    }

    /**
     * Setter method implementation.
     */
    public void setHtmlString(String htmlString) {
        this.htmlString = htmlString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(measureUnit);
        dest.writeInt(htmlWidth);
        dest.writeInt(htmlHeight);
        dest.writeString(contentType);
        dest.writeString(htmlString);
    }
}
