/*
 * Places an element on a magazine page as a ViewGroup. It reads comma-separated matrix and mask
 * strings from the page data and sizes itself by the mask width and height, scaled by the ratio of
 * zoomed to real page width. It fixes its position and transform with an animation that keeps its
 * end state. The host passes in the visible tile rectangle through onResume or
 * findElementsForActivate. That rectangle is compared with the element's mapped draw area, and
 * subclasses hear of visibility changes through onChangeElementVisibilityState. SizeDetailBox
 * carries page and tile sizes plus host callbacks, and its page and zoom widths must be set before
 * an element is constructed.
 */
package com.jaltetix.designElements;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.fragment.app.FragmentManager;

import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;
import com.jaltetix.reader.tileView.widgets.ScalingLayout;

public abstract class MediaElement extends ViewGroup {

    /**
     * Filled in order from the first six matrix values: scale, skew, then the center point in
     * unzoomed page units.
     */
    protected float scaleX = 0.0f;
    protected float scaleY = 0.0f;
    protected float skewX = 0.0f;
    protected float skewY = 0.0f;
    protected float centerX = 0.0f;
    protected float centerY = 0.0f;

    /**
     * Mask corners from the first six mask values; only these three corners are used, to derive
     * the element's width and height.
     */
    private float leftBottomX = 0f;
    private float leftBottomY = 0f;
    private float leftTopX = 0f;
    private float leftTopY = 0f;
    private float rightTopX = 0f;
    private float rightTopY = 0f;

    /**
     * Horizontal offset added to the X translation, set in startInitializeWithTransform from the
     * page index.
     */
    private int left = 0;
    /**
     * Cached draw area; once a non-empty rect is stored it is returned unchanged on every later
     * call.
     */
    private Rect mCurrentElementDrawAreaRect;
    private ManagerCallBack mManagerCallBack;

    protected boolean mElementVisibilityState;
    /**
     * mPageIsVisible is the latest page state, while mPageVisibilityForUser keeps the previous one
     * until the page hook has run.
     */
    protected boolean mPageIsVisible;
    protected boolean mPageVisibilityForUser;
    private Matrix mMatrix;
    protected float[] mMatrixValues;
    protected float[] mMaskValues;
    /**
     * Zoomed page width divided by real page width; converts page units into view pixels.
     */
    protected float mFactor;
    public int mRealWidth;
    public int mRealHeight;
    // need for check visibility
    private int mHeightVisibleFactor;
    /**
     * Half of the real width, used as horizontal slack in isDrawArea.
     */
    private int mWidthVisibleFactor;
    protected SizeDetailBox mSizeDetailBox;

    public MediaElement(Context context) {
        super(context);
    }

    /**
     * Both strings need at least six comma-separated numbers, or the indexing below throws. A zero
     * page width makes mFactor infinite or NaN.
     */
    public MediaElement(Context context, ActiveDataParent activeDataParent, SizeDetailBox sizeDetailBox) {
        super(context);
        mSizeDetailBox = sizeDetailBox;
        mMatrixValues = getSplitValues(activeDataParent.getMatrix());
        mMaskValues = getSplitValues(activeDataParent.getMask());
        scaleX = mMatrixValues[0];
        scaleY = mMatrixValues[1];
        skewX = mMatrixValues[2];
        skewY = mMatrixValues[3];
        centerX = mMatrixValues[4];
        centerY = mMatrixValues[5];
        leftBottomX = mMaskValues[0];
        leftBottomY = mMaskValues[1];
        leftTopX = mMaskValues[2];
        leftTopY = mMaskValues[3];
        rightTopX = mMaskValues[4];
        rightTopY = mMaskValues[5];

        // Example: leftTop (10,20), rightTop (110,20), leftBottom (10,70) give 100 by 50. With a
        // zoom width of 1500 and a page width of 1000, the factor is 1.5, so the element is 150 by
        // 75 pixels.
        float XXX = Math.abs(rightTopX - leftTopX);
        float YYY = Math.abs(leftTopY - leftBottomY);

        float measuredPageWidth = sizeDetailBox.getPageZoomWidth();
        float realWidth = sizeDetailBox.getPageWidth();
        mFactor = measuredPageWidth / realWidth;
        XXX *= mFactor;
        YYY *= mFactor;
        mRealWidth = Math.round(XXX);
        mRealHeight = Math.round(YYY);

        mWidthVisibleFactor = mRealWidth / 2;
        // Must run last, because the layout params and the matrix translation read mRealWidth,
        // mRealHeight and mFactor.
        startInitializeWithTransform(activeDataParent.getPageIndex());
    }

