package com.jaltetix.data.magazinedata.activedata;

import android.net.Uri;
import android.os.Parcel;

import com.jaltetix.constants.Paths;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Inline video on a page; its file comes from the url object.
 */
@Root(name = "video", strict = false)
public final class VideoActiveData extends ActiveDataParent {

    @Element(name = "url", required = false)
    private ActiveDataUrl mActiveDataUrl;

    /**
     * False when the element is missing.
     */
    @Element(name = "autoplay", required = false)
    private boolean mAutoPlay;

    public VideoActiveData() {
        // This code must match the case for 12 in ActiveDataParent.CREATOR.
        this.activeDataType = 12;
    }

    /**
     * The parent's fields come first, as writeToParcel writes them first; then the url, then
     * autoplay as one byte, 1 or 0.
     */
    protected VideoActiveData(Parcel in) {
        super(in);
        mActiveDataUrl = in.readParcelable(getClass().getClassLoader());
        mAutoPlay = in.readByte() != 0;
    }

    public static final Creator<VideoActiveData> CREATOR = new Creator<VideoActiveData>() {
        public VideoActiveData createFromParcel(Parcel in) {
            return new VideoActiveData(in);
        }

        public VideoActiveData[] newArray(int size) {
            return new VideoActiveData[size];
        }
    };

    public void setActiveDataUrl(ActiveDataUrl activeDataUrl) {
        this.mActiveDataUrl = activeDataUrl;
    }

    public boolean getAutoPlay() {
        return mAutoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.mAutoPlay = autoPlay;
    }

    /**
     * The video file URL, or null without a url object.
     */
    public String getParsedURL() {
        return getCorrectURL(mActiveDataUrl);
    }

    /**
     * The thumbnail the web service makes of the video file, or null without a url object.
     */
    @Override
    public String getThumbnailURL() {
        String videoUrl = getParsedURL();
        // Uri.encode keeps the video URL's own ? and & from splitting the query: "a.mp4?s=1"
        // becomes "a.mp4%3Fs%3D1".
        return videoUrl != null ? Paths.BASE_PATH_VIDEO_THUMBNAIL + "?url=" + Uri.encode(videoUrl) : null;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        destination.writeParcelable(mActiveDataUrl, flags);
        destination.writeByte((byte) (mAutoPlay ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
