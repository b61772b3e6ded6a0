package com.jaltetix.data.magazinedata.activedata;

import android.os.Parcel;

import org.simpleframework.xml.Root;

/**
 * Inline Vimeo video; the link holds the Vimeo video id, and the thumbnail is looked up from it.
 */
@Root(name = "vimeo", strict = false)
public final class VimeoActiveData extends ActiveDataParent {

    /**
     * Not sent by the server: filled in from the Vimeo metadata once looked up.
     */
    private String mThumbnailURL;

    public VimeoActiveData() {
        // This code must match the case for 13 in ActiveDataParent.CREATOR.
        this.activeDataType = 13;
    }

    /**
     * Reads the parent's fields, then the thumbnail, in writeToParcel's order, so a looked-up
     * thumbnail is kept across parcelling.
     */
    protected VimeoActiveData(Parcel in) {
        super(in);
        mThumbnailURL = in.readString();
    }

    public static final Creator<VimeoActiveData> CREATOR = new Creator<VimeoActiveData>() {
        public VimeoActiveData createFromParcel(Parcel in) {
            return new VimeoActiveData(in);
        }

        public VimeoActiveData[] newArray(int size) {
            return new VimeoActiveData[size];
        }
    };

    @Override
    public String getThumbnailURL() {
        // Null until setThumbnailURL runs.
        return mThumbnailURL;
    }

    public void setThumbnailURL(String thumbnailURL) {
        this.mThumbnailURL = thumbnailURL;
    }

    /**
     * What the metadata request is made for: the video's link, as VimeoManager asks with it too.
     */
    public String getVimeoRequestURL() {
        return getLink();
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        destination.writeString(mThumbnailURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
