/*
 * Shows one magazine page, or a landscape spread of two pages, as a zoomable tiled view. Callers
 * chain the setters and then call start(), which reads the magazine sizes and picks double-spread,
 * single-page or long-page mode. Each mode registers a low-resolution level at the fit scale and a
 * tiled level just above it. The view starts transparent: mBitmapProvider fetches type 2 tiles
 * and, for type 1 or 3 requests, posts a message that builds the media element manager. The view
 * fades in only once the page counter mNeedPagesLoadCount reaches zero and the elements report
 * ready; zoom, pan and lifecycle calls are forwarded to the child TileViews in mTileViewList.
 */
package com.jaltetix.reader;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.legacy.widget.Space;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.contentLoader.DetailData;
import com.jaltetix.contentLoader.UrlSuffixBuilder;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.Page;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.MediaElementManager;
import com.jaltetix.reader.tileView.TileView;
import com.jaltetix.reader.tileView.detail.DetailLevel;
import com.jaltetix.reader.tileView.detail.DetailLevelManager;
import com.jaltetix.reader.tileView.graphics.BitmapProvider;
import com.jaltetix.reader.tileView.tiles.Tile;
import com.jaltetix.reader.tileView.widgets.ZoomPanLayout;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.MagazineUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;

public class Transformer extends TileView implements Handler.Callback {

    /**
     * Delay in milliseconds that every provider call sleeps before its visibility check, so tiles
     * scrolled out of view during the wait are skipped.
     */
    private static final int TILE_LOADING_DELAY = 200;
    /**
     * Tolerance around a page-on-screen ratio of 1.0 that still counts as a normal page: 1.02
     * gives single-page mode, while 1.05 gives long-page mode.
     */
    private static final float SINGLE_PAGE_MODE_DELTA = 0.03f;
    /**
     * Message code sent to mHandler when a low-resolution page level is requested.
     */
    private static final int KEY_PAGE_LOAD_COMPLETE_EVENT = 777;
    /**
     * Percentage of the range between the fit scale and 1.0 that is added to the fit scale to get
     * the scale where the tiled level starts.
     */
    private static final int ZOOM_LAYER_PERSENT = 20;
    /**
     * 128 MiB in bytes, compared against Runtime.maxMemory() before the long-page background layer
     * is built.
     */
    private static final double MAX_HEAP_SIZE = 128 * 1024 * 1024;
    private Context mContext;

    private boolean mIsCropEnabled;

    private String mMagId;
    private String storageAccessKey;
    private String mBaseUrl;
    private String pagePattern, tilePattern;
    private int mPosition;
    private int imgWidth, imgHeight, img_Zoom_Width, img_Zoom_Height;
    /**
     * Falls back to the magazine height in start() when the page reports a height of 0.
     */
    public int pageHeight;

    private int mTileHeight, mTileWidth;

    private int mOnScreenWidth;
    private int mOnScreenHeight;

    private Page mLeft, mRight;

    /**
     * Pending page loads. It is incremented once per page that is set up and decremented by
     * mBackgroundLayerCallBack, or at once on small heaps; mPagesIsReady is true only when it
     * reaches zero.
     */
    private int mNeedPagesLoadCount;
    private boolean mPagesIsReady;
    private boolean mElementsIsReady;

    private MediaElement.DesignElementCallback mDesignElementCallback;
    private MediaElementManager mMediaElementManager;

    private Magazine mMagazine;

    /**
     * Child views exist only in double-page mode. Pause, resume, zoom and pan events are forwarded
     * to each child in this list.
     */
    private List<TileView> mTileViewList;

    private CallBackFromTileView mCallBackFromTileView;

    private boolean mPageIsVisible;

    private LongModBackImageHelper mBackgroundImageHelper;

    private int magazineWidth, magazineHeight;

    /**
     * Handler(Callback) binds to the looper of the constructing thread, so page-complete messages
     * posted from the provider are handled on that thread.
     */
    private Handler mHandler = new Handler(this);

    public Transformer(Context context) {
        super(context);
        mContext = context;
        mTileViewList = new ArrayList<>();
    }

