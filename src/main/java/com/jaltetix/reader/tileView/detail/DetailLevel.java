package com.jaltetix.reader.tileView.detail;

import android.graphics.RectF;

import com.jaltetix.reader.tileView.tiles.Tile;

/**
 * One resolution of a page: from its scale on, the page is cut into a grid of tiles of the given
 * size (in pixels of the page at that scale), each loaded with the level's data.
 */
public class DetailLevel {

    /**
     * The order in which the level was added; layer 0 is the first, low-res one.
     */
    public final int mLayerNumber;

    private final float mScale;
    private final Object mData;
    private final int mTileWidth;
    private final int mTileHeight;
    private final int mSourceTileWidth;
    private final int mSourceTileHeight;

    /**
     * The tiles in view at the last render; empty while another level is shown. Read from the
     * loading threads.
     */
    private volatile StateSnapshot mState = new StateSnapshot(0, 0, 0, 0);

    DetailLevel(int layerNumber, float scale, Object data, int tileWidth, int tileHeight, int sourceTileWidth, int sourceTileHeight) {
        mLayerNumber = layerNumber;
        mScale = scale;
        mData = data;
        mTileWidth = tileWidth;
        mTileHeight = tileHeight;
        mSourceTileWidth = sourceTileWidth;
        mSourceTileHeight = sourceTileHeight;
    }

    public float getScale() {
        return mScale;
    }

    public Object getData() {
        return mData;
    }

    public int getTileWidth() {
        return mTileWidth;
    }

    public int getTileHeight() {
        return mTileHeight;
    }

    public int getSourceTileWidth() {
        return mSourceTileWidth;
    }

    public int getSourceTileHeight() {
        return mSourceTileHeight;
    }

    /**
     * Works out the tiles that cover the viewport (in unscaled page pixels) of a page of the given
     * size, and keeps them as the level's state.
     */
    public StateSnapshot updateState(RectF viewport, int pageWidth, int pageHeight) {
        // Columns round up so that a partial tile at the right edge counts: 1000 × 2 / 256 = 7.8,
        // which gives 8 columns.
        int columns = (int) Math.ceil(pageWidth * mScale / mTileWidth);
        int rows = (int) Math.ceil(pageHeight * mScale / mTileHeight);
        // Starts round down and ends round up, so partly visible tiles are included. Clamping
        // keeps the range inside the grid even when the viewport reaches past the page.
        mState = new StateSnapshot(
                clamp((int) Math.floor(viewport.top * mScale / mTileHeight), rows),
                clamp((int) Math.ceil(viewport.bottom * mScale / mTileHeight), rows),
                clamp((int) Math.floor(viewport.left * mScale / mTileWidth), columns),
                clamp((int) Math.ceil(viewport.right * mScale / mTileWidth), columns));
        return mState;
    }

    void clearState() {
        // An empty range, so isTileVisibleFromViewport answers false for every tile of this level.
        mState = new StateSnapshot(0, 0, 0, 0);
    }

    public boolean isTileVisibleFromViewport(Tile tile) {
        // Read into a local once, so all four bounds come from one snapshot even if it is replaced
        // meanwhile.
        StateSnapshot state = mState;
        return tile.getRow() >= state.rowStart && tile.getRow() < state.rowEnd
                && tile.getColumn() >= state.columnStart && tile.getColumn() < state.columnEnd;
    }

    /**
     * Limits the value to 0..max. Max itself is allowed because the ends are exclusive.
     */
    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    /**
     * The rows and columns in view, the ends exclusive.
     */
    public static class StateSnapshot {
        public final int rowStart;
        public final int rowEnd;
        public final int columnStart;
        public final int columnEnd;

        StateSnapshot(int rowStart, int rowEnd, int columnStart, int columnEnd) {
            this.rowStart = rowStart;
            this.rowEnd = rowEnd;
            this.columnStart = columnStart;
            this.columnEnd = columnEnd;
        }
    }
}
