package com.jaltetix.data.magazinedata.activedata;

import android.os.Parcel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

/**
 * Class that represents the ActiveData of Gallery type.
 */
@Root(name = "gallery", strict = false)
public final class GalleryActiveData extends ActiveDataParent {

    /**
     * The shape of the gallery.
     */
    @Element(name = "shape", required = false)
    private String shape;

    /**
     * Gallery id.
     */
    @Element(name = "galleryID", required = false)
    private String galleryId;

    /**
     * The time interval between image changes, kept as a String.
     */
    @Element(required = false)
    private String time;

    /**
     * The gallery mode.
     */
    @Element(required = false)
    private String mode;

    /**
     * The list of images for the gallery.
     */
    @ElementListUnion({
            @ElementList(entry = "image", inline = true, type = GalleryImageData.class, required = false)
    })
    private ArrayList<GalleryImageData> galleryImageData;

    /**
     * Constructor.
     */
    public GalleryActiveData() {
        // This code must match the case for 15 in ActiveDataParent.CREATOR.
        this.activeDataType = 15;
    }

    /**
     * Parcel constructor.
     */
    protected GalleryActiveData(Parcel in) {
        // The fields are read in the same order writeToParcel writes them, after the base fields.
        super(in);
        shape = in.readString();
        galleryId = in.readString();
        time = in.readString();
        mode = in.readString();
        // Gives null if a null list was written, so the image list can be null after restoring.
        galleryImageData = in.createTypedArrayList(GalleryImageData.CREATOR);
    }

    public static final Creator<GalleryActiveData> CREATOR = new Creator<GalleryActiveData>() {
        public GalleryActiveData createFromParcel(Parcel in) {
            return new GalleryActiveData(in);
        }

        public GalleryActiveData[] newArray(int size) {
            return new GalleryActiveData[size];
        }
    };

    /**
     * @return the shape of the gallery.
     */
    public String getShape() {
        return shape;
    }

    /**
     * The shape of the gallery.
     */
    public void setShape(String shape) {
        this.shape = shape;
    }

    /**
     * @return the id of the gallery.
     */
    public String getGalleryId() {
        return galleryId;
    }

    /**
     * The id of the gallery.
     */
    public void setGalleryId(String galleryId) {
        this.galleryId = galleryId;
    }

    /**
     * @return the time interval between image changes.
     */
    public String getTime() {
        return time;
    }

    /**
     * The time interval between image changes.
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * @return the gallery mode.
     */
    public String getMode() {
        return mode;
    }

    /**
     * Mode setter.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * @return a list with the image data for the gallery.
     */
    public ArrayList<GalleryImageData> getGalleryImageData() {
        return galleryImageData;
    }

    /**
     * @param galleryImageData the list of GalleryImageData objects.
     */
    public void setGalleryImageData(ArrayList<GalleryImageData> galleryImageData) {
        this.galleryImageData = galleryImageData;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        destination.writeString(shape);
        destination.writeString(galleryId);
        destination.writeString(time);
        destination.writeString(mode);
        // A null list is written as a marker that reads back as null.
        destination.writeTypedList(galleryImageData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
