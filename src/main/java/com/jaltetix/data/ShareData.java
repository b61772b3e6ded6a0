/*
 * Carries eight values, among them a magazine id, title and short URL, between Android components
 * as a Parcelable. Setters fill an instance made with the empty constructor, writeToParcel
 * flattens it, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.jaltetix.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareData implements Parcelable {

    private int selectedPosition;
    private int directionFrom;
    private String magazineId;
    private String layoutType;
    private String shortUrl;
    private String magazineTitle;
    /**
     * A boxed Long, but it crosses the parcel through writeLong and readLong, so after a round
     * trip it is never null.
     */
    private Long lastModified;
    private boolean hardcodedUrl;

    public ShareData() {
    }

    /**
     * Reads in the same order writeToParcel writes: two ints, four strings, a long, then one byte.
     * Changing one side without the other shifts every later value into the wrong field.
     */
    public ShareData(Parcel in) {
        selectedPosition = in.readInt();
        directionFrom = in.readInt();
        magazineId = in.readString();
        layoutType = in.readString();
        shortUrl = in.readString();
        magazineTitle = in.readString();
        lastModified = in.readLong();
        // The flag travels as a byte, 1 for true and 0 for false, matching how writeToParcel
        // encodes it.
        hardcodedUrl = in.readByte() == 1;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getDirectionFrom() {
        return directionFrom;
    }

    public void setDirectionFrom(int directionFrom) {
        this.directionFrom = directionFrom;
    }

    public String getMagazineId() {
        return magazineId;
    }

    public void setMagazineId(String magazineId) {
        this.magazineId = magazineId;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getMagazineTitle() {
        return magazineTitle;
    }

    public void setMagazineTitle(String magazineTitle) {
        this.magazineTitle = magazineTitle;
    }

    public boolean isHardcodedUrl() {
        return hardcodedUrl;
    }

    public void setHardcodedUrl(boolean hardcodedUrl) {
        this.hardcodedUrl = hardcodedUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selectedPosition);
        dest.writeInt(directionFrom);
        dest.writeString(magazineId);
        dest.writeString(layoutType);
        dest.writeString(shortUrl);
        dest.writeString(magazineTitle);
        dest.writeLong(lastModified);
        dest.writeByte((byte) (hardcodedUrl ? 1 : 0));
    }

    public static final Parcelable.Creator<ShareData> CREATOR
            = new Parcelable.Creator<ShareData>() {
        public ShareData createFromParcel(Parcel in) {
            return new ShareData(in);
        }

        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }
    };
}
