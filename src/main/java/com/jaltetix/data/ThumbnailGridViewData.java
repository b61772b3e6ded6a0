/*
 * Carries a set of values about a magazine's pages between Android components as a Parcelable:
 * ids, a direction code, selected position, size, page count, a last-modified value and an
 * optional list of preview page positions. Setters fill an instance built empty. writeToParcel
 * writes the fixed fields, then a presence byte and the list, and CREATOR rebuilds the object
 * through the Parcel constructor in that same order.
 */
package com.jaltetix.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ThumbnailGridViewData implements Parcelable {
    private int selectedPosition;
    private int directionFrom;
    private String magazineId;
    private String layoutType;
    private Long lastModified;
    private int width;
    private int height;
    /**
     * May be null; the parcel format records this with a presence byte, so null survives a round
     * trip.
     */
    private List<Integer> previewPagePositions;
    private int pageCount;

    public ThumbnailGridViewData() {
    }

    /**
     * Order must match writeToParcel exactly: five ints, two strings, a long, then the presence
     * byte. The ints come first here, unlike in the field declarations.
     */
    public ThumbnailGridViewData(Parcel in) {
        selectedPosition = in.readInt();
        directionFrom = in.readInt();
        width = in.readInt();
        height = in.readInt();
        pageCount = in.readInt();
        magazineId = in.readString();
        layoutType = in.readString();
        lastModified = in.readLong();

        // A 1 means a list follows; with 0 nothing follows and the list stays null. Example:
        // writing [0, 4] produces byte 1 then the list, and reading restores [0, 4]; writing null
        // produces only byte 0.
        byte tmpIsNotEmpty = in.readByte();
        boolean isNotEmpty = tmpIsNotEmpty == 1;
        if (isNotEmpty) {
            // readArrayList needs a class loader to rebuild the elements; Integers written by
            // writeList come back as Integers.
            previewPagePositions = in.readArrayList(getClass().getClassLoader());
        }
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

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public List<Integer> getPreviewPagePositions() {
        return previewPagePositions;
    }

    public void setPreviewPagePositions(List<Integer> previewPagePositions) {
        this.previewPagePositions = previewPagePositions;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selectedPosition);
        dest.writeInt(directionFrom);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(pageCount);
        dest.writeString(magazineId);
        dest.writeString(layoutType);
        dest.writeLong(lastModified);

        // The presence byte goes first so the reader knows whether to call readArrayList at all.
        if (previewPagePositions != null) {
            dest.writeByte((byte) (1));
            dest.writeList(previewPagePositions);
        } else {
            dest.writeByte((byte) (0));
        }

    }

    public static final Creator<ThumbnailGridViewData> CREATOR = new Creator<ThumbnailGridViewData>() {
        @Override
        public ThumbnailGridViewData createFromParcel(Parcel in) {
            return new ThumbnailGridViewData(in);
        }

        @Override
        public ThumbnailGridViewData[] newArray(int size) {
            return new ThumbnailGridViewData[size];
        }
    };
}