    /**
     * Left-pads the hex digits to six with zeros before parsing. Example: 0xFF gives "ff", padded
     * to "0000ff", which parses as "#0000ff". Negative ints give eight digits, read as ARGB. A
     * value with exactly seven hex digits makes Color.parseColor throw IllegalArgumentException.
     */
    protected int resolveColor(int color) {
        String hexColor = Integer.toHexString(color);
        if (hexColor.length() < 6) {
            hexColor = "00000".substring(0, 6 - hexColor.length()) + hexColor;
        }
        hexColor = "#" + hexColor;
        return Color.parseColor(hexColor);
    }

    protected void startInitializeWithTransform(int pageIndex) {
        // The view is laid out at its unskewed real size; position comes only from the matrix.
        setLayoutParams(new ScalingLayout.LayoutParams(mRealWidth, mRealHeight));
        // page index 2 is shifted right by one zoomed page width
        left = pageIndex == 2 ? mSizeDetailBox.getPageZoomWidth() : 0;
        mMatrix = getTransformMatrix();
        TransformAnimation animation = new TransformAnimation(mMatrix);
        // Fill-after keeps the matrix applied once the animation has ended, so the element stays
        // transformed.
        animation.setFillAfter(true);
        startAnimation(animation);
    }

    /**
     * The two-argument version writes its first argument into MSKEW_X, so this passes skewY there
     * and skewX into MSKEW_Y.
     */
    public Matrix getTransformMatrix() {
        return getTransformMatrix(skewY, skewX);
    }

    /**
     * Builds the element transform matrix with the given skew values.
     */
    public Matrix getTransformMatrix(float yy, float xx) {
        float[] value = new float[9];
        value[Matrix.MSCALE_X] = scaleX;
        value[Matrix.MSKEW_X] = yy;
        // Translation is the stored center scaled to pixels. Example: center (200,100) with factor
        // 1.5 and left 0 gives (300,150). Scale and skew are not multiplied by the factor.
        value[Matrix.MTRANS_X] = mMatrixValues[4] * mFactor + left;

        value[Matrix.MSKEW_Y] = xx;
        value[Matrix.MSCALE_Y] = scaleY;
        value[Matrix.MTRANS_Y] = mMatrixValues[5] * mFactor;

        value[Matrix.MPERSP_0] = 0;
        value[Matrix.MPERSP_1] = 0;
        value[Matrix.MPERSP_2] = 1;

        Matrix matrix = new Matrix();
        matrix.setValues(value);
        // The pre-translation runs before the other values, so the view's center, not its top-left
        // corner, lands on the translation point.
        matrix.preTranslate(-mRealWidth / 2f, -mRealHeight / 2f);
        return matrix;
    }

    /**
     * Ignores the interpolated time and sets the same fixed matrix on every frame.
     */
    private static class TransformAnimation extends Animation {
        private Matrix mMatrix;

        private TransformAnimation(Matrix matrix) {
            mMatrix = matrix;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            t.setTransformationType(Transformation.TYPE_MATRIX);
            t.getMatrix().set(mMatrix);
        }
    }

    public int getRealWidth() {
        return mRealWidth;
    }

    public int getRealHeight() {
        return mRealHeight;
    }

    /**
     * Re-evaluates element visibility against the tile rectangle the host currently shows.
     */
    public void onResume(Rect currentTileViewVisibilityRect, int pageIndex) {
        findElementsForActivate(currentTileViewVisibilityRect);
    }

    /**
     * Hiding the page first forces the element hidden. Showing the page does not mark the element
     * visible; that waits for findElementsForActivate. The hook gets the stored previous state as
     * old, then the field is updated.
     */
    public final void setPageVisibilityToTheUser(boolean pageIsVisibleForUser, int pageIndex) {
        if (!pageIsVisibleForUser) {
            setElementVisibilityToTheUser(false);
        }
        mPageIsVisible = pageIsVisibleForUser;
        onChangePageVisibilityState(mPageVisibilityForUser, mPageIsVisible);
        mPageVisibilityForUser = pageIsVisibleForUser;
    }