    /**
     * Must run before start(), which dereferences mMagazine.
     */
    public Transformer setMagazineMobileFull(MagazineMobileFull magazineMobileFull) {
        mMagazine = magazineMobileFull.getMagazine();
        mIsCropEnabled = magazineMobileFull.isCrop();
        return this;
    }

    public Transformer setDesignElementCallback(MediaElement.DesignElementCallback designElementCallback) {
        mDesignElementCallback = designElementCallback;
        return this;
    }

    public Transformer setCallBackFromTileView(CallBackFromTileView callBackFromTileView) {
        mCallBackFromTileView = callBackFromTileView;
        return this;
    }

    public Transformer setPosition(int position) {
        mPosition = position;
        return this;
    }

    public Transformer setOnScreenSize(int onScreenWidth, int onScreenHeight) {
        mOnScreenWidth = onScreenWidth;
        mOnScreenHeight = onScreenHeight;
        return this;
    }

    public Transformer setPages(Page left, Page right) {
        mLeft = left;
        mRight = right;
        return this;
    }

    /**
     * Every setter above must run first. setPages needs at least one non-null page, and the screen
     * size must be set before the layout params are computed.
     */
    public Transformer start() {
        mMagId = mMagazine.getId();
        storageAccessKey = mMagazine.getStorageAccessKey();
        mBaseUrl = mMagazine.getHrUrl().getBase();

        magazineWidth = mMagazine.getWidth();
        magazineHeight = mMagazine.getHeight();
        // Height over width of the magazine, for example 1000 / 800 = 1.25.
        float pageRatio = (float) magazineHeight / magazineWidth;

        pagePattern = UrlSuffixBuilder.buildSuffix(mMagazine.getHrUrl());
        tilePattern = mMagazine.getHrUrl().getBlockSuffixFixed();

        mTileWidth = mMagazine.getZ2TileWidth();
        mTileHeight = mMagazine.getZ2TileHeight();

        // The left page is preferred, and the right page is used only when there is no left page.
        Page page = mLeft != null ? mLeft : mRight;
        pageHeight = (page.getHeight() != 0) ? page.getHeight() : magazineHeight;

        img_Zoom_Width = page.getL2Width();
        // The zoomed height keeps the page height to magazine width ratio: an L2 width of 2000, a
        // page height of 1600 and a magazine width of 800 give 4000.
        img_Zoom_Height = (int) ((float) img_Zoom_Width * ((float) pageHeight / magazineWidth));

        configZoomSize();

        imgWidth = mMagazine.getImgWz1();
        imgHeight = (int) (pageRatio * imgWidth);

        float pageOnScreenRatio = (float) pageHeight / magazineHeight;

        // Double-spread mode is chosen only in landscape and only when MagazineUtils allows it for
        // this magazine.
        boolean doubleSpreadMode = DeviceUtils.isLandscape(getContext()) && MagazineUtils.isDoubleSpreadMode(mMagazine);

        // getCalculatedLayoutParams may widen mOnScreenWidth, so it must run before the init
        // methods that compute the fit scale from that width.
        setLayoutParams(getCalculatedLayoutParams());
        // Stays invisible until openForUser fades it in.
        setAlpha(0.0f);

        // 1- AS IS
        if (doubleSpreadMode) {
            initDoublePageMode();
            return this;
        }

        // From here on mLeft holds the displayed page, and viewUpdateEvent later passes it to
        // MediaElementManager.
        mLeft = page;
        //2- DEFAULT AS NORMAL : pages ratio are nearly the same or the page is shorter
        if (pageOnScreenRatio < 1.0f || Math.abs(pageOnScreenRatio - 1.0f) < SINGLE_PAGE_MODE_DELTA) {

            initSinglePageMode(mLeft);
            return this;
        }

        //3- Long Pages
        if (pageOnScreenRatio > 1) {
            initLongPageMode(mLeft, pageOnScreenRatio);
        }

        return this;
    }

    private void configZoomSize() {
        setShouldRenderWhilePanning(true);
        setScaleLimits(0, JaltetixApplication.ZOOM_MAX_SIZE);
    }

