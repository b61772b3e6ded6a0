/*
 * Shows the comment panel on tablets as a fixed-width holder centred over a full-screen blurred
 * image. initialize must run before the first measure, since it reads the screen size and action
 * bar height, sizes the holder and adds the image view that onLayout positions. onMeasure picks
 * the holder and toolbar heights from the available space. onLayout then places the holder at the
 * top padding, or higher when the padding does not fit.
 */
package com.jaltetix.designElements.plugins.shoutBox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.widget.ImageView;

import com.jaltetix.R;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

class TabletFrameView extends LeaveCommentView {

    private ImageView mBlurImageView;

    private Point mScreenSize;

    private int mLeaveCommentWidth;
    private int mLeaveCommentHeight;

    private int mLeaveCommentTopPadding;

    TabletFrameView(Context context) {
        super(context);
    }

    @Override
    protected LeaveCommentView initialize(String viewTitle) {
        super.initialize(viewTitle);
        mScreenSize = DeviceMetricsUtils.getDeviceDisplayMetrics();
        mActionBarHeight = DeviceMetricsUtils.getActionBarHeight();
        setupHolderSize();

        mBlurImageView = new ImageView(getContext());
        mBlurImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0 makes the blur view the first child, so it is drawn beneath the holder and the
        // other views.
        addView(mBlurImageView, 0);
        return this;
    }

    private void setupHolderSize() {
        boolean isPortrait = DeviceUtils.isPortrait(getContext());

        if (isPortrait) {
            mLeaveCommentTopPadding = (int) getResources().getDimension(R.dimen.leave_comment_top_padding_portrait);
        } else {
            mLeaveCommentTopPadding = (int) getResources().getDimension(R.dimen.leave_comment_top_padding_landscape);
        }

        mLeaveCommentWidth = (int) getResources().getDimension(R.dimen.popup_dialog_leave_comment_width);
        // The height is 80% of the width; for example, a 500 px width gives a 400 px height.
        // onMeasure compares the available height against this value.
        mLeaveCommentHeight = (int) (mLeaveCommentWidth * 0.8f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int parentHeight = bottom - top;

        int mHolderLeft = ((right - left) - mHolder.getMeasuredWidth()) / 2;
        int mHolderRight = mHolderLeft + mHolder.getMeasuredWidth();
        int mHolderTop;
        int mHolderBottom;

        // When the padding plus the holder does not fit, the padding is dropped. A holder taller
        // than the parent starts at 0; otherwise its bottom edge goes to bottom. For example, with
        // a 600 px parent, 100 px padding and a 550 px holder, 650 exceeds 600 but 550 fits, so
        // top = bottom - 550.
        if (parentHeight < mLeaveCommentTopPadding + mHolder.getMeasuredHeight()) {
            if (parentHeight < mHolder.getMeasuredHeight()) {
                mHolderTop = 0;
            } else {
                mHolderTop = bottom - mHolder.getMeasuredHeight();
            }
            mHolderBottom = mHolderTop + mHolder.getMeasuredHeight();
        } else {
            mHolderTop = mLeaveCommentTopPadding;
            mHolderBottom = mHolderTop + mHolder.getMeasuredHeight();
        }

        mHolder.layout(mHolderLeft, mHolderTop, mHolderRight, mHolderBottom);
        // The background always covers the display size read in initialize, not this view's
        // bounds.
        mBlurImageView.layout(0, 0, mScreenSize.x, mScreenSize.y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        mMessageEditText.setMaxHeight(0);

        // With less than the preferred height, the toolbar shrinks to half the action bar height
        // and the holder gets exactly the available height. The holder's width is the dimension
        // value in both cases.
        if (h < mLeaveCommentHeight) {
            mToolBar.getLayoutParams().height = mActionBarHeight / 2;
            mHolder.measure(MeasureSpec.makeMeasureSpec(mLeaveCommentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        } else {
            mToolBar.getLayoutParams().height = mActionBarHeight;
            mHolder.measure(MeasureSpec.makeMeasureSpec(mLeaveCommentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mLeaveCommentHeight, MeasureSpec.EXACTLY));
        }

        setMeasuredDimension(w, h);
    }

    @Override
    public void setBlurImage(Bitmap blurImage) {
        mBlurImageView.setImageBitmap(blurImage);
    }
}
