package com.jaltetix.designElements.plugins.rating;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jaltetix.R;

/**
 * A Star in the Rating Plugin View
 */

final class RatingPluginStarView extends ViewGroup {

    /* The default Color if there is no color to set yet */
    static final int NO_COLOR = -1;
    /* The Image View of the Star */
    private ImageView mStarImage;
    /* The Index of the Star in the RatingPluginView */
    private int mIndex = -1;
    /* The percentage to make the distance of the star image from the ViewGroup */
    private static final int STAR_GAP_PERCENT = 10;

    /**
     * Initialize Rating Plugin Star View
     *
     * @param context   {@link Context}
     */
    RatingPluginStarView(Context context) {
        super(context, null);
        init(context);
    }

    /**
     * Initialize Rating Plugin Star View
     *
     * @param context   {@link Context}
     * @param index     int - the index of the star in the RatingPluginView
     */
    RatingPluginStarView(Context context, int index) {
        super(context, null);
        mIndex = index;
        init(context);
    }

    /**
     * Calculates percentage from a number
     *
     * @param number int - the base number
     * @param percent int - the percentage to calculate
     * @return int - the value of the percentage
     */
    private static int percent(int number, int percent) {
        // Integer division rounds down, e.g. percent(95, 10) is 9.
        return (number * percent) / 100;
    }

    /**
     * Gets the Star Index inside the Rating Plugin View
     *
     * @return int
     */
    int getIndex() {
        return mIndex;
    }

    /**
     * Changes the Star Drawable according to the filled color
     *
     * @param fillColor int - the color to change the filter of the Star Image. if equals to
     *                  NO_COLOR, the fill color will be the default
     * @param halfFill boolean  - if set to TRUE, than it will be half filled, otherwise will be fully filled
     */
    void fill(int fillColor, boolean halfFill) {
        // All earlier tint and drawables are reset first, so a star that was half filled does not
        // keep its background.
        mStarImage.setColorFilter(null);
        mStarImage.setBackgroundResource(0);
        mStarImage.setImageResource(0);
        if (halfFill) {
            // The plain star is the background and the tinted half star lies on top of it.
            mStarImage.setBackgroundResource(R.drawable.ic_rating_plugin_star);
            mStarImage.setImageResource(R.drawable.ic_rating_plugin_half_star);
            mStarImage.setColorFilter(fillColor);
        } else if (fillColor != NO_COLOR) {
            mStarImage.setImageResource(R.drawable.ic_rating_plugin_star);
            mStarImage.setColorFilter(fillColor);
        } else {
            mStarImage.setImageResource(R.drawable.ic_rating_plugin_star);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The star is square, sized to the smaller side of the space it is given.
        int sideD = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        // A 10% margin is kept, e.g. a side of 100 gives a 90 pixel image.
        int starImageD = sideD - percent(sideD, STAR_GAP_PERCENT);
        mStarImage.measure(MeasureSpec.makeMeasureSpec(starImageD, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(starImageD, MeasureSpec.EXACTLY));
        setMeasuredDimension(sideD, sideD);
    }

    @Override
    protected void onLayout(boolean isChanged, int l, int t, int r, int b) {
        int width = r - l;
        int starImageW = mStarImage.getMeasuredWidth();
        // The gap from the width is used for the top as well, which centers the image because the
        // view is square.
        int viewGroupGap = (width - starImageW) / 2;
        int starRight = viewGroupGap + starImageW;
        int starViewTop = viewGroupGap;
        int starViewBottom = starViewTop + starImageW;
        mStarImage.layout(viewGroupGap, starViewTop, starRight, starViewBottom);
    }

    /**
     * Initialize RatingPlugin and the Star image
     *
     * @param context   {@link Context}
     */
    @SuppressWarnings({"ResourceType", "SameParameterValue"})
    private void init(@NonNull Context context) {
        // Weight 1 in the horizontal LinearLayout gives each star an equal share of the width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        setLayoutParams(layoutParams);
        mStarImage = new ImageView(context);
        mStarImage.setImageResource(R.drawable.ic_rating_plugin_star);
        mStarImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mStarImage, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