    public void onPause(int pageIndex) {
        // Acts only if the page was visible, so repeated pauses do not fire the page hook again.
        if (mPageVisibilityForUser) {
            setPageVisibilityToTheUser(false, pageIndex);
        }
    }

    private void setElementVisibilityToTheUser(boolean elementVisibleToTheUser) {
        // Hook fires only on a real change; the field is written afterwards, so the hook can still
        // read the old state.
        if (elementVisibleToTheUser != mElementVisibilityState) {
            onChangeElementVisibilityState(mElementVisibilityState, elementVisibleToTheUser);
        }
        mElementVisibilityState = elementVisibleToTheUser;
    }

    protected abstract void onChangeElementVisibilityState(boolean oldState, boolean newState);

    protected void onChangePageVisibilityState(boolean oldState, boolean newState) {

    }

    /**
     * Elements built with the data constructor map their local bounds through the matrix. Example:
     * 150 by 75 at scale 1 centered at (300,150) rounds to (225,113,375,188). Without a matrix,
     * the view's hit rect is used. An empty result is not cached and is computed again next time.
     */
    public final Rect getCurrentElementDrawAreaRect() {
        if (mCurrentElementDrawAreaRect != null) {
            return mCurrentElementDrawAreaRect;
        }
        Rect rect = new Rect();
        if (mMatrix != null) {
            RectF rectF = new RectF(0f, 0f, mRealWidth, mRealHeight);
            {
                // mapping rect from 0,0 to element width height
                mMatrix.mapRect(rectF);
                rectF.round(rect);
                if (!rect.isEmpty()) {
                    mCurrentElementDrawAreaRect = rect;
                }
            }
        } else {
            getHitRect(rect);
            if (!rect.isEmpty()) {
                mCurrentElementDrawAreaRect = rect;
            }
        }
        return rect;
    }

    public final void findElementsForActivate(Rect currentTileViewVisibilityRect) {
        Rect elementDrawAreaRect = getCurrentElementDrawAreaRect();
        boolean elementVisibleToTheUser = isDrawArea(currentTileViewVisibilityRect, elementDrawAreaRect);
        setElementVisibilityToTheUser(elementVisibleToTheUser);
    }

    /**
     * With the width slack, horizontal visibility means the element's horizontal center lies
     * inside the visible range. Example: with left 225, right 375 and slack 75, the visible left
     * must be at most 300 and the visible right at least 300.
     */
    protected boolean isDrawArea(Rect currentTileViewVisibilityRect, Rect elementDrawAreaRect) {
        return currentTileViewVisibilityRect.left <= elementDrawAreaRect.left + mWidthVisibleFactor
                && currentTileViewVisibilityRect.top <= elementDrawAreaRect.top + mHeightVisibleFactor
                && currentTileViewVisibilityRect.right >= elementDrawAreaRect.right - mWidthVisibleFactor
                && currentTileViewVisibilityRect.bottom >= elementDrawAreaRect.bottom - mHeightVisibleFactor;
    }


    public void setManagerCallBack(ManagerCallBack callBack) {
        this.mManagerCallBack = callBack;
    }

