package com.jaltetix.designElements.plugins.shoutBox;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.jaltetix.databinding.LayoutLeaveCommentBinding;

/**
 * The leave-comment form of the shout box: nickname, message and send button under a toolbar,
 * filling the screen on a phone.
 */
public class LeaveCommentView extends FrameLayout {

    protected int mActionBarHeight;
    protected View mHolder;
    protected EditText mMessageEditText;
    protected Toolbar mToolBar;
    private LayoutLeaveCommentBinding mBinding;

    public LeaveCommentView(Context context) {
        super(context);
    }

    /**
     * Must run once, before any other member is used; until then the fields are null and
     * getBinding() returns null.
     */
    protected LeaveCommentView initialize(String viewTitle) {
        // Inflated detached, with this view only lending layout params, so the addView below is
        // the one place the root gets a parent.
        mBinding = LayoutLeaveCommentBinding.inflate(LayoutInflater.from(getContext()), this, false);
        mHolder = mBinding.getRoot();
        mMessageEditText = mBinding.messageEditText;
        mToolBar = mBinding.toolbar;
        mBinding.toolbarTitle.setText(viewTitle);
        addView(mHolder);
        // Returns this so the call can follow the constructor directly.
        return this;
    }

    /**
     * The phone form covers the page, so it shows no backdrop.
     */
    public void setBlurImage(Bitmap blurImage) {
    }

    LayoutLeaveCommentBinding getBinding() {
        return mBinding;
    }
}
