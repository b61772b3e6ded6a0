package com.jaltetix.designElements.plugins.rating;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Is the RatingPlugin view contain the stars and performs all the behaviours
 */

final class RatingPluginView extends LinearLayout {

    /* The default color to fill the Stars when is not preset */
    private static final int STAR_DEFAULT_COLOR = 0x999999;
    /* The default number of stars to display */
    private static final int STAR_DEFAULT_COUNT = 5;
    /* The color of the stars in the view */
    private int mStarFillColor = STAR_DEFAULT_COLOR;
    /* The number of stars in the view */
    private int mStarCount = STAR_DEFAULT_COUNT;
    /* The Click Listener of the stars in the view */
    private OnClickListener mStarOnClickListener;

    /**
     * Initialize Rating Plugin View
     *
     * @param context   {@link Context}
     * @param starCount int - the number of stars to add to the view
     * @param starColor int - the color to fill the stars
     */
    RatingPluginView(Context context, int starCount, int starColor) {
        super(context);
        mStarFillColor = starColor;
        mStarCount = starCount;
        setOrientation(HORIZONTAL);
        addStars(starCount);
    }

    /**
     * Initialize Rating Plugin View
     *
     * @param context   {@link Context}
     */
    RatingPluginView(Context context) {
        super(context);
    }

    /**
     * Set the Listener for the Stars
     *
     * @param onClickListener the listener to set
     */
    void setOnStarClickListener(OnClickListener onClickListener) {
        mStarOnClickListener = onClickListener;
    }

    /**
     * Adds stars to the View
     *
     * @param numberOfStars int - the number of Stars to add
     */
    void addStars(int numberOfStars) {
        // Stars are numbered from 1, so a star's index is the rating it sends.
        for (int i = 1; i <= numberOfStars; i++) {
            addView(new RatingPluginStarView(getContext(), i));
        }
    }

    /**
     * Updates the state of the Stars
     *
     * @param averageValue float - the average value of the rate
     * @param canRate boolean - would the stars be clickable
     */
    @SuppressWarnings("WeakerAccess")
    void updateStars(float averageValue, boolean canRate) {
        // Only mStarCount children are updated; stars added past that count by addStars keep their
        // state.
        for (int i = 1; i <= mStarCount; ++i) {
            int starColor = RatingPluginStarView.NO_COLOR;
            // The average is rounded up to the nearest half; a star is half filled when that value
            // is exactly half a star below it. For 2.3: ceil(4.6)*0.5 = 2.5, so star 3 is half
            // filled.
            boolean halfStarVisibility = (i - Math.ceil(averageValue * 2) * 0.5 == 0.5);
            // Full stars are those with index at or below the rounded average; for 2.3 that is
            // stars 1 and 2.
            if ((i <= Math.ceil(averageValue * 2) * 0.5 && averageValue > 0) || halfStarVisibility) {
                starColor = mStarFillColor;
            }
            View changeImageView = getChildAt(i - 1);
            if (changeImageView != null && changeImageView instanceof RatingPluginStarView) {
                // When voting is not allowed the listener is removed, so no rate dialog can open.
                changeImageView.setOnClickListener(canRate ? mStarOnClickListener : null);
                RatingPluginStarView starView = (RatingPluginStarView) changeImageView;
                starView.fill(starColor, halfStarVisibility);
            }
        }
    }
}
