/*
 * SoundCloud active data item, type code 16, exposing artist, title and url object through
 * AudioElement. The stream url is not mapped from XML: it starts null and is only set through
 * setStreamUrl, after which writeToParcel carries it along with the base fields, artist, title and
 * url object.
 */
package com.jaltetix.data.magazinedata.activedata;

import android.os.Parcel;

import com.jaltetix.designElements.media.AudioElement;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Class that represents the SoundCloud active data.
 */
@Root(name = "sound_cloud", strict = false)
public final class SoundCloudData extends ActiveDataParent implements AudioElement {

    /**
     * Neither this field nor mTitle names its element, so Simple XML matches each by its field
     * name.
     */
    @Element(required = false)
    private String mArtist;

    @Element(required = false)
    private String mTitle;

    /**
     * The url object.
     */
    @Element(name = "url", required = false)
    private ActiveDataUrl activeDataUrl;

    /**
     * Not annotated, so XML parsing leaves it null; callers fill it through setStreamUrl.
     */
    private String mStreamUrl = null;

    /**
     * Constructor.
     */
    public SoundCloudData() {
        this.activeDataType = 16;
    }

    /**
     * Constructor.
     */
    protected SoundCloudData(Parcel in) {
        super(in);
        // Read order must match writeToParcel: stream url, artist, title, url object. SoundData
        // uses a different order, so the two parcel formats are not interchangeable.
        mStreamUrl = in.readString();
        mArtist = in.readString();
        mTitle = in.readString();
        activeDataUrl = in.readParcelable(getClass().getClassLoader());

    }

    public static final Creator<SoundCloudData> CREATOR = new Creator<SoundCloudData>() {
        public SoundCloudData createFromParcel(Parcel in) {
            return new SoundCloudData(in);
        }

        public SoundCloudData[] newArray(int size) {
            return new SoundCloudData[size];
        }
    };

    @Override
    public ActiveDataUrl getActiveDataUrl() {
        return activeDataUrl;
    }

    @Override
    public String getArtist() {
        return mArtist;
    }

    @Override
    public void setArtist(String artist) {
        this.mArtist = artist;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public String getStreamUrl() {
        // Returns only what was set or restored from a parcel; unlike SoundData, nothing is
        // derived from the url object.
        return mStreamUrl;
    }

    @Override
    public void setStreamUrl(String streamUrl) {
        this.mStreamUrl = streamUrl;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags)
    {
        super.writeToParcel(destination, flags);
        destination.writeString(mStreamUrl);
        destination.writeString(mArtist);
        destination.writeString(mTitle);
        destination.writeParcelable(activeDataUrl, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
