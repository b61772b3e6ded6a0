/*
 * Adds a progress overlay built from R.layout.progress_layout to a FrameLayout or RelativeLayout;
 * the ViewStub joins the parent at creation but is inflated only when first made visible. The
 * inflate listener keeps the inflated view and its text view, sets the text colour, applies any
 * text given earlier and installs a touch blocker. Text and touch setters store their values in
 * fields, so they take effect whether called before or after inflation.
 */
package com.jaltetix.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public class ProgressViewStub {

    /**
     * Size in dp of the top-left square left open to touches while the overlay blocks the rest.
     */
    private static final int ENABLED_CLICK_EVENT_SIZE = 60;
    private final int inflatedId;
    private boolean isHandleTouchEvents;

    private ViewStub mViewStub;
    private View mView;
    private String mText;
    private String mDefaultText;
    private TextView mTextView;

    /**
     * An index of -1 appends the stub after the existing children, so in a FrameLayout it is drawn
     * over them.
     */
    private ProgressViewStub(FrameLayout root, int index) {
        inflatedId = R.layout.progress_layout;
        isHandleTouchEvents = true;
        mViewStub = initAndGetViewStub(root.getContext());
        root.addView(mViewStub, index);
    }

    private ProgressViewStub(RelativeLayout root, int index) {
        inflatedId = R.layout.progress_layout;
        isHandleTouchEvents = true;
        mViewStub = initAndGetViewStub(root.getContext());
        // The stub fills the parent and is centred in it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        root.addView(mViewStub, index, layoutParams);
    }

    public static ProgressViewStub create(FrameLayout rootView) {
        return new ProgressViewStub(rootView, -1);
    }

    public static ProgressViewStub create(FrameLayout rootView, int index) {
        return new ProgressViewStub(rootView, index);
    }

    public static ProgressViewStub create(RelativeLayout rootView) {
        return new ProgressViewStub(rootView, -1);
    }

    public static ProgressViewStub create(RelativeLayout rootView, int index) {
        return new ProgressViewStub(rootView, index);
    }

    private ViewStub initAndGetViewStub(Context context) {

        ViewStub viewStub = new ViewStub(context, inflatedId);

        viewStub.setOnInflateListener((stub, inflated) -> {
            mView = inflated;
            mTextView = mView.findViewById(R.id.progress_textView);
            // Captured before any override so setDefaultText can bring back the layout's own text.
            mDefaultText = mTextView.getText().toString();
            mTextView.setTextColor(AppConfigModel.getColor8());
            if (!TextUtils.isEmpty(mText)) {
                mTextView.setText(mText);
            }
            if (isHandleTouchEvents) {
                // The listener returns true, consuming the touch, everywhere outside the corner
                // square. With a 180 px square, a touch at (150, 40) is not consumed, one at (200,
                // 40) is.
                float eventEnableAreaSize = DeviceMetricsUtils.dpToPx(ENABLED_CLICK_EVENT_SIZE);
                // Consume touches everywhere except the top-left corner
                mView.setOnTouchListener((v, event) -> !(event.getX() < eventEnableAreaSize && event.getY() < eventEnableAreaSize));
            }
        });
        return viewStub;
    }

    /**
     * The first VISIBLE inflates the stub; after that the stub passes visibility on to the
     * inflated view.
     */
    public void showProgress(boolean show) {
        if (show) {
            mViewStub.setVisibility(View.VISIBLE);
        } else {
            mViewStub.setVisibility(View.GONE);
        }
    }

    public void showProgress() {
        mViewStub.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mViewStub.setVisibility(View.GONE);
    }

    /**
     * Before inflation the text is only stored in mText; the inflate listener applies it later.
     */
    public ProgressViewStub setOnScreenText(@StringRes int stringRes) {
        if (mViewStub != null && mViewStub.getContext() != null) {
            String text = mViewStub.getContext().getString(stringRes);
            mText = text;
            if (mTextView != null) {
                mTextView.setText(text);
            }
        }
        return this;
    }

    /**
     * Null or empty text is ignored and the previous text kept.
     */
    public ProgressViewStub setOnScreenText(String string) {
        if (string != null && !TextUtils.isEmpty(string)) {
            mText = string;
            if (mTextView != null) {
                mTextView.setText(string);
            }
        }
        return this;
    }

    /**
     * Before inflation mDefaultText is still null, so only mText is cleared and the layout's text
     * shows on inflation.
     */
    public ProgressViewStub setDefaultText() {
        mText = null;
        if (mTextView != null) {
            mTextView.setText(mDefaultText);
        }
        return this;
    }

    /**
     * Before inflation the flag stops the blocker being installed; after inflation the existing
     * listener is removed.
     */
    public ProgressViewStub disableHandleTouchEvents() {
        isHandleTouchEvents = false;
        if (mView != null) {
            mView.setOnTouchListener(null);
        }
        return this;
    }
}
