/*
 * Holds an image URL and the cache sub-directory it is stored under, plus optional extras
 * depending on which constructor is used: a list position, a block index or an ActiveDataParent.
 * The local file path is set later. Fields a constructor does not take keep Java defaults, 0 for
 * ints and null for references. subDir is therefore null unless it is passed in or defaulted to
 * "general".
 */
package com.jaltetix.glide.models;

import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;

public class GlideImage {

    private String mImageUrl;
    /**
     * The only mutable int field; setPosition can change it after construction.
     */
    private int mPosition;
    private String subDir;
    /**
     * Null until setFilePathToImage is called; FileAndStorageUtils.getInputStream returns null in
     * that case.
     */
    private String mFilePathToImage;
    private int blockIndex;
    private ActiveDataParent mActiveData;

    public GlideImage(String mImageUrl, String subDir) {
        this.mImageUrl = mImageUrl;
        this.subDir = subDir;
    }

    public GlideImage(String mImageUrl, int mPosition, String subDir) {
        this.mImageUrl = mImageUrl;
        this.mPosition = mPosition;
        this.subDir = subDir;
    }

    public GlideImage(String mImageUrl, int blockIndex, int mPosition, String subDir) {
        this.mImageUrl = mImageUrl;
        this.blockIndex = blockIndex;
        this.mPosition = mPosition;
        this.subDir = subDir;
    }

    public GlideImage(String mImageUrl, ActiveDataParent activeData, String subDir) {
        this.mImageUrl = mImageUrl;
        mActiveData = activeData;
        this.subDir = subDir;
    }

    public GlideImage(String mImageUrl) {
        this.mImageUrl = mImageUrl;
        // The single-argument form falls back to the shared "general" sub-directory.
        subDir = "general";
    }

    public GlideImage(String mImageUrl, boolean isThumb) {
        this.mImageUrl = mImageUrl;
        subDir = "general";
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getSubDir() {
        return subDir;
    }

    public String getFilePathToImage() {
        return mFilePathToImage;
    }

    public void setFilePathToImage(String filePath) {
        mFilePathToImage = filePath;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int pos) {
        mPosition = pos;
    }

    public int getBlockIndex() {
        return blockIndex;
    }
	
	public ActiveDataParent getmActiveData() {
        return mActiveData;
    }
}
