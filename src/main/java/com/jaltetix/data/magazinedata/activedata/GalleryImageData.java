/*
 * Read by Simple XML from an image element, where the title, description and url may each be
 * missing, and passed between screens as a Parcelable. writeToParcel writes the title, the
 * description and the url object in that order, and the Parcel constructor reads them back the
 * same way.
 */
package com.jaltetix.data.magazinedata.activedata;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One image of a gallery, with its caption.
 */
@Root(name = "image", strict = false)
public class GalleryImageData implements Parcelable {

    /**
     * required = false leaves the field null when the element is absent instead of failing the
     * parse; strict = false on the root also skips elements not mapped here.
     */
    @Element(name = "title", required = false)
    private String title;

    @Element(name = "description", required = false)
    private String description;

    @Element(name = "url", required = false)
    private ActiveDataUrl activeDataUrl;

    /**
     * Simple XML creates the object through this no-argument constructor before it fills the
     * fields.
     */
    public GalleryImageData() {
    }

    protected GalleryImageData(Parcel in) {
        title = in.readString();
        description = in.readString();
        // The class loader of this class is used to find ActiveDataUrl; a null url written by
        // writeParcelable reads back as null.
        activeDataUrl = in.readParcelable(getClass().getClassLoader());
    }

    public static final Creator<GalleryImageData> CREATOR = new Creator<GalleryImageData>() {
        public GalleryImageData createFromParcel(Parcel in) {
            return new GalleryImageData(in);
        }

        public GalleryImageData[] newArray(int size) {
            return new GalleryImageData[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ActiveDataUrl getActiveDataUrl() {
        return activeDataUrl;
    }

    public void setActiveDataUrl(ActiveDataUrl activeDataUrl) {
        this.activeDataUrl = activeDataUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(activeDataUrl, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
