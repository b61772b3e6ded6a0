/*
 * Hotspot active data item, type code 0, with a shape string and an optional server url object
 * read from the XML url element. getParsedURL hands that url object to the base getCorrectURL to
 * build the file path, and parcelling appends shape and the url object after the base fields.
 */
package com.jaltetix.data.magazinedata.activedata;

import android.os.Parcel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Class that represents the object being represented by the <hotspot> active data tag.
 */
@Root(name = "hotspot", strict = false )
public class HotSpotActiveData extends ActiveDataParent {
    /**
     * The shape of the hotspot.
     */
    @Element(name = "shape", required = false)
    private String shape;

    /**
     * The url active data object.
     */
    @Element(name = "url", required = false)
    private ActiveDataUrl mActiveDataUrl;

    public HotSpotActiveData() {
        // 0 is the code ActiveDataParent.CREATOR maps back to this class.
        this.activeDataType = 0;
    }

    protected HotSpotActiveData(Parcel in) {
        super(in);
        // Mirrors writeToParcel: shape, then the url object; the class loader lets readParcelable
        // find the CREATOR of ActiveDataUrl.
        shape = in.readString();
        mActiveDataUrl = in.readParcelable(getClass().getClassLoader());
    }

    public static final Creator<HotSpotActiveData> CREATOR = new Creator<HotSpotActiveData>() {
        public HotSpotActiveData createFromParcel(Parcel in) {
            return new HotSpotActiveData(in);
        }

        public HotSpotActiveData[] newArray(int size) {
            return new HotSpotActiveData[size];
        }
    };

    /**
     * Getter implementation.
     */
    public String getShape() {
        return shape;
    }

    /**
     * Setter implementation.
     */
    public void setShape(String shape) {
        this.shape = shape;
    }

    /**
     * Getter implementation.
     */
    public ActiveDataUrl getActiveDataUrl() {
        return mActiveDataUrl;
    }

    /**
     * Setter implementation.
     */
    public void setActiveDataUrl(ActiveDataUrl activeDataUrl) {
        this.mActiveDataUrl = activeDataUrl;
    }

    /**
     * Finds and returns the url for the hotspot data.
     */
    public String getParsedURL() {
        // Null when no url element was read; otherwise the layout built in getCorrectURL, so a
        // "JPG" url object gives a path under the "image" folder.
        String parsedURL = getCorrectURL(mActiveDataUrl);

        return parsedURL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(shape);
        // A null url object is written as null and read back as null.
        dest.writeParcelable(mActiveDataUrl, flags);
    }

    private void readFromParcel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
