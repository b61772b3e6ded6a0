package com.jaltetix.reader.tileView.tiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.jaltetix.reader.LongModBackImageHelper;
import com.jaltetix.reader.tileView.detail.DetailLevel;
import com.jaltetix.reader.tileView.graphics.BitmapProvider;
import com.jaltetix.reader.tileView.widgets.ScalingLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Draws the tiles in view at the current detail level, in page pixels scaled like the page. Tile
 * images are loaded through the BitmapProvider on background threads and shown as they arrive.
 */
public class TileCanvasViewGroup extends ScalingLayout {

    /**
     * Shared by every page, so the pages of a spread and their neighbours load a few tiles at a
     * time between them.
     */
    private static final ExecutorService TILE_LOADER = Executors.newFixedThreadPool(4, runnable -> {
        // Daemon threads do not keep the process alive on their own.
        Thread thread = new Thread(runnable, "tile-loader");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<Long, Tile> mTiles = new HashMap<>();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF mDrawRect = new RectF();
    private DetailLevel mDetailLevel;
    private BitmapProvider mBitmapProvider;
    private LongModBackImageHelper.StateSnapShotListener mSnapShotListener;

    public TileCanvasViewGroup(Context context) {
        super(context);
    }

    public void setSnapShotListener(LongModBackImageHelper.StateSnapShotListener snapShotListener) {
        mSnapShotListener = snapShotListener;
    }

    public void setBitmapProvider(BitmapProvider bitmapProvider) {
        mBitmapProvider = bitmapProvider;
    }

    /**
     * Keeps the tiles of the state, drops the others, and starts loading the new ones.
     */
    public void renderTiles(DetailLevel detailLevel, DetailLevel.StateSnapshot state) {
        // A new level drops every tile, because its cells belong to another grid.
        if (detailLevel != mDetailLevel) {
            clearTiles();
            mDetailLevel = detailLevel;
        }
        Iterator<Tile> iterator = mTiles.values().iterator();
        while (iterator.hasNext()) {
            Tile tile = iterator.next();
            // This is the same bounds test as the state's ends-exclusive range. Dropped tiles also
            // have their loads cancelled.
            if (tile.getRow() < state.rowStart || tile.getRow() >= state.rowEnd
                    || tile.getColumn() < state.columnStart || tile.getColumn() >= state.columnEnd) {
                cancel(tile);
                iterator.remove();
            }
        }
        for (int row = state.rowStart; row < state.rowEnd; row++) {
            for (int column = state.columnStart; column < state.columnEnd; column++) {
                // The column goes in the high 32 bits and the row in the low: column 2, row 5
                // gives 0x0000000200000005. Rows are at least 0 after clamping, so they never
                // spill into the high bits.
                long key = ((long) column << 32) | row;
                if (!mTiles.containsKey(key)) {
                    Tile tile = new Tile(column, row, detailLevel);
                    // The tile goes into the map before its load is submitted, so the identity
                    // check after loading finds it.
                    mTiles.put(key, tile);
                    tile.mLoading = TILE_LOADER.submit(() -> load(key, tile));
                }
            }
        }
        if (mSnapShotListener != null)
            mSnapShotListener.onUpdateCurrentState(state, detailLevel.mLayerNumber);
        invalidate();
    }

    private void load(long key, Tile tile) {
        // Read once, so one load uses one provider throughout. With no provider set, the tile
        // stays in the map without an image.
        BitmapProvider bitmapProvider = mBitmapProvider;
        if (bitmapProvider == null) return;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Page tiles are opaque, so they need no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = bitmapProvider.getBitmap(tile, options);
        // A null image leaves the tile without a bitmap. It is not asked for again until it leaves
        // the view or the pending tiles are cancelled.
        if (bitmap == null) return;
        // mTiles is read and changed only on the main thread, so the result is handed over there.
        mMainHandler.post(() -> {
            // The tile may have left the view while it loaded.
            if (mTiles.get(key) == tile) {
                tile.mBitmap = bitmap;
                invalidate();
            }
        });
    }

    /**
     * Stops the loads not started yet; tiles without an image are dropped so the next render asks
     * for them again.
     */
    public void cancelPendingTiles() {
        Iterator<Tile> iterator = mTiles.values().iterator();
        while (iterator.hasNext()) {
            Tile tile = iterator.next();
            // Tiles that have an image stay, so they are still drawn while paused.
            if (tile.mBitmap == null) {
                cancel(tile);
                iterator.remove();
            }
        }
    }

    public void clearTiles() {
        for (Tile tile : mTiles.values()) {
            cancel(tile);
        }
        mTiles.clear();
        invalidate();
    }

    private void cancel(Tile tile) {
        // False lets a load that is already running finish. Its result is then dropped by the
        // identity check in load.
        if (tile.mLoading != null) tile.mLoading.cancel(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Tile tile : mTiles.values()) {
            if (tile.mBitmap != null) {
                tile.getDrawRect(mDrawRect);
                // A null source rect draws the whole bitmap stretched into the draw rect, which is
                // in page pixels.
                canvas.drawBitmap(tile.mBitmap, null, mDrawRect, mPaint);
            }
        }
    }
}
