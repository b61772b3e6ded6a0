package com.jaltetix.data.magazinedata.activedata;

import android.net.Uri;
import android.os.Parcel;

import com.jaltetix.constants.Paths;

import org.simpleframework.xml.Root;

/**
 * Inline YouTube video; the link is what the player is opened with.
 */
@Root(name = "youtube", strict = false)
public final class YoutubeActiveData extends ActiveDataParent {

    public YoutubeActiveData() {
        // This code must match the case for 14 in ActiveDataParent.CREATOR.
        this.activeDataType = 14;
    }

    /**
     * No fields of its own, so the parent's reading and the inherited writeToParcel cover it.
     */
    protected YoutubeActiveData(Parcel in) {
        super(in);
    }

    public static final Creator<YoutubeActiveData> CREATOR = new Creator<YoutubeActiveData>() {
        public YoutubeActiveData createFromParcel(Parcel in) {
            return new YoutubeActiveData(in);
        }

        public YoutubeActiveData[] newArray(int size) {
            return new YoutubeActiveData[size];
        }
    };

    /**
     * The thumbnail the web service gives for the video link, or null without a link.
     */
    @Override
    public String getThumbnailURL() {
        // The link is encoded so its own query stays inside one parameter: "watch?v=a&t=5" becomes
        // "watch%3Fv%3Da%26t%3D5".
        return getLink() != null ? Paths.BASE_PATH_YOUTUBE_THUMBNAIL + "?url=" + Uri.encode(getLink()) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