    private void initSinglePageMode(Page page) {

        // FIT mode makes the whole page fit the view at minimum zoom.
        setMinimumScaleMode(ZoomPanLayout.MinimumScaleMode.FIT);

        float scaleToFit = calculateMinScale(mOnScreenWidth);

        float zoomDetailLayerBorderMinus = calculateZoomLayerBorder(scaleToFit);

        // The whole-page level uses tile type 1, which the provider treats as a load signal and
        // not as a bitmap to fetch.
        DetailData lowResData = new DetailData(mBaseUrl, pagePattern)
                .setTileType(1)
                .setPageNumber(page.getNumber())
                .setType(page.getL1Type())
                .setLastModifyDate(String.valueOf(page.getModTime()));

        addDetailLevel(scaleToFit, lowResData, imgWidth, imgHeight);

        DetailData tileData = new DetailData(mBaseUrl, tilePattern)
                .setTileType(2)
                .setPageNumber(page.getNumber())
                .setType(page.getL2Type())
                .setLastModifyDate(String.valueOf(page.getModTime()));

        // The tiled level starts at the border scale, and its level size is the tile size
        // multiplied by that scale.
        addDetailLevel(zoomDetailLayerBorderMinus, tileData, (int) (zoomDetailLayerBorderMinus * mTileWidth), (int) (zoomDetailLayerBorderMinus * mTileHeight), mTileWidth, mTileHeight);

        // Released by mBackgroundLayerCallBack when the helper reports ready.
        mNeedPagesLoadCount++;

        mBackgroundImageHelper = new LongModBackImageHelper(getContext(), true)
                .setAttributes(mMagId, storageAccessKey, mBackgroundLayerCallBack)
                .initializeWithOnePageMode(this, lowResData);


        setSize(img_Zoom_Width, img_Zoom_Height);
        setBitmapProvider(mBitmapProvider);
        setScale(0);
        addZoomPanListener(mZoomListener);
        setLevelChangeListener(mLevelChangeListener);
    }

    private void initLongPageMode(Page page, float pageRatio) {
        // FIT is set only when the screen is no wider in aspect than the zoomed page. A 1080x1920
        // screen (0.5625) against a 2000x4000 page (0.5) leaves the mode unchanged.
        if ((float) mOnScreenWidth / mOnScreenHeight <= (float) img_Zoom_Width / img_Zoom_Height)
            setMinimumScaleMode(MinimumScaleMode.FIT);

        float scaleToFit = calculateMinScale(mOnScreenWidth);

        float zoomDetailLayerBorderMinus = calculateZoomLayerBorder(scaleToFit);

        DetailData lowResData = new DetailData(mBaseUrl, pagePattern)
                .setTileType(3)
                .setPageNumber(page.getNumber())
                .setType(page.getL1Type())
                .setLastModifyDate(String.valueOf(page.getModTime()));

        int zoomTileW = imgWidth;
        // Height of the screen-wide slice at low resolution: with a screen width of 1080, imgWidth
        // 800 and imgHeight 1000, this gives 1080 / 800 * 1000 = 1350.
        int zoomTileH = (int) ((float) mOnScreenWidth / imgWidth * imgHeight);
        addDetailLevel(scaleToFit, lowResData, zoomTileW, zoomTileH);

        DetailData tileData = new DetailData(mBaseUrl, tilePattern)
                .setTileType(2)
                .setPageNumber(page.getNumber())
                .setType(page.getL2Type())
                .setLastModifyDate(String.valueOf(page.getModTime()));

        addDetailLevel(zoomDetailLayerBorderMinus, tileData, (int) (zoomDetailLayerBorderMinus * mTileWidth), (int) (zoomDetailLayerBorderMinus * mTileHeight), mTileWidth, mTileHeight);

        setSize(img_Zoom_Width, img_Zoom_Height);
        setBitmapProvider(mBitmapProvider);
        setScale(0);
        // Counted before the heap check, so both branches below leave the counter consistent.
        mNeedPagesLoadCount++;

        // The long-page background layer is created only on heaps of at least 128 MB. Without it,
        // mNeedPagesLoadCount is decremented here at once, so openForUser does not wait for that helper.
        if (isBackgroundLayerImagesAvailable()) setupLongPagesBackgroundLayer(pageRatio, lowResData);
        else mPagesIsReady = --mNeedPagesLoadCount == 0;
        addZoomPanListener(mZoomListener);
        setLevelChangeListener(mLevelChangeListener);
    }

