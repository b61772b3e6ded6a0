/*
 * Lays out the feedback form: three edit texts stacked from the top-left and a submit button in
 * the bottom-right corner. Every size, gap, font, stroke and padding is scaled by width / 1000, so
 * the form is drawn on a 1000-unit-wide grid and keeps its proportions at any width. init must run
 * after inflation, because it looks the children up by id, and before measuring, which uses them
 * directly. onMeasure sizes the children, while onLayout places them and reapplies the fonts,
 * strokes and paddings for the current width.
 */
package com.jaltetix.designElements.plugins.feedback;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.jaltetix.R;
import com.jaltetix.customview.CustomEditText;
import com.jaltetix.interfaces.EditTextBackPressedListener;
import com.jaltetix.utils.KeyboardUtils;

public class FeedBackPluginInnerView extends ViewGroup implements EditTextBackPressedListener {

    private CustomEditText mNameEditText;
    private CustomEditText mEmailEditText;
    private CustomEditText mFeedbackEditText;
    private Button mButton;

    private int mBorderColor;

    private boolean isInitializedComplete;
    /**
     * Length of the button label when init ran; onMeasure sizes the button from it, so later label
     * changes do not resize the button.
     */
    private int mButtonTextCount;

    private GradientDrawable mNameDrawable;
    private GradientDrawable mEmailDrawable;
    private GradientDrawable mFeedbackDrawable;

    public FeedBackPluginInnerView(Context context) {
        super(context);
    }

    public FeedBackPluginInnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedBackPluginInnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FeedBackPluginInnerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each edit text background is cast to GradientDrawable so setFonts can restroke it; the
     * layout must give these fields gradient-type backgrounds or the cast throws.
     */
    public void init(int borderColor, int textColor, int buttonColor, int buttonTextColor) {
        mBorderColor = borderColor;

        mNameEditText = findViewById(R.id.name_editText);
        mNameEditText.setTextColor(textColor);
        mNameEditText.setBackListener(this);
        mNameDrawable = (GradientDrawable) mNameEditText.getBackground();

        mEmailEditText = findViewById(R.id.email_editText);
        mEmailEditText.setTextColor(textColor);
        mEmailEditText.setBackListener(this);
        mEmailDrawable = (GradientDrawable) mEmailEditText.getBackground();

        mFeedbackEditText = findViewById(R.id.feedback_editText);
        mFeedbackEditText.setTextColor(textColor);
        mFeedbackEditText.setBackListener(this);
        mFeedbackDrawable = (GradientDrawable) mFeedbackEditText.getBackground();

        mButton = findViewById(R.id.feedback_submit_btn);
        mButton.setTextColor(buttonTextColor);

        mButton.setBackgroundColor(buttonColor);

        mButtonTextCount = mButton.getText().length();

        isInitializedComplete = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // onLayout does nothing until init has stored the children.
        if (!isInitializedComplete) {
            return;
        }
        // Example at width 1000: factor 1, padding 22, gap 63; name spans 22–107, email 170–255
        // and message 318–622, while the button sits 22 above the bottom edge.
        final int width = r - l;
        float factorPoint = getFactorPoint(width);
        int padding = getPadding(factorPoint);
        int interval = Math.round(63 * factorPoint);

        int left = padding;
        int top = padding;
        int right = left + mNameEditText.getMeasuredWidth();
        // Fonts and strokes are reapplied on every layout so they follow the width the view has
        // just been given.
        setFonts(factorPoint);

        int bottom = top + mNameEditText.getMeasuredHeight();
        mNameEditText.layout(left, top, right, bottom);

        top = bottom + interval;
        bottom = top + mEmailEditText.getMeasuredHeight();
        mEmailEditText.layout(left, top, right, bottom);

        top = bottom + interval;
        bottom = top + mFeedbackEditText.getMeasuredHeight();
        mFeedbackEditText.layout(left, top, right, bottom);

        // button is aligned to the bottom-right corner, sharing the right edge of the edit texts
        int LeftBtn = width - padding - mButton.getMeasuredWidth();
        // b serves as the bottom edge because the parent lays this view out at top 0, making b
        // equal to the view's height.
        top = b - mButton.getMeasuredHeight() - padding;
        mButton.layout(LeftBtn, top, right, b - padding );
    }

    private int getPadding(float factorPoint) {
        return Math.round(22 * factorPoint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //calculate
        float factorPoint = getFactorPoint(widthSize);
        int padding = getPadding(factorPoint);
        int editTextsWidth = widthSize - padding * 2;
        int heightNamEditText = Math.round(85 * factorPoint);
        int heightFeedbackEditText = Math.round(304 * factorPoint);
        // Each label character gets 50 grid units of width; a six-character label at width 1000
        // gives a 300-pixel button.
        int widthButton = Math.round(mButtonTextCount * factorPoint * (44 + 6));

        //set
        mNameEditText.measure(MeasureSpec.makeMeasureSpec(editTextsWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightNamEditText, MeasureSpec.EXACTLY));
        mEmailEditText.measure(MeasureSpec.makeMeasureSpec(editTextsWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightNamEditText, MeasureSpec.EXACTLY));
        mFeedbackEditText.measure(MeasureSpec.makeMeasureSpec(editTextsWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightFeedbackEditText, MeasureSpec.EXACTLY));

        mButton.measure(MeasureSpec.makeMeasureSpec(widthButton, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightNamEditText, MeasureSpec.EXACTLY));
        // The view takes exactly the size it is offered, whatever the spec mode; the children are
        // not checked to fit.
        setMeasuredDimension(widthSize, heightSize);
    }

    private void setFonts(float factorPoint) {
        int baseTextSize = 22;

        // setTextSize(float) reads its value as scaled pixels, so the grid size 22 becomes 22 ×
        // factor sp.
        mNameEditText.setTextSize(baseTextSize * factorPoint);
        mEmailEditText.setTextSize(baseTextSize * factorPoint);
        mFeedbackEditText.setTextSize(baseTextSize * factorPoint);
        mButton.setTextSize(baseTextSize * factorPoint);

        int strokeWight = Math.round(4 * factorPoint);
        mNameDrawable.setStroke(strokeWight, mBorderColor);
        mEmailDrawable.setStroke(strokeWight, mBorderColor);
        mFeedbackDrawable.setStroke(strokeWight, mBorderColor);

        // Only horizontal padding is set; vertical padding is zeroed so the scaled heights from
        // onMeasure alone decide the field height.
        int paddings = Math.round(factorPoint * 20);
        mNameEditText.setPadding(paddings, 0, paddings, 0);
        mEmailEditText.setPadding(paddings, 0, paddings, 0);
        mFeedbackEditText.setPadding(paddings, 0, paddings, 0);

    }

    public EditText getNameEditText() {
        return mNameEditText;
    }

    public EditText getEmailEditText() {
        return mEmailEditText;
    }

    public EditText getFeedbackEditText() {
        return mFeedbackEditText;
    }

    public Button getButton() {
        return mButton;
    }

    /**
     * A back press in any one field clears focus from all three.
     */
    @Override
    public void onImeBack() {
        mNameEditText.clearFocus();
        mEmailEditText.clearFocus();
        mFeedbackEditText.clearFocus();
    }

    /**
     * Closes the keyboard through the name field, then clears focus from all three fields.
     */
    public void clearAllFocus() {
        KeyboardUtils.closeKeyBoard(getContext(), mNameEditText);
        onImeBack();
    }

    private float getFactorPoint(int width) {
        return width / 1000f;
    }
}
