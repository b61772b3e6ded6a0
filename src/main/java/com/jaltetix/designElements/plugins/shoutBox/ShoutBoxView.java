/*
 * Lays out the shout box: a bordered message list on top and a button below it with the same
 * width, both sized from the view's height. initialize() must run after the colour setters and
 * before the first measure, since it creates the children and reads the colours. onMeasure
 * computes the child sizes and the shared font size, and onLayout places the children and applies
 * the button text size and border stroke. Every size is factorPoint times a fixed count, where
 * factorPoint is the height divided by 1000.
 */
package com.jaltetix.designElements.plugins.shoutBox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontButton;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxMsg;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

class ShoutBoxView extends ViewGroup {
    /**
     * The same list object the plugin and the adapter use.
     */
    ObservableList<ShoutBoxMsg> mShoutBoxMsgs;
    private GradientDrawable mScrollViewDrawable;
    private RecyclerView mRecyclerView;
    private CustomFontButton mButton;
    /**
     * Guards onLayout against running before initialize() has created the children.
     */
    private boolean isInitializedComplete;
    private ShoutBoxRecyclerViewAdapter mRecyclerViewAdapter;
    private int mBorderColor;
    private int mTextColor;
    private int mButtonColor;
    private int mButtonTextColor;
    /**
     * Button text size per unit of factorPoint: 26 on phones, 32 otherwise.
     */
    private float mFontSizeFactor;
    private ShoutBoxRecyclerViewAdapter.FontSizeObj mFontSizeObj;

    ShoutBoxView(Context context) {
        super(context);
    }

    ShoutBoxView initialize(ObservableList<ShoutBoxMsg> shoutBoxMsgs) {
        setBackgroundColor(Color.WHITE);
        mShoutBoxMsgs = shoutBoxMsgs;
        mRecyclerView = new RecyclerView(getContext());
        mFontSizeObj = new ShoutBoxRecyclerViewAdapter.FontSizeObj();
        mRecyclerViewAdapter = new ShoutBoxRecyclerViewAdapter(mShoutBoxMsgs, mFontSizeObj, mTextColor, mButtonColor);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mScrollViewDrawable = new GradientDrawable();
        mRecyclerView.setBackground(mScrollViewDrawable);
        mButton = new CustomFontButton(getContext());
        mButton.setPadding(0, 0, 0, 0);
        mButton.setBackgroundColor(mButtonColor);
        mButton.setTextColor(mButtonTextColor);
        mButton.setText(R.string.plugin_shoutbox_btn);
        mFontSizeFactor = (DeviceMetricsUtils.isPhone()) ? 26f : 32f;
        addView(mRecyclerView);
        addView(mButton);
        isInitializedComplete = true;
        return this;
    }

    ShoutBoxView setBorderColor(final int borderColor) {
        mBorderColor = borderColor;
        return this;
    }

    ShoutBoxView setTextColor(final int textColor) {
        mTextColor = textColor;
        return this;
    }

    ShoutBoxView setButtonColor(final int buttonColor) {
        mButtonColor = buttonColor;
        return this;
    }

    ShoutBoxView setButtonTextColor(final int buttonTextColor) {
        mButtonTextColor = buttonTextColor;
        return this;
    }

    CustomFontButton getButton() {
        return mButton;
    }

    ShoutBoxRecyclerViewAdapter getRecyclerViewAdapter() {
        return mRecyclerViewAdapter;
    }

    RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        if (!isInitializedComplete) return;
        // For a height of 800, factorPoint is 0.8 and the padding is round(17.6) = 18, so the list
        // starts at (18, 18) and the button starts round(7.2) = 7 pixels below the list.
        float factorPoint = getFactorPoint(b - t);
        int padding = getPadding(factorPoint);
        int left = padding;
        int top = padding;
        int right = left + mRecyclerView.getMeasuredWidth();
        // Button text size and border are applied here rather than in initialize() because both
        // depend on the height.
        setFonts(factorPoint);
        int bottom = top + mRecyclerView.getMeasuredHeight();
        try {
            mRecyclerView.layout(left, top, right, bottom);
        } catch (Exception e) {
            e.printStackTrace();
        }

        top = bottom + getEmptyArea(factorPoint);
        bottom = top + mButton.getMeasuredHeight();
        // The button shares the list's left and right edges.
        mButton.layout(left, top, right, bottom);
    }

    private int getPadding(final float factorPoint) {
        return Math.round(factorPoint * 22f);
    }

    private int getEmptyArea(final float factorPoint) {
        return Math.round(factorPoint * 9f);
    }

    /**
     * For 600 by 800, factorPoint is 0.8 and the padding is 18. Both children are 564 wide, the
     * button is 104 tall, the list is 800 - 36 - 104 - 7 = 653 tall, and the font size is 20.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        float factorPoint = getFactorPoint(height);

        int padding = getPadding(factorPoint);
        int buttonWidth = width - 2 * padding;

        int buttonHeight = Math.round(factorPoint * 130f);
        mButton.measure(MeasureSpec.makeMeasureSpec(buttonWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(buttonHeight, MeasureSpec.EXACTLY));

        // Written to the holder shared with the adapter; text views that read it pick up the value
        // on their next measure.
        mFontSizeObj.mFontSize = getFactorPoint(MeasureSpec.getSize(heightMeasureSpec)) * 25f;

        int scrollViewHeight = height - 2 * padding - buttonHeight - getEmptyArea(factorPoint);
        int scrollPadding = Math.round(factorPoint * 4f);
        mRecyclerView.setPadding(scrollPadding, scrollPadding, scrollPadding, scrollPadding);
        mRecyclerView.measure(MeasureSpec.makeMeasureSpec(buttonWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(scrollViewHeight, MeasureSpec.EXACTLY));

        setMeasuredDimension(width, height);
    }

    /**
     * Posted so the scroll runs after the pending layout, and it targets the last item.
     */
    public void scrollBottom() {
        mRecyclerView.post(() -> mRecyclerView.scrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1));
    }

    /**
     * For factorPoint 0.8 on a phone, the button text is 26 × 0.8 = 20.8 and the border is
     * round(3.2) = 3 pixels wide in the border colour.
     */
    private void setFonts(float factorPoint) {
        float buttonFont = mFontSizeFactor * factorPoint;
        mButton.setTextSize(buttonFont);

        int border = Math.round(factorPoint * 4f);
        mScrollViewDrawable.setStroke(border, mBorderColor);
    }

    // Sizes are expressed in thousandths of the view height
    private float getFactorPoint(int size) {
        return size / 1000f;
    }

}