    private void setupLongPagesBackgroundLayer(float pageRatio, DetailData hiResData) {
        // Whole number of screen heights the page spans, rounded up: a ratio of 2.3 gives 3.
        int srcImgWidth = (int) Math.ceil(pageRatio);
        // Tile rows per screen-height block: 4000 / 2.0 / 512 = 3.90625.
        float blockY = (float) img_Zoom_Height / pageRatio / mTileHeight;

        // Caps fling velocity at 1.2 times the portrait display height, for example 2304 for 1920.
        setMaxVeloCity((int) (1.2 * DeviceMetricsUtils.getPortraitDeviceDisplayMetrics().y));
        mBackgroundImageHelper = new LongModBackImageHelper(getContext(), false)
                .setAttributes(mMagId, storageAccessKey, mBackgroundLayerCallBack)
                .setSizeInfo(srcImgWidth, blockY)
                .initialize(this, hiResData);
        // The helper's snapshot listener receives canvas snapshots from the tile layer.
        mTileCanvasViewGroup.setSnapShotListener(mBackgroundImageHelper.getSnapShotListener());
    }

    private boolean isBackgroundLayerImagesAvailable() {
        long memory = Runtime.getRuntime().maxMemory();

        return memory >= MAX_HEAP_SIZE;
    }

