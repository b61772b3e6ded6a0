/*
 * Sound player active data item, type code 17, with a server url object, artist and title from the
 * XML. Its stream url is computed from the url object on each call rather than stored, so
 * setStreamUrl has no effect. Parcelling appends url object, artist and title after the base
 * fields.
 */
package com.jaltetix.data.magazinedata.activedata;

import android.os.Parcel;

import com.jaltetix.designElements.media.AudioElement;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Represents the entity for sound_player active data.
 */
@Root(name = "sound_player", strict = false)
public final class SoundData extends ActiveDataParent implements AudioElement {
    /**
     * The url object.
     */
    @Element(name = "url", required = false)
    private ActiveDataUrl activeDataUrl;

    @Element(name = "artist", required = false)
    private String mArtist;

    @Element(name = "title", required = false)
    private String mTitle;

    /**
     * Constructor.
     */
    public SoundData() {
        // 17 is the code ActiveDataParent.CREATOR maps back to this class.
        this.activeDataType = 17;
    }

    /**
     * Constructor.
     */
    protected SoundData(Parcel in) {
        super(in);
        // Same order writeToParcel uses: url object first, then artist and title.
        activeDataUrl = in.readParcelable(getClass().getClassLoader());
        mArtist = in.readString();
        mTitle = in.readString();
    }

    public static final Creator<SoundData> CREATOR = new Creator<SoundData>() {
        public SoundData createFromParcel(Parcel in) {
            return new SoundData(in);
        }

        public SoundData[] newArray(int size) {
            return new SoundData[size];
        }
    };

    /**
     * Getter implementation.
     */
    public ActiveDataUrl getActiveDataUrl() {
        return activeDataUrl;
    }

    /**
     * Setter implementation.
     */
    public void setActiveDataUrl(ActiveDataUrl activeDataUrl) {
        this.activeDataUrl = activeDataUrl;
    }

    /**
     * Getter implementation.
     */
    public String getArtist() {
        return mArtist;
    }

    /**
     * Setter implementation.
     */
    public void setArtist(String artist) {
        this.mArtist = artist;
    }

    /**
     * Getter implementation.
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Setter implementation.
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public String getStreamUrl() {
        String url = null;
        // Null without a url object. getPath("") builds the same folder layout as getCorrectURL
        // with no suffix: server "S/", type "MP3", UID "abcdef99" gives
        // "S/sound/abc/def/abcdef99.MP3". An "FLV" type in any case is rewritten to "MP4" inside
        // the url object itself, so later calls and parcels see "MP4".
        if (activeDataUrl != null) {
            url = activeDataUrl.getPath("");
        }
        return url;
    }

    /**
     * The value is ignored; the stream url always comes from the computation in getStreamUrl.
     */
    @Override
    public void setStreamUrl(String streamUrl) {
    }

    @Override
    public void writeToParcel(Parcel destination, int flags)
    {
        super.writeToParcel(destination, flags);
        destination.writeParcelable(activeDataUrl, flags);
        destination.writeString(mArtist);
        destination.writeString(mTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
