/*
 * Fits the feedback form into the element's box at a fixed aspect ratio and pins it to the
 * top-left. Colours are collected through chained setters and must be set before initialize, which
 * passes them to the inner view's init. initialize also decides once whether the box is wider than
 * the form's ratio. onMeasure then fills either the full height or the full width and derives the
 * other side, and the parent itself still reports the whole box.
 */
package com.jaltetix.designElements.plugins.feedback;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetix.R;

public class FeedBackPluginParentView extends ViewGroup {

    /**
     * Width-to-height ratios of the form: the first is the threshold and the width multiplier for
     * height-bound boxes, the second the height divisor for width-bound ones.
     */
    private final float RATIO_FACTOR_WIDTH = 1.271812f;
    private final float RATIO_FACTOR_HEIGHT = 1.263f;

    private boolean mWidthValueIsOut;

    private FeedBackPluginInnerView mPluginInnerView;

    private int mBorderColor;
    private int mTextColor;
    private int mButtonColor;
    private int mButtonTextColor;

    public FeedBackPluginParentView(Context context) {
        super(context);

    }

    public FeedBackPluginParentView initialize(int parentWidth, int parentHeight) {
        // Example: 800×500 gives 1.6, which is at least 1.271812, so the form is height-bound;
        // float division makes a zero height give infinity, which counts as wide as well.
        mWidthValueIsOut = (float) parentWidth / parentHeight >= RATIO_FACTOR_WIDTH;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.feedback_plugin_layout, null);
        // The inflated layout's root must itself be a FeedBackPluginInnerView, or this cast
        // throws.
        mPluginInnerView = (FeedBackPluginInnerView) view;
        mPluginInnerView.init(mBorderColor, mTextColor, mButtonColor, mButtonTextColor);
        mPluginInnerView.setBackgroundColor(Color.WHITE);
        addView(mPluginInnerView);
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int top = 0;

        int right = left + mPluginInnerView.getMeasuredWidth();
        int bottom = top + mPluginInnerView.getMeasuredHeight();
        mPluginInnerView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //calculate inner view size
        int width;
        int height;

        // Example: 800×500 gives height 500 and width round(635.9) = 636; 600×800 gives width 600
        // and height round(475.06) = 475.
        if (mWidthValueIsOut) {
            height = heightSize;
            width = Math.round(height * RATIO_FACTOR_WIDTH);
        } else {
            width = widthSize;
            height = Math.round(width / RATIO_FACTOR_HEIGHT);
        }

        //set inner view size
        mPluginInnerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        // The parent keeps the whole box, leaving any strip the form does not fill empty to its
        // right or below it.
        setMeasuredDimension(widthSize, heightSize);
    }

    public FeedBackPluginInnerView getPluginInnerView() {
        return mPluginInnerView;
    }

    public FeedBackPluginParentView setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        return this;
    }

    public FeedBackPluginParentView setTextColor(int textColor) {
        mTextColor = textColor;
        return this;
    }

    public FeedBackPluginParentView setButtonColor(int buttonColor) {
        mButtonColor = buttonColor;
        return this;
    }

    public FeedBackPluginParentView setButtonTextColor(int buttonTextColor) {
        mButtonTextColor = buttonTextColor;
        return this;
    }
}
