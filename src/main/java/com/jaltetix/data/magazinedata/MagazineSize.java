/*
 * An immutable pair of int width and height, made only through getInstance.
 */
package com.jaltetix.data.magazinedata;

public class MagazineSize {

    private final int mMagazineWidth;
    private final int mMagazineHeight;

    private MagazineSize(int mMagazineWidth, int mMagazineHeight) {
        this.mMagazineWidth = mMagazineWidth;
        this.mMagazineHeight = mMagazineHeight;
    }

    /**
     * Returns a new instance on each call with no checks, so zero or negative sizes pass through.
     */
    public static MagazineSize getInstance(int magazineWidth, int magazineHeight) {
        return new MagazineSize(magazineWidth, magazineHeight);
    }

    public int getMagazineWidth() {
        return mMagazineWidth;
    }

    public int getMagazineHeight() {
        return mMagazineHeight;
    }
}