    /**
     * Registers a one-shot layout listener that calls ready after the next global layout.
     * setManagerCallBack must be called first, or the listener throws a NullPointerException.
     */
    protected boolean isNeedMandatoryDraw() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mManagerCallBack.ready();
            }
        });
        return true;
    }

    public void onDestroy() {
    }

    public void clickEvent(int x, int y) {
    }

    public void elementIsResized(int newWidth, int newHeight) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children get this element's measure specs unchanged.
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        // Every child that is not GONE fills the element's whole bounds. Layout exceptions are
        // printed and swallowed, so the remaining children are still laid out.
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final int width = r - l;
                final int height = b - t;
                try {
                    child.layout(0, 0, width, height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected boolean isActivityAlive(Context context) {
        // The context must be an Activity, or the cast throws. isDestroyed exists only from API
        // 17, so older versions check isFinishing alone.
        Activity activity = (Activity) context;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            } else {
                return true;
            }
        } else {
            return !activity.isFinishing();
        }
    }

    public interface ManagerCallBack {
        public void ready();
    }

    /**
     * Builder-style holder whose setters return this for chaining. The constructor reads
     * getPageZoomWidth and getPageWidth for the scale factor, and startInitializeWithTransform
     * reads the zoom width again as the page offset.
     */
    public static class SizeDetailBox {
        private int mTileViewWidth;
        private int mTileViewHeight;
        private float mTileViewPosX;
        private float mTileViewPosY;
        private int mPageWidth;
        private int mPageHeight;
        private int mPageZoomWidth;
        private int mPageZoomHeight;
        private Magazine mMagazine;
        private DesignElementCallback mElementCallback;
        private int mCurrentPageNumber;

        public int getTileViewWidth() {
            return mTileViewWidth;
        }

        public SizeDetailBox setTileViewWidth(int tileViewWidth) {
            mTileViewWidth = tileViewWidth;
            return this;
        }

        public int getTileViewHeight() {
            return mTileViewHeight;
        }

        public SizeDetailBox setTileViewHeight(int tileViewHeight) {
            mTileViewHeight = tileViewHeight;
            return this;
        }

        public float getTileViewPosX() {
            return mTileViewPosX;
        }

        public SizeDetailBox setTileViewPosX(float tileViewPosX) {
            mTileViewPosX = tileViewPosX;
            return this;
        }

        public float getTileViewPosY() {
            return mTileViewPosY;
        }

        public SizeDetailBox setTileViewPosY(float tileViewPosY) {
            mTileViewPosY = tileViewPosY;
            return this;
        }

        public int getPageWidth() {
            return mPageWidth;
        }

        public SizeDetailBox setPageWidth(int pageWidth) {
            mPageWidth = pageWidth;
            return this;
        }

        public int getPageHeight() {
            return mPageHeight;
        }

        public SizeDetailBox setPageHeight(int pageHeight) {
            mPageHeight = pageHeight;
            return this;
        }

        public int getPageZoomWidth() {
            return mPageZoomWidth;
        }

        public SizeDetailBox setPageZoomWidth(int pageZoomWidth) {
            mPageZoomWidth = pageZoomWidth;
            return this;
        }

        public int getPageZoomHeight() {
            return mPageZoomHeight;
        }

        public SizeDetailBox setPageZoomHeight(int pageZoomHeight) {
            mPageZoomHeight = pageZoomHeight;
            return this;
        }

        public Magazine getMagazine() {
            return mMagazine;
        }

        public SizeDetailBox setMagazine(Magazine magazine) {
            mMagazine = magazine;
            return this;
        }

        public int getCurrentPageNumber() {
            return mCurrentPageNumber;
        }

        public SizeDetailBox setCurrentPageNumber(int currentPageNumber) {
            this.mCurrentPageNumber = currentPageNumber;
            return this;
        }

        public DesignElementCallback getDesignElementCallback() {
            return mElementCallback;
        }

        public SizeDetailBox setDesignElementCallback(DesignElementCallback callback) {
            mElementCallback = callback;
            return this;
        }
    }

    /**
     * Host actions an element can trigger. It is reached through
     * SizeDetailBox.getDesignElementCallback.
     */
    public interface DesignElementCallback {
        public void jumpToPageFromElement(int pageIndex);

        public void subscriptionFromElement();

        public void hideTabPageIndicatorFromElement();

        public void promptNoConnectionFromElement();

        public FragmentManager getPageFragmentManager();

        public Activity getParentActivity();

        public void showProgress();

        public void hideProgress();
    }

    /**
     * Example: "1,0,0,1,200,100" gives six floats. Float.parseFloat tolerates surrounding spaces,
     * but a non-numeric part throws NumberFormatException.
     */
    private float[] getSplitValues(String matrix) {
        String[] split = matrix.split(",");
        float[] floats = new float[split.length];
        for (int i = 0; i < split.length; i++) {
            floats[i] = Float.parseFloat(split[i]);
        }
        return floats;
    }

}
