/*
 * Wraps a magazine, its pages and two display switches (crop, and whether text-only HTML pages are
 * downloaded) so the whole set can cross a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order: magazine, page list, then the two flags as bytes.
 */
package com.jaltetix.data.magazinedata.magazinemobilefull;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.Page;

import java.util.ArrayList;

/**
 * A magazine with its pages, as the reader shows it; kept in saved state (Parcelable) and stored
 * on the device with Gson.
 */
public class MagazineMobileFull implements Parcelable {

    private Magazine magazine;
    private ArrayList<Page> pages;
    private boolean crop;
    private boolean downloadTextOnlyHtmlPages;

    public MagazineMobileFull() {
    }

    /**
     * Reads in the order writeToParcel writes; the Magazine class loader lets readParcelable find
     * the Magazine type, and createTypedArrayList gives back null when a null page list was
     * written.
     */
    protected MagazineMobileFull(Parcel in) {
        magazine = in.readParcelable(Magazine.class.getClassLoader());
        pages = in.createTypedArrayList(Page.CREATOR);
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        crop = in.readByte() != 0;
        downloadTextOnlyHtmlPages = in.readByte() != 0;
    }

    public static final Creator<MagazineMobileFull> CREATOR = new Creator<MagazineMobileFull>() {
        @Override
        public MagazineMobileFull createFromParcel(Parcel in) {
            return new MagazineMobileFull(in);
        }

        @Override
        public MagazineMobileFull[] newArray(int size) {
            return new MagazineMobileFull[size];
        }
    };

    public Magazine getMagazine() {
        return magazine;
    }

    public void setMagazine(Magazine magazine) {
        this.magazine = magazine;
    }

    public ArrayList<Page> getPages() {
        return pages;
    }

    public void setPages(ArrayList<Page> pages) {
        this.pages = pages;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isDownloadTextOnlyHtmlPages() {
        return downloadTextOnlyHtmlPages;
    }

    public void setDownloadTextOnlyHtmlPages(boolean downloadTextOnlyHtmlPages) {
        this.downloadTextOnlyHtmlPages = downloadTextOnlyHtmlPages;
    }

    /**
     * The field order here fixes the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(magazine, flags);
        dest.writeTypedList(pages);
        dest.writeByte((byte) (crop ? 1 : 0));
        dest.writeByte((byte) (downloadTextOnlyHtmlPages ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
