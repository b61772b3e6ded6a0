/*
 * Draws a radial menu near the view's bottom-left corner. A small toggle circle, when tapped,
 * animates into a larger disc with up to five item icons fanned around it, and back again.
 * initSizes uses getRadialMenuRect to compute the geometry whenever the size or the item set
 * changes, and onDraw reads those rectangles, angles and the anchor point on every frame. A tap on
 * the toggle flips mIsMenuVisible and starts the single reveal animator, whose update listener
 * grows mMenuRect or shrinks mCenterRect depending on that flag. A tap on an item calls that
 * item's callback, and touches are blocked while the animator listener keeps mIsAnimating set.
 */
package com.jaltetix.customview.circular_menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.jaltetix.R;
import com.jaltetix.utils.DrawableUtils;

import java.util.Map;

public class CircularMenu extends View {

    private static final int ANIM_DURATION = 300;

    /**
     * Collapsed-size radius in pixels from cm_radius. The toggle circle's radius is a third of it,
     * and openedMenuRadius is scaled from it.
     */
    private float mMenuRadius;
    /**
     * Radius of the opened disc, set only by updateMenuItemsAngle for 2 to 5 items, and 0 until
     * then.
     */
    private float openedMenuRadius;
    private Paint mPaint;
    private int mMenuColor;
    private final int mDefaultColor;
    /**
     * Keyed by tag, so a repeated tag replaces the earlier item. onDraw assigns slices in this
     * map's iteration order.
     */
    private Map<String, CircularMenuItem> mMenuItems = new ArrayMap<>();

    /**
     * Defaults used until updateMenuItemsAngle sees 2 to 5 items. Angles are in degrees, clockwise
     * from the positive x axis, as Canvas.drawArc expects.
     */
    private int startAngle = 240;
    private int sweepAngle = 30;
    private static final int ANGLE_360 = 360;

    /**
     * Holds the x coordinate shared by both circles' centres, reset to mMenuRadius / 2 on every
     * getRadialMenuRect call.
     */
    private float mPaddingRight;
    private ValueAnimator mRevealAnim;
    /**
     * Insets from the opened rect to the toggle rect, so the close animation can move each edge of
     * mCenterRect inward from mOriginalMenuRect.
     */
    private float mOrigDiffCenterTop;
    private float mOrigDiffCenterLeft;
    private float mOrigDiffCenterRight;
    private float mOrigDiffCenterBottom;
    /**
     * Full-size reference rects rebuilt by initSizes. mCenterRect and mMenuRect are the copies
     * that the animator changes and onDraw paints.
     */
    private AnimatableRectF mOriginalCenterRect;
    private AnimatableRectF mOriginalMenuRect;
    private AnimatableRectF mCenterRect = new AnimatableRectF();
    private AnimatableRectF mMenuRect = new AnimatableRectF();
    /**
     * Distances from the opened rect's centre to each edge. mOrigDiffTop is negative (top minus
     * centre), so adding it moves the edge upward.
     */
    private float mOrigDiffBottom;
    private float mOrigDiffRight;
    private float mOrigDiffLeft;
    private float mOrigDiffTop;
    /**
     * Gates all touch handling through setMenuVisible, unlike mIsMenuVisible, which records
     * whether the menu is currently open.
     */
    private boolean mMenuVisible = true;
    private RectF mExtendedRect = new RectF();
    private boolean mIsAnimating;
    /**
     * Item under the finger at ACTION_DOWN. ACTION_UP fires its callback only if the release also
     * lands near that item.
     */
    private CircularMenuItem mTempMenuItem;
    private boolean mIsMenuItemPressed;
    private boolean mIsMenuTogglePressed;
    private boolean mIsMenuVisible;

    /**
     * Common centre of the toggle and opened circles, rebuilt by getRadialMenuRect and passed to
     * every item to place its icon.
     */
    private Point mViewAnchorPoints;
    /**
     * Extra pixels added on every side of an item's bounds when hit testing.
     */
    public static final int SLOP = 60;
    /**
     * The opened circle's centre sits openedMenuRadius / 3 above the bottom edge, which matches
     * the centre of the toggle circle (radius mMenuRadius / 3) when the two radii are equal.
     */
    private static final int OPEN_BUTTON_SCALE_FACTOR = 3;
    private int mPaddingBottom;