    private ViewGroup.LayoutParams getCalculatedLayoutParams() {
        // With crop enabled and an image shorter than the screen, the width is stretched so the
        // page fills the height. For imgWidth 800, imgHeight 1000 and a 1080x1920 screen, the
        // width becomes 1920 / 1.25 = 1536, centred horizontally.
        if (mIsCropEnabled && imgHeight < mOnScreenHeight) {
            mOnScreenWidth = (int) (mOnScreenHeight / ((float) imgHeight / imgWidth));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mOnScreenWidth, mOnScreenHeight);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            return params;
        } else {
            return new ViewGroup.LayoutParams(mOnScreenWidth, mOnScreenHeight);
        }
    }

    /**
     * Computes width-fit and height-fit scales, for example 1080 / 2000 = 0.54 and 1920 / 4000 =
     * 0.48, and lets calculatedMinScale combine them.
     */
    private float calculateMinScale(float viewWidth) {
        float maxScaleWidth = viewWidth / img_Zoom_Width;
        float maxScaleHeight = (float) mOnScreenHeight / img_Zoom_Height;
        return calculatedMinScale(maxScaleWidth, maxScaleHeight);

    }

    private void initDoublePageMode() {
        // The content holds two zoomed pages side by side.
        setSize(img_Zoom_Width * 2, img_Zoom_Height);

        setMinimumScaleMode(MinimumScaleMode.FIT);

        LinearLayout linearLayout = new LinearLayout(mContext);
        Space space = new Space(mContext);
        // The Space is added first so the layout assigns it LinearLayout.LayoutParams, which the
        // cast below needs; with weight 1 it takes any leftover width to the left of the pages.
        linearLayout.addView(space);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams slp = (LinearLayout.LayoutParams) space.getLayoutParams();
        slp.width = 0;
        slp.weight = 1;
        slp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // On the first spread, the left child gets no detail levels and adds nothing to the page
        // counter, so only the right page loads.
        boolean isFirst = mPosition == 0;

        // Fit scale for one page occupying half the screen width.
        float floatPageScaleToFit = calculateMinScale(mOnScreenWidth / 2f);

        float zoomDetailLayerBorderMinus = calculateZoomLayerBorder(floatPageScaleToFit);

        int mTileWidthZoomed = (int) (mTileWidth * zoomDetailLayerBorderMinus);
        int mTileHeightZoomed = (int) (mTileHeight * zoomDetailLayerBorderMinus);

        // One helper is shared by both halves, and each page registered on it adds one to the
        // counter.
        mBackgroundImageHelper = new LongModBackImageHelper(getContext(), true)
                .setAttributes(mMagId, storageAccessKey, mBackgroundLayerCallBack);

        // LEFT
        TileView leftDoublePage = new TileView(mContext);
        leftDoublePage.setCanHandleTouchEvent(false);

        if (!isFirst) {
            mNeedPagesLoadCount++;
            DetailData lowResData = new DetailData(mBaseUrl, pagePattern)
                    .setTileType(1)
                    .setPageNumber(mLeft.getNumber())
                    .setType(mLeft.getL1Type())
                    .setLastModifyDate(String.valueOf(mLeft.getModTime()));
            leftDoublePage.addDetailLevel(floatPageScaleToFit, lowResData, imgWidth, imgHeight);

            DetailData tileData = new DetailData(mBaseUrl, tilePattern)
                    .setTileType(2)
                    .setPageNumber(mLeft.getNumber())
                    .setType(mLeft.getL2Type())
                    .setLastModifyDate(String.valueOf(mLeft.getModTime()));
            leftDoublePage.addDetailLevel(zoomDetailLayerBorderMinus, tileData, mTileWidthZoomed, mTileHeightZoomed, mTileWidth, mTileHeight);


            mBackgroundImageHelper.initializeWithOnePageMode(leftDoublePage, lowResData);

            leftDoublePage.setLevelChangeListener(mLevelChangeListener);
        }
        leftDoublePage.setSize(img_Zoom_Width, img_Zoom_Height);
        // Sets each child to the fit scale before any user zoom.
        leftDoublePage.onZoomEnd(floatPageScaleToFit, ZoomPanListener.Origination.PINCH);
        leftDoublePage.setBitmapProvider(mBitmapProvider);
        mTileViewList.add(leftDoublePage);

        linearLayout.addView(leftDoublePage, img_Zoom_Width, img_Zoom_Height);

        //RIGHT
        TileView rightDoublePage = new TileView(mContext);
        rightDoublePage.setCanHandleTouchEvent(false);
        if (mRight != null) {
            mNeedPagesLoadCount++;
            DetailData lowResData = new DetailData(mBaseUrl, pagePattern)
                    .setTileType(1)
                    .setPageNumber(mRight.getNumber())
                    .setType(mRight.getL1Type())
                    .setLastModifyDate(String.valueOf(mRight.getModTime()));
            rightDoublePage.addDetailLevel(floatPageScaleToFit, lowResData, imgWidth, imgHeight);
            DetailData tileData = new DetailData(mBaseUrl, tilePattern)
                    .setTileType(2)
                    .setPageNumber(mRight.getNumber())
                    .setType(mRight.getL2Type())
                    .setLastModifyDate(String.valueOf(mRight.getModTime()));
            rightDoublePage.addDetailLevel(zoomDetailLayerBorderMinus, tileData, mTileWidthZoomed, mTileHeightZoomed, mTileWidth, mTileHeight);

            mBackgroundImageHelper.initializeWithOnePageMode(rightDoublePage, lowResData);

            rightDoublePage.setLevelChangeListener(mLevelChangeListener);
        }
        rightDoublePage.setSize(img_Zoom_Width, img_Zoom_Height);
        rightDoublePage.onZoomEnd(floatPageScaleToFit, ZoomPanListener.Origination.PINCH);
        rightDoublePage.setBitmapProvider(mBitmapProvider);
        mTileViewList.add(rightDoublePage);

        linearLayout.addView(rightDoublePage, img_Zoom_Width, img_Zoom_Height);

        // The row of two children is scaled as a single group by this view.
        addScalingViewGroup(linearLayout);
        addZoomPanListener(mZoomListener);
        setScale(0);
    }

    @Override
    protected void processHit(MotionEvent event, int x, int y) {
        if (mMediaElementManager != null && mMediaElementManager.handleElementClick(x, y)) {
            mCallBackFromTileView.onDoubleTap();
            return;
        }
        mCallBackFromTileView.tap();
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Posted so the callback runs after the superclass has handled the gesture.
        post(() -> mCallBackFromTileView.onDoubleTap());
        return super.onDoubleTap(event);
    }

    private boolean tileOutOfVisibleViewport(Tile tile) {
        // A tile without a detail level counts as visible.
        return tile.getDetailLevel() != null && !tile.getDetailLevel().isTileVisibleFromViewport(tile);
    }

    /**
     * Runs once per tile request and may sleep. The DetailData is cloned because it is shared by
     * every tile of its level, and setTileXY changes the copy.
     */
    BitmapProvider mBitmapProvider = (tile, options) -> {

        final Object tileData = tile.getData();

        try {
            Thread.sleep(TILE_LOADING_DELAY);
        } catch (final InterruptedException e) {
            //no op
        }

        if (tileOutOfVisibleViewport(tile)) {
            LogUtils.d(this.getClass().getSimpleName(), "tile out Of visible viewport, skip loading!");
            return null;
        }

        if (tileData instanceof DetailData) {
            final DetailData explodedDataCopy;
            try {
                explodedDataCopy = (DetailData) ((DetailData) tileData).clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                LogUtils.e("DetailData clone problem!");
                return null;
            }
            final int tileType = explodedDataCopy.getTileType();


            // Type 2 is the tiled level; its URL is built from this tile's column and row.
            if (tileType == 2) {
                final String fullStringUrl = explodedDataCopy.setTileXY(tile.getColumn(), tile.getRow()).build();
                LogUtils.d(this.getClass().getSimpleName(), "Tile: x=", " " + tile.getColumn(), "y=", " " + tile.getRow() + " url: " + fullStringUrl);

                return loadBitmap(fullStringUrl);

            } else if (tileType == 1 || tileType == 3) {

                // Every low-resolution request posts a message, but viewUpdateEvent acts only on
                // the first, once the manager exists.
                mHandler.obtainMessage(KEY_PAGE_LOAD_COMPLETE_EVENT).sendToTarget();

            }
        }
        // Returns no bitmap for levels 1 and 3 and for data that is not DetailData.
        return null;
    };

    private Bitmap loadBitmap(String url) {
        return ContentLoader
                .getResource()
                .setCacheAttr(mMagId)
                .setStorageAccessKey(storageAccessKey)
                .setUrl(url)
                .getBitmap();
    }

    @Override
    public void pause() {
        super.pause();
        for (TileView tileView : mTileViewList) {
            tileView.pause();
        }
        if (mMediaElementManager != null)
            mMediaElementManager.onPause(mPosition);
        // Drops page-complete messages queued on mHandler, so none are handled while paused.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void resume() {
        super.resume();
        for (TileView tileView : mTileViewList) {
            tileView.resume();
        }
        if (mMediaElementManager != null)
            mMediaElementManager.onResume(mPosition);
    }

    private ZoomPanLayout.SimpleZoomPanListener mZoomListener = new ZoomPanLayout.SimpleZoomPanListener() {
        @Override
        public void onZoomBegin(float scale, Origination origination) {
            for (TileView tileView : mTileViewList) {
                tileView.onZoomBegin(scale, origination);
            }
        }

        @Override
        public void onZoomEnd(float scale, Origination origination) {
            // Scales just below 1.0 snap to exactly 1.0: 0.995 becomes 1.0 for this view and every
            // child.
            if (scale > 0.99f && scale < 1.0f) {
                setScale(1.0f);
                for (TileView tileView : mTileViewList) {
                    tileView.onZoomEnd(1.0f, origination);
                }
            } else {
                for (TileView tileView : mTileViewList) {
                    tileView.onZoomEnd(scale, origination);
                }
            }
            mResizableLayout.onZoomEnd();
        }

        @Override
        public void onPanEnd(int originX, int originY, Origination origination) {
            for (TileView tileView : mTileViewList) {
                tileView.onPanEnd(originX, originY, origination);
            }

            // Elements are reactivated after every pan.
            if (mMediaElementManager != null)
                mMediaElementManager.activateElements();
        }
    };

    public void setPageVisibilityState(boolean isVisible) {
        mPageIsVisible = isVisible;

        // A page that leaves the screen is reset to its minimum scale.
        if (!isVisible) setScale(mMinScale);
        if (mMediaElementManager != null)
            mMediaElementManager.setPageVisibility(mPosition, isVisible);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // This message is handled here, but false is returned, so the handler treats it as not
        // handled.
        if (msg.what == KEY_PAGE_LOAD_COMPLETE_EVENT) {
            viewUpdateEvent();
        }
        return false;
    }

    private void viewUpdateEvent() {
        // Runs only once per view, since later messages find the manager already built.
        if (mMediaElementManager != null)
            return;

        mMediaElementManager = new MediaElementManager(mLeft, mRight, mManagerCallBack);

        // With no active elements, the elements count as ready at once.
        if (!mMediaElementManager.isActiveState()) {
            mElementsIsReady = true;
            openForUser();
            return;
        }

        // Carries the page and view geometry needed to place elements on this view.
        final MediaElement.SizeDetailBox sizeDetailBox = new MediaElement.SizeDetailBox()
                .setPageWidth(magazineWidth)
                .setPageHeight(imgHeight)
                .setTileViewPosX(getX())
                .setTileViewPosY(getY())
                .setTileViewWidth(getWidth())
                .setTileViewHeight(getHeight())
                .setPageZoomWidth(img_Zoom_Width)
                .setPageZoomHeight(img_Zoom_Height)
                .setCurrentPageNumber(mPosition)
                .setMagazine(mMagazine)
                .setDesignElementCallback(mDesignElementCallback);

        mMediaElementManager.drawActiveData(this, sizeDetailBox);
        if (mPageIsVisible) {
            // Activates the first page's elements 400 ms later, but only if this page was visible
            // when the manager was built.
            postDelayed(() -> mMediaElementManager.activateFirstPage(), 400);
        }
    }

    private void openForUser() {
        // Both flags are needed, and the 300 ms fade length is also passed to viewUpdate.
        if (mPagesIsReady && mElementsIsReady) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
            animator.setDuration(300);
            animator.start();
            mCallBackFromTileView.viewUpdate(300);
        }
    }

    /**
     * Releases the elements and every image held by the background helper.
     */
    public void onDestroy() {
        if (mMediaElementManager != null)
            mMediaElementManager.onDestroy();

        if (mBackgroundImageHelper != null)
            mBackgroundImageHelper.unloadAll();
        mBackgroundImageHelper = null;

    }

    public interface CallBackFromTileView {

        void tap();

        void viewUpdate(long delay);

        void onDoubleTap();
    }

    /**
     * Fires when the media elements finish loading.
     */
    private MediaElement.ManagerCallBack mManagerCallBack = new MediaElement.ManagerCallBack() {
        @Override
        public void ready() {
            mElementsIsReady = true;
            openForUser();
        }
    };

    /**
     * Fires once per page set up on the helper. For a non-first spread with both pages, the
     * counter goes 2, then 1, then 0, and the view is opened only at 0.
     */
    private MediaElement.ManagerCallBack mBackgroundLayerCallBack = new MediaElement.ManagerCallBack() {
        @Override
        public void ready() {
            mNeedPagesLoadCount--;
            mPagesIsReady = mNeedPagesLoadCount == 0;
            openForUser();
        }
    };

    /**
     * For a fit scale of 0.5, the range is 0.5, one unit is 0.005, and 20 units give 0.1, so the
     * border is 0.6.
     */
    private float calculateZoomLayerBorder(float scaleToFit) {
        float allRange = 1.0f - scaleToFit;
        float oneUnit = allRange / 100;
        float persentInUnit = oneUnit * ZOOM_LAYER_PERSENT;

        return scaleToFit + persentInUnit;
    }


    private DetailLevelManager.DetailLevelChangeListener mLevelChangeListener = new DetailLevelManager.DetailLevelChangeListener() {
        @Override
        public void onDetailLevelChanged(DetailLevel detailLevel, TileView tileView) {
            // When a view switches to level 0 while a background helper exists, its drawn tiles
            // are cleared.
            if (mBackgroundImageHelper != null && detailLevel.mLayerNumber == 0)
                tileView.clearAllTiles();
        }
    };
}
