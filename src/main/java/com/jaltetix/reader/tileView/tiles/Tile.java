package com.jaltetix.reader.tileView.tiles;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.jaltetix.reader.tileView.detail.DetailLevel;

import java.util.concurrent.Future;

/**
 * One cell of a detail level's grid and, once loaded, its image.
 */
public class Tile {

    private final int mColumn;
    private final int mRow;
    private final DetailLevel mDetailLevel;

    /**
     * Set only on the main thread once the load is posted back. A tile without a bitmap draws
     * nothing.
     */
    Bitmap mBitmap;
    Future<?> mLoading;

    Tile(int column, int row, DetailLevel detailLevel) {
        mColumn = column;
        mRow = row;
        mDetailLevel = detailLevel;
    }

    public int getColumn() {
        return mColumn;
    }

    public int getRow() {
        return mRow;
    }

    public DetailLevel getDetailLevel() {
        return mDetailLevel;
    }

    public Object getData() {
        return mDetailLevel.getData();
    }

    /**
     * Where the loaded image goes, in unscaled page pixels. An image smaller than the level's
     * source tile size (the page edge) covers only its share of the cell.
     */
    void getDrawRect(RectF rect) {
        // Needs mBitmap to be set.
        DetailLevel level = mDetailLevel;
        // The cell's origin in page pixels: column 3 of 256-pixel tiles at scale 2 starts at 384.
        float left = (float) mColumn * level.getTileWidth() / level.getScale();
        float top = (float) mRow * level.getTileHeight() / level.getScale();
        // An edge image 100 pixels wide, with tile and source size 256 at scale 2, covers 50 page
        // pixels.
        float width = (float) mBitmap.getWidth() * level.getTileWidth() / level.getSourceTileWidth() / level.getScale();
        float height = (float) mBitmap.getHeight() * level.getTileHeight() / level.getSourceTileHeight() / level.getScale();
        rect.set(left, top, left + width, top + height);
    }
}