    public CircularMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularMenu(Context context) {
        super(context);
        // throw error to let user know that this view cant be inflated from the code
        throw new RuntimeException("Inflate " + CircularMenu.class.getCanonicalName() + " from XML.");
    }

    /**
     * Reads colour, bottom padding and radius from the CircularMenu styleable, falling back to
     * holo orange, 0 and 100 px. It then builds the fill paint and the reveal animator. The
     * TypedArray is recycled in finally, so it is released even if a lookup throws.
     */
    public CircularMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultColor = ContextCompat.getColor(getContext(), android.R.color.holo_orange_light);

        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.CircularMenu, 0, defStyleAttr);
            mMenuColor = a.getColor(R.styleable.CircularMenu_cm_menuColor, mDefaultColor);
            mPaddingBottom = a.getDimensionPixelSize(R.styleable.CircularMenu_cm_paddingBottom, 0);
            mMenuRadius = a.getDimensionPixelSize(R.styleable.CircularMenu_cm_radius, 100);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mMenuColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        // Animates from 0 to 1 over ANIM_DURATION ms. The listener reads mIsMenuVisible, so that
        // flag must already be flipped when start() is called.
        mRevealAnim = ValueAnimator.ofFloat(0, 1);
        mRevealAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                // Opening: each edge starts at the centre of mOriginalMenuRect and moves out by
                // value times its distance. With a 200 px wide rect centred at x 50, at value 0.5
                // left = 50 - 100 * 0.5 = 0.
                if (mIsMenuVisible) {
                    mMenuRect.setLeft(mOriginalMenuRect.centerX() - mOrigDiffLeft * value);
                    mMenuRect.setTop(mOriginalMenuRect.centerY() + mOrigDiffTop * value);
                    mMenuRect.setRight(mOriginalMenuRect.centerX() + mOrigDiffRight * value);
                    mMenuRect.setBottom(mOriginalMenuRect.centerY() + mOrigDiffBottom * value);
                } else {
                    mCenterRect.setLeft(mOriginalMenuRect.left + mOrigDiffCenterLeft * value);
                    mCenterRect.setTop(mOriginalMenuRect.top + mOrigDiffCenterTop * value);
                    mCenterRect.setRight(mOriginalMenuRect.right - mOrigDiffCenterRight * value);
                    mCenterRect.setBottom(mOriginalMenuRect.bottom - mOrigDiffCenterBottom * value);
                }

                invalidate();
            }
        });
        // mIsAnimating blocks onTouchEvent from the first frame to the last, and the final
        // invalidate paints the settled state.
        mRevealAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mIsAnimating = false;
                invalidate();
            }
        });
        mRevealAnim.setDuration(ANIM_DURATION);
        mRevealAnim.setInterpolator(new FastOutSlowInInterpolator());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The layout preview gets an empty view.
        if (isInEditMode()) {
            return;
        }

        if (mIsMenuVisible) {
            // Clipping to the growing rect produces the reveal. Icons are always placed at their
            // final positions from openedMenuRadius, and only the part inside mMenuRect shows. The
            // clip stays in force for the centre bitmap drawn afterwards.
            canvas.clipRect(mMenuRect);
            canvas.drawArc(mMenuRect, startAngle, ANGLE_360, true, mPaint);
            if (mMenuItems.size() > 0) {
                float angle = startAngle;
                for (CircularMenuItem circularMenuItem : mMenuItems.values()) {
                    // Positions are recomputed every frame, and each item takes the next
                    // sweepAngle slice. With 3 items the slices start at 246, 292 and 338 degrees.
                    circularMenuItem.setMenuPath(mOriginalCenterRect, mMenuRect, angle, sweepAngle, openedMenuRadius, mViewAnchorPoints);
                    circularMenuItem.getIcon().draw(canvas);
                    angle += sweepAngle;
                }
            }
        }
        else{
            // Closed or closing: only the toggle disc is drawn, at the size the close animation
            // has shrunk it to.
            canvas.drawArc(mCenterRect, startAngle, ANGLE_360, true, mPaint);
        }
        drawCenterText(canvas, mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Geometry is recomputed because getRadialMenuRect depends on getHeight().
        initSizes();
    }

    /**
     * Rebuilds the reference rects and the edge distances the animator uses. mCenterRect is always
     * reset to the toggle size. mMenuRect is snapped to full size only when the menu is open and
     * no animation is running, so a resize mid-animation leaves that rect to the animator.
     */
    private void initSizes() {
        mOriginalMenuRect = getRadialMenuRect(false);
        mOrigDiffLeft = mOriginalMenuRect.centerX() - mOriginalMenuRect.left;
        mOrigDiffTop = mOriginalMenuRect.top - mOriginalMenuRect.centerY();
        mOrigDiffRight = mOriginalMenuRect.right - mOriginalMenuRect.centerX();
        mOrigDiffBottom = mOriginalMenuRect.bottom - mOriginalMenuRect.centerY();

        mOriginalCenterRect = getRadialMenuRect(true);
        mOrigDiffCenterLeft = mOriginalCenterRect.left - mOriginalMenuRect.left;
        mOrigDiffCenterTop = mOriginalCenterRect.top - mOriginalMenuRect.top;
        mOrigDiffCenterRight = mOriginalMenuRect.right - mOriginalCenterRect.right;
        mOrigDiffCenterBottom = mOriginalMenuRect.bottom - mOriginalCenterRect.bottom;

        mCenterRect.left = mOriginalCenterRect.left;
        mCenterRect.top = mOriginalCenterRect.top;
        mCenterRect.right = mOriginalCenterRect.right;
        mCenterRect.bottom = mOriginalCenterRect.bottom;

        if (mIsMenuVisible && !mIsAnimating) {
            mMenuRect.left = mOriginalMenuRect.left;
            mMenuRect.top = mOriginalMenuRect.top;
            mMenuRect.right = mOriginalMenuRect.right;
            mMenuRect.bottom = mOriginalMenuRect.bottom;
            invalidate();
        }
    }

    /**
     * Returns false only when the menu is already closed, otherwise true after dispatching. The
     * tap point, 10 px inside the toggle rect's top-left corner, falls inside its 66 px square at
     * the default radius, so onTouchEvent treats it as a toggle.
     */
    public boolean hideMenuWithAnimation() {
        if (!mIsMenuVisible) {
            return false;
        }

        final int metaState = 0;
        long cancelDownTime = SystemClock.uptimeMillis();
        long cancelTime = SystemClock.uptimeMillis() + 20;
        float x = mOriginalCenterRect.left + 10;
        float y = mOriginalCenterRect.top + 10;

        // simulate a tap on the toggle button so the menu closes with its animation
        dispatchTouchEvent(MotionEvent.obtain(cancelDownTime, cancelTime, MotionEvent.ACTION_DOWN, x, y, metaState));
        dispatchTouchEvent(MotionEvent.obtain(cancelDownTime, cancelTime, MotionEvent.ACTION_UP, x, y, metaState));

        return true;
    }

    /**
     * Closes at once by flipping the flag and redrawing, without the animator, so onDraw paints
     * mCenterRect at whatever size it last had.
     */
    public void hideMenu() {
        if (!mIsMenuVisible) {
            return;
        }

        mIsMenuVisible = false;
        invalidate();
    }

    /**
     * ACTION_DOWN claims the gesture by returning true so the matching ACTION_UP arrives. The
     * toggle is tested before items, so it wins where they overlap. A press counts only when down
     * and up both land on the same target.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After setMenuVisible(false) the view ignores touches and lets them fall through.
        if (!mMenuVisible) {
            return false;
        }

        // During the 300 ms animation, taps are treated as neither toggles nor item presses.
        if (!isEnabled() || mIsAnimating) {
            return super.onTouchEvent(event);
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTempMenuItem = null;
                if (mOriginalCenterRect.contains(x, y)) {
                    mIsMenuTogglePressed = true;
                    return true;
                }

                if (mIsMenuVisible && mMenuItems.size() > 0) {
                    for (CircularMenuItem circularMenuItem : mMenuItems.values()) {
                        if (isMenuItemClicked(circularMenuItem.getBounds(), x, y)) {
                            mTempMenuItem = circularMenuItem;
                            mIsMenuItemPressed = true;
                            return true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mIsMenuTogglePressed && mOriginalCenterRect.contains(x, y)) {
                    mIsMenuTogglePressed = false;
                    // The flip must come before start(), because the update listener picks the
                    // open or close branch from the new value.
                    mIsMenuVisible = !mIsMenuVisible;
                    mRevealAnim.start();
                }

                // The release must land within the slop-extended bounds of the item chosen at
                // ACTION_DOWN.
                if (mIsMenuItemPressed && mTempMenuItem != null && isMenuItemClicked(mTempMenuItem.getBounds(), x, y)) {
                    CircularMenuItem.OnCircularMenuPressed callback = mTempMenuItem.getCallback();
                    if (callback != null) {
                        callback.onMenuItemPressed();
                    }
                    mIsMenuItemPressed = false;
                    invalidate();
                }
                break;
        }
        return false;
    }

    /**
     * Order matters: angles and openedMenuRadius must be set before initSizes, since the opened
     * rect is sized from openedMenuRadius.
     */
    public void addMenuItem(String tag, CircularMenuItem circularMenuItem) {
        mMenuItems.put(tag, circularMenuItem);
        updateMenuItemsAngle();
        initSizes();
        invalidate();
    }

    /**
     * Chooses the fan layout from the item count, and counts other than 2 to 5 keep the previous
     * angles and radius. For 2 items the slices start at 225 and 313 degrees, each 88 wide, with
     * the opened radius equal to mMenuRadius. With 4 items the disc opens to 1.3 times the radius,
     * and with 5 items to 1.5 times.
     */
    private void updateMenuItemsAngle() {
        switch (mMenuItems.size()) {
            case 2: {
                startAngle = 180 + 45;
                sweepAngle = 88;
                openedMenuRadius = mMenuRadius;
                break;
            }
            case 3: {
                startAngle = 180 + 45 + 21;
                sweepAngle = 46;
                openedMenuRadius = mMenuRadius;
                break;
            }
            case 4: {
                startAngle = 180 + 45 + 15;
                sweepAngle = 37;
                openedMenuRadius = mMenuRadius * 1.3f;
                break;
            }
            case 5: {
                startAngle = 180 + 45 + 18;
                sweepAngle = 30;
                openedMenuRadius = mMenuRadius * 1.5f;
                break;
            }
        }
    }

    /**
     * Returns the toggle rect when hideMenu is true, otherwise the opened rect. Both are centred
     * at x = mMenuRadius / 2 and sit above mPaddingBottom, and each call also refreshes
     * mViewAnchorPoints. With radius 100, 2 items, height 1000 and no padding, the toggle is (17,
     * 934, 83, 1000) and the opened rect is (-50, 867, 150, 1067), with both centres and the
     * anchor at (50, 967).
     */
    private AnimatableRectF getRadialMenuRect(boolean hideMenu) {
        int top;
        int bottom;
        int right;
        int left;

        mPaddingRight = mMenuRadius / 2;

        if (hideMenu) {
            left = (int) (mPaddingRight - (int) (mMenuRadius / 3));
            right = (int) (mPaddingRight + (int) (mMenuRadius / 3));
            top = getHeight() - (int) (mMenuRadius / 3) * 2 - mPaddingBottom;
            bottom = getHeight() - mPaddingBottom;
        } else {
            top = getHeight() - (int) openedMenuRadius - (int) (openedMenuRadius / OPEN_BUTTON_SCALE_FACTOR) - mPaddingBottom;
            bottom = getHeight() + (int) openedMenuRadius - (int) (openedMenuRadius / OPEN_BUTTON_SCALE_FACTOR) - mPaddingBottom;
            right = (int) (mPaddingRight + (int) openedMenuRadius);
            left = (int) (mPaddingRight - (int) openedMenuRadius);
        }

        mViewAnchorPoints = new Point((int) mPaddingRight, getHeight() - (int) (openedMenuRadius / OPEN_BUTTON_SCALE_FACTOR) - mPaddingBottom);

        return new AnimatableRectF(new Rect(left, top, right, bottom));
    }

    /**
     * The bitmap, fetched through DrawableUtils on every draw, is centred on the toggle circle and
     * shows the close icon while the menu is open.
     */
    private void drawCenterText(Canvas canvas, Paint mPaint) {
        final Bitmap circleContent = DrawableUtils.getBitmap(getContext(), mIsMenuVisible ? R.drawable.ic_menu_close : R.drawable.ic_menu);
        canvas.drawBitmap(
                circleContent,
                mPaddingRight - circleContent.getWidth() / 2,
                getHeight() - (int) (mMenuRadius / 3) - circleContent.getHeight() / 2 - mPaddingBottom,
                mPaint);
    }

    /**
     * Grows the rect by SLOP on each side. Together with the item's own 15 px margin, an icon
     * accepts touches up to 75 px beyond its drawn edge. The grown rect is also kept in
     * mExtendedRect.
     */
    public boolean isMenuItemClicked(RectF rect, int touchX, int touchY) {
        mExtendedRect = new RectF(
                rect.left - SLOP,
                rect.top - SLOP,
                rect.right + SLOP,
                rect.bottom + SLOP
        );

        return mExtendedRect.contains(touchX, touchY);
    }

    public void setMenuVisible(boolean menuVisible) {
        mMenuVisible = menuVisible;
    }

    /**
     * Inner, non-static RectF whose setters let the update listener assign one edge at a time. The
     * opened and toggle rects are built from a Rect of int coordinates.
     */
    public class AnimatableRectF extends RectF {
        public AnimatableRectF() {
            super();
        }

        public AnimatableRectF(float left, float top, float right, float bottom) {
            super(left, top, right, bottom);
        }

        public AnimatableRectF(RectF r) {
            super(r);
        }

        public AnimatableRectF(Rect r) {
            super(r);
        }

        public void setTop(float top) {
            this.top = top;
        }

        public void setBottom(float bottom) {
            this.bottom = bottom;
        }

        public void setRight(float right) {
            this.right = right;
        }

        public void setLeft(float left) {
            this.left = left;
        }
    }


    /**
     * Only the four flags are saved; geometry and items are not stored in the parcel.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.isMenuTogglePressed = mIsMenuTogglePressed;
        ss.isMenuVisible = mIsMenuVisible;
        ss.isMenuItemPressed = mIsMenuItemPressed;
        ss.isAnimating = mIsAnimating;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        mIsMenuTogglePressed = ss.isMenuTogglePressed;
        mIsMenuVisible = ss.isMenuVisible;
        mIsMenuItemPressed = ss.isMenuItemPressed;
        // No animator runs after a restore, so touch handling must not stay blocked.
        mIsAnimating = false;

    }

    /**
     * The byte order in writeToParcel must match the read order in the Parcel constructor. Each
     * flag takes one byte, and nonzero means true.
     */
    static class SavedState extends BaseSavedState {

        boolean isMenuTogglePressed;
        boolean isMenuVisible;
        boolean isMenuItemPressed;
        boolean isAnimating;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.isMenuTogglePressed = in.readByte() != 0;
            this.isMenuVisible = in.readByte() != 0;
            this.isMenuItemPressed = in.readByte() != 0;
            this.isAnimating = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (this.isMenuTogglePressed ? 1 : 0));
            out.writeByte((byte) (this.isMenuVisible ? 1 : 0));
            out.writeByte((byte) (this.isMenuItemPressed ? 1 : 0));
            out.writeByte((byte) (this.isAnimating ? 1 : 0));
        }

        /**
         * The Parcelable contract requires this creator so the framework can rebuild the state.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
