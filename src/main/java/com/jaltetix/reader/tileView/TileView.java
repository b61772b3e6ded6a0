package com.jaltetix.reader.tileView;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.jaltetix.reader.tileView.detail.DetailLevel;
import com.jaltetix.reader.tileView.detail.DetailLevelManager;
import com.jaltetix.reader.tileView.graphics.BitmapProvider;
import com.jaltetix.reader.tileView.tiles.TileCanvasViewGroup;
import com.jaltetix.reader.tileView.view.ExtendedResizeLayout;
import com.jaltetix.reader.tileView.view.ExtendedScalingLayout;
import com.jaltetix.reader.tileView.widgets.ScalingLayout;
import com.jaltetix.reader.tileView.widgets.ZoomPanLayout;

/**
 * A zoomable page drawn from tiles. Each detail level cuts the page into tiles from its scale on;
 * the tiles in view at the level of the current scale are loaded through the BitmapProvider and
 * drawn over a background layout, under the page's element layouts.
 * <p>
 * A page that takes no touch (one page of a spread) lies inside another TileView's content: it
 * gets its scale through onZoomEnd and its view through that TileView's viewport.
 */
public class TileView extends ZoomPanLayout implements ZoomPanLayout.ZoomPanListener {

    protected final TileCanvasViewGroup mTileCanvasViewGroup;
    protected final ResizableLayout mResizableLayout;
    private final ScalingLayout mBackgroundLayout;
    private final ScalingLayout mScalingLayout;

    private final DetailLevelManager mDetailLevelManager = new DetailLevelManager();
    private final Handler mRenderHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRenderRunnable = this::renderVisibleTiles;

    private float mDetailScale = 1;
    private boolean mShouldRenderWhilePanning;
    private boolean mIsRenderPaused;
    private boolean mIsZooming;

    public TileView(Context context) {
        super(context);
        // Children are drawn in the order they are added: background, tiles, scaling views, and
        // the page elements last, on top.
        mBackgroundLayout = new ScalingLayout(context);
        addView(mBackgroundLayout);
        mTileCanvasViewGroup = new TileCanvasViewGroup(context);
        addView(mTileCanvasViewGroup);
        mScalingLayout = new ExtendedScalingLayout(context);
        addView(mScalingLayout);
        mResizableLayout = new ExtendedResizeLayout(context);
        addView(mResizableLayout);
        addZoomPanListener(this);
    }

    public void addDetailLevel(float scale, Object data, int tileWidth, int tileHeight) {
        addDetailLevel(scale, data, tileWidth, tileHeight, tileWidth, tileHeight);
    }

    /**
     * The tile size is in pixels of the page at the level's scale; the source size is the pixel
     * size of each tile's image.
     */
    public void addDetailLevel(float scale, Object data, int tileWidth, int tileHeight, int sourceTileWidth, int sourceTileHeight) {
        mDetailLevelManager.addDetailLevel(scale, data, tileWidth, tileHeight, sourceTileWidth, sourceTileHeight);
        requestRender();
    }

    public void setBitmapProvider(BitmapProvider bitmapProvider) {
        mTileCanvasViewGroup.setBitmapProvider(bitmapProvider);
        requestRender();
    }

    public void setLevelChangeListener(DetailLevelManager.DetailLevelChangeListener levelChangeListener) {
        mDetailLevelManager.setLevelChangeListener(levelChangeListener);
    }

    public void setShouldRenderWhilePanning(boolean shouldRenderWhilePanning) {
        mShouldRenderWhilePanning = shouldRenderWhilePanning;
    }

    /**
     * Adds a view group that is drawn at the page scale, under the page elements.
     */
    public void addScalingViewGroup(ViewGroup viewGroup) {
        mScalingLayout.addView(viewGroup, 0);
    }

    /**
     * The layout under the tiles, drawn at the page scale.
     */
    public ViewGroup getBackgroundLayout() {
        return mBackgroundLayout;
    }

    public void clearAllTiles() {
        mTileCanvasViewGroup.clearTiles();
    }

    /**
     * Stops loading tiles; those already shown stay.
     */
    public void pause() {
        mIsRenderPaused = true;
        mRenderHandler.removeCallbacks(mRenderRunnable);
        mTileCanvasViewGroup.cancelPendingTiles();
    }

    public void resume() {
        mIsRenderPaused = false;
        requestRender();
    }

    @Override
    protected void onScaleChanged(float scale, float previousScale) {
        mBackgroundLayout.setScale(scale);
        mTileCanvasViewGroup.setScale(scale);
        mScalingLayout.setScale(scale);
        mResizableLayout.setScale(scale);
        // Only a page that takes touch follows its own scale here. A page inside a spread keeps
        // the detail scale it was given at onZoomEnd.
        if (canHandleTouchEvent()) mDetailScale = scale;
        requestRender();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // While panning, tiles are loaded only when asked for. Otherwise onPanEnd renders once,
        // after the pan stops.
        if (mShouldRenderWhilePanning || !isPanning()) requestRender();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        requestRender();
    }

    @Override
    public void onPanEnd(int originX, int originY, Origination origination) {
        requestRender();
    }

    @Override
    public void onZoomBegin(float scale, Origination origination) {
        // Renders are skipped during a pinch, so the level is not switched and tiles are not
        // loaded at every step.
        mIsZooming = true;
    }

    @Override
    public void onZoomEnd(float scale, Origination origination) {
        mIsZooming = false;
        mDetailScale = scale;
        requestRender();
    }

    private void requestRender() {
        // Removing before posting folds all requests made before the main thread gets to it into a
        // single render.
        mRenderHandler.removeCallbacks(mRenderRunnable);
        mRenderHandler.post(mRenderRunnable);
    }

    private void renderVisibleTiles() {
        // There is no render while paused, during a zoom, or before the page has a size, since a
        // zero size gives an empty grid.
        if (mIsRenderPaused || mIsZooming || getBaseWidth() == 0 || getBaseHeight() == 0) return;
        RectF viewport = getPageViewport();
        // An empty viewport has no tiles to show, and the tiles on screen stay as they are.
        if (viewport.isEmpty()) return;
        // Uses mDetailScale rather than the live scale, so a page inside a spread picks its level
        // from the scale it got at zoom end.
        DetailLevel detailLevel = mDetailLevelManager.getDetailLevelForScale(mDetailScale, this);
        if (detailLevel == null) return;
        mTileCanvasViewGroup.renderTiles(detailLevel, detailLevel.updateState(viewport, getBaseWidth(), getBaseHeight()));
    }

    /**
     * The part of this page in view, in its unscaled pixels. For a page inside another TileView's
     * content, that view's viewport is moved by the page's place in the content.
     */
    private RectF getPageViewport() {
        if (canHandleTouchEvent()) return getViewport();
        float offsetX = 0;
        float offsetY = 0;
        View view = this;
        ViewParent parent = getParent();
        // Climbs to the nearest ZoomPanLayout ancestor, adding up each view's left and top. The
        // sum is the page's place in that layout's content.
        while (parent instanceof View && !(parent instanceof ZoomPanLayout)) {
            offsetX += view.getLeft();
            offsetY += view.getTop();
            view = (View) parent;
            parent = parent.getParent();
        }
        // With no ZoomPanLayout above it, the page falls back to its own viewport.
        if (!(parent instanceof ZoomPanLayout)) return getViewport();
        RectF viewport = ((ZoomPanLayout) parent).getViewport();
        // Moves the outer viewport into this page's frame. For example, with the page at left 800,
        // an outer view from 1000 to 1600 becomes 200 to 800.
        viewport.offset(-offsetX, -offsetY);
        return viewport;
    }
}
