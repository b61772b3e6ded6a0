/*
 * Builds the reader's background image layer for a tile view: either a vertical column of
 * ReaderBackImageView blocks, one per block number, or a single full-size view in one-page mode.
 * Blocks load one after another, because each finished view reports back through the screenHeight
 * callback, which pulls the next index from a shared queue. The snapshot listener turns the
 * visible row range into block indices, loads or queues the blocks in that range and unloads the
 * rest. setAttributes and setSizeInfo must be called before either initialize method, since both
 * read the id, access key, callback and block count.
 */
package com.jaltetix.reader;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaltetix.contentLoader.DetailData;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.reader.callback.BackgroundViewCallBack;
import com.jaltetix.reader.tileView.TileView;
import com.jaltetix.reader.tileView.detail.DetailLevel;
import com.jaltetix.reader.view.ReaderBackImageView;

import java.util.Deque;
import java.util.LinkedList;

public class LongModBackImageHelper {

    private Context mContext;
    private ReaderBackImageView[] mReaderBackImageViews = new ReaderBackImageView[0];
    private float mTileProjectionFactor;
    private int mMagazinesInPageInt;
    private String mMagId;
    private String storageAccessKey;
    /**
     * Block indices waiting to load; update takes one from the head per call, and an index may be
     * queued more than once.
     */
    private Deque<Integer> mLoadImagesQueue = new LinkedList<>();
    /**
     * Index last reported through screenHeight, or -1 before any block has reported.
     */
    private int mLastLoadedIndex = -1;
    private MediaElement.ManagerCallBack mBackgroundLayerCallBack;
    private boolean mLoadAllImg;

    LongModBackImageHelper(Context context, boolean infiniteMode){
        mContext = context;
        mLoadAllImg = infiniteMode;
    }

    LongModBackImageHelper setAttributes(String id, String accessKey, MediaElement.ManagerCallBack callBack) {
        mMagId = id;
        storageAccessKey = accessKey;
        mBackgroundLayerCallBack = callBack;
        return this;
    }

    LongModBackImageHelper setSizeInfo(int magazinesInPageInt, float tileProjectionFactor) {
        mMagazinesInPageInt = magazinesInPageInt;
        mTileProjectionFactor = tileProjectionFactor;
        return this;
    }

    /**
     * Reads element 0 of the array it builds, so mMagazinesInPageInt must be at least one.
     */
    LongModBackImageHelper initialize(TileView tileView, DetailData detailData) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        mReaderBackImageViews = new ReaderBackImageView[mMagazinesInPageInt];
        for (int i = 0; i < mMagazinesInPageInt; i++) {
            // Passing the back callback lets each block trigger the next queued load once it
            // reports its height.
            ReaderBackImageView piece = new ReaderBackImageView(mContext, back);
            piece.setIndex(i);
            piece.setAdjustViewBounds(true);

            DetailData dd;
            try {
                // Each block gets its own clone, so setBlockNumber does not change the shared
                // detailData or the other blocks.
                dd = (DetailData) detailData.clone();
            } catch (CloneNotSupportedException e) {
                dd = new DetailData();
                e.printStackTrace();
            }
            piece.setDataParams(dd.setBlockNumber(i).build(), mMagId, storageAccessKey);

            linearLayout.addView(piece);
            mReaderBackImageViews[i] = piece;
            piece.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Inserted at child index 0, so the column sits beneath anything already in the background
        // layout.
        tileView.getBackgroundLayout().addView(linearLayout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // In infinite mode every index is queued but only the first load starts here; each later
        // one starts from screenHeight.
        if (mLoadAllImg) {
            for (int i = 0; i < mReaderBackImageViews.length; i++)
                mLoadImagesQueue.add(i);
            update();
        }

        // Only the first block is watched, so ready fires once that block has an image.
        setupDrawEventTo(mReaderBackImageViews[0]);

        return this;
    }

    public LongModBackImageHelper initializeWithOnePageMode(TileView tileView, DetailData detailData) {
        // With a null callback this view never reports through screenHeight, so nothing is chained
        // and it is loaded directly below.
        ReaderBackImageView piece = new ReaderBackImageView(mContext, null);
        setupDrawEventTo(piece);
        piece.setIndex(0);
        piece.setAdjustViewBounds(true);
        piece.setDataParams(detailData.build(), mMagId, storageAccessKey);

        tileView.getBackgroundLayout().addView(piece, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        piece.load();

        return this;
    }

    private void setupDrawEventTo(ImageView piece) {
        piece.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Layout passes before the image arrives are ignored; removing the listener keeps
                // ready from firing again.
                if (piece.getDrawable() != null) {
                    piece.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mBackgroundLayerCallBack.ready();
                }
            }

        });
    }

    private StateSnapShotListener snapShotListener = (state, at) -> {
        // An empty or inverted row range leaves every block as it is.
        if (state.rowStart >= state.rowEnd) return;

        // In mode 1 the rows are scaled by the tile projection factor, so map them back to block indices
        int startBlock;
        int endBlock;
        if (at == 1) {
            // Example: factor 2.0, rows 3 to 7 give blocks round(1.5)=2 to round(3.5)=4, so blocks
            // 1 to 4 stay loaded.
            startBlock = Math.round(state.rowStart / mTileProjectionFactor);
            endBlock = Math.round(state.rowEnd / mTileProjectionFactor);
        } else {
            startBlock = state.rowStart;
            endBlock = state.rowEnd;
        }

        for (int i = 0; i < mReaderBackImageViews.length; i++) {
            // One extra block before the start is kept loaded.
            if (i >= startBlock - 1 && i <= endBlock) {
                // Blocks past the last reported index join the sequential queue; earlier ones are
                // loaded straight away.
                if (i > mLastLoadedIndex) {
                    mLoadImagesQueue.addLast(i);
                } else {
                    mReaderBackImageViews[i].load();
                }
            } else {
                mReaderBackImageViews[i].unLoad();
            }
        }
        // Starts at most one queued load; the rest follow through screenHeight.
        update();
    };

    private void update() {
        Integer index = mLoadImagesQueue.poll();
        // poll returns null on an empty queue, which ends the loading chain.
        if (index == null) return;
        mReaderBackImageViews[index].load();
    }

    private BackgroundViewCallBack back = new BackgroundViewCallBack() {

        @Override
        public void screenHeight(ReaderBackImageView view,int index, int height) {
            // Records the finished block and starts the next queued one.
            mLastLoadedIndex = index;
            update();
        }

        @Override
        public void loadedImgHeight() {

        }
    };

    public void unloadAll() {
        for (ReaderBackImageView imageView : mReaderBackImageViews) {
            imageView.unLoad();
        }
        // Clearing the queue stops any pending load from starting later.
        mLoadImagesQueue.clear();
        mReaderBackImageViews = null;
    }

    public StateSnapShotListener getSnapShotListener() {
        return snapShotListener;
    }

    public interface StateSnapShotListener {

        void onUpdateCurrentState(DetailLevel.StateSnapshot snapshot, int at);
    }
}
