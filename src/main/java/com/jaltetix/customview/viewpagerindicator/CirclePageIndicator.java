/*
 * Draws one circle per page. It sizes itself from the count that getCount supplies, fills the
 * current page's circle white with a gray outline, and leaves the rest translucent gray.
 * setViewPager registers a page-change listener, so each selection goes through setCurrentItem,
 * which asks for a new layout and a redraw. onMeasure then re-reads the count and onDraw places
 * the circles. Subclasses may override getCount and set mOrientation to line the circles up
 * vertically.
 */
package com.jaltetix.customview.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots, one per page of a view pager, with the current page's dot filled. It follows the
 * pager's page changes.
 */
public class CirclePageIndicator extends View {

    private final Paint mPagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCurrentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius in pixels: 4 dp scaled by the display density, e.g. 8 px at density 2.
     */
    private final float mRadius;
    private ViewPager mViewPager;
    /**
     * Index of the filled dot; it is not checked against the count, so a value outside 0..count-1
     * leaves every dot unfilled.
     */
    private int mCurrentItem;
    /** RecyclerView.HORIZONTAL or RecyclerView.VERTICAL: how the dots are lined up. */
    int mOrientation = RecyclerView.HORIZONTAL;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The paints are set up once here; the one-dp stroke width also adds to the measured
        // thickness in onMeasure.
        float density = getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mPagePaint.setColor(Color.argb(110, 128, 128, 128));
        mCurrentPaint.setColor(Color.WHITE);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(density);
        mStrokePaint.setColor(Color.GRAY);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Each later selection on the pager moves the filled dot through setCurrentItem.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        // Syncs with the page already showing, since the listener only fires on later changes.
        setCurrentItem(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        mCurrentItem = item;
        // The count may have changed with the pages since the last measure.
        notifyDataSetChanged();
    }

    /**
     * Re-reads the page count after the pages changed.
     */
    public void notifyDataSetChanged() {
        // requestLayout makes onMeasure run again with the current count, and invalidate redraws
        // the dots.
        requestLayout();
        invalidate();
    }

    int getCount() {
        return mViewPager != null && mViewPager.getAdapter() != null ? mViewPager.getAdapter().getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Length covers count diameters plus count-1 gaps of one diameter each; e.g. 3 dots at
        // radius 8 give 48 + 32 = 80 px, and 0 dots give 0.
        int length = Math.round(count * 2 * mRadius + Math.max(0, count - 1) * 2 * mRadius);
        // Thickness is one diameter plus the stroke width, so the current dot's outline fits;
        // radius 8 at density 2 gives 16 + 2 = 18 px.
        int thickness = Math.round(2 * mRadius + mStrokePaint.getStrokeWidth());
        boolean horizontal = mOrientation == RecyclerView.HORIZONTAL;
        int width = (horizontal ? length : thickness) + getPaddingLeft() + getPaddingRight();
        int height = (horizontal ? thickness : length) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's spec is exact or allows less.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        boolean horizontal = mOrientation == RecyclerView.HORIZONTAL;
        // Dots stand two radii apart and the row is centered in the view.
        float step = 4 * mRadius;
        // length is the distance from the first center to the last; e.g. 3 dots at radius 8 step
        // 32 px apart, so length is 64 and the offsets are -32, 0 and 32.
        float length = (count - 1) * step;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float offset = i * step - length / 2f;
            float x = horizontal ? centerX + offset : centerX;
            float y = horizontal ? centerY : centerY + offset;
            // The current dot is filled first, then stroked so its outline lies on top.
            canvas.drawCircle(x, y, mRadius, i == mCurrentItem ? mCurrentPaint : mPagePaint);
            if (i == mCurrentItem) {
                canvas.drawCircle(x, y, mRadius, mStrokePaint);
            }
        }
    }
}
