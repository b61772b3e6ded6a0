/*
 * Draws a white row that holds an email field and a submit button, both sized as percentages of
 * the space the row is given. The constructors set the colors before init, which creates both
 * children and records the button text length. onMeasure sizes the children using that length.
 * onLayout places them and then derives the text size from their height through setFonts.
 * SubscribePlugin drives the row through the click listener, getEmailText, clearEmailTextField,
 * clearFocus and onDestroy.
 */
package com.jaltetix.designElements.plugins.subscribe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import com.jaltetix.R;
import com.jaltetix.customview.CustomEditText;
import com.jaltetix.interfaces.EditTextBackPressedListener;
import com.jaltetix.utils.KeyboardUtils;

class SubscribePluginView extends ViewGroup implements EditTextBackPressedListener {
    private static final int DEFAULT_BORDER_COLOR = 0xFFB3B3B3;
    private static final int DEFAULT_TEXT_COLOR = 0xFF111111;
    private static final int DEFAULT_BUTTON_COLOR = 0xFFED1E79;
    private static final int DEFAULT_BUTTON_TEXT_COLOR = 0xFFFFFFFF;

    private static final float FACTOR_POINT = 8.4f;

    private CustomEditText mEmailEditText;
    private Button mSubscribeButton;
    private GradientDrawable mEmailDrawable;

    private int mBorderColor = DEFAULT_BORDER_COLOR;
    private int mTextColor = DEFAULT_TEXT_COLOR;
    private int mButtonColor = DEFAULT_BUTTON_COLOR;
    private int mButtonTextColor = DEFAULT_BUTTON_TEXT_COLOR;

    private int mButtonTextCount;

    SubscribePluginView(Context context) {
        super(context);
        init(context);
    }

    SubscribePluginView(Context context, int borderColor, int textColor, int buttonColor, int buttonTextColor) {
        super(context);

        // These fields must be set before init, which passes the text and button colors to the
        // children once; mBorderColor is read later, in setFonts.
        mBorderColor = borderColor;
        mTextColor = textColor;
        mButtonColor = buttonColor;
        mButtonTextColor = buttonTextColor;

        init(context);
    }

    private static int percent(int base, float fract) {
        // Returns fract percent of base: the product is rounded, then truncated by integer
        // division. For example, percent(600, 35) = 21000 / 100 = 210 and percent(305, 35) = 10675
        // / 100 = 106.
        return Math.round(base * fract) / 100;
    }

    private static int getPadding(int base) {
        return percent(base, 10.0f);
    }

    String getEmailText() {
        return mEmailEditText.getText().toString();
    }

    public void setEmailText(String emailText) {
        this.mEmailEditText.setText(emailText);
    }

    @Override
    public void clearFocus() {
        super.clearFocus();

        if (mEmailEditText != null) {
            mEmailEditText.clearFocus();
        }
        // Besides dropping focus, this hides the soft keyboard.
        KeyboardUtils.closeKeyBoard(getContext(), this);
    }

    void clearEmailTextField() {
        if (mEmailEditText != null) {
            mEmailEditText.setText("");
        }
    }

    void setSubscribeButtonClickListener(OnClickListener listener) {
        if (mSubscribeButton != null) {
            mSubscribeButton.setOnClickListener(listener);
        }
    }

    void onDestroy() {
        clearEmailTextField();
        setSubscribeButtonClickListener(null);
        // Once these fields are null, measuring or laying out this view again would fail, because
        // both methods use the children without null checks.
        mEmailEditText = null;
        mSubscribeButton = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int w = MeasureSpec.getSize(widthMeasureSpec);
        final int h = MeasureSpec.getSize(heightMeasureSpec);

        final int padd = getPadding(Math.min(w, h));

        // The gap p is 10% of the shorter side, capped at 15 px.
        final int p = Math.min(padd, 15);

        // Example with w 600, h 100 and a 9-character button text: p = 10, height = min(100, 60) -
        // 10 = 50, button = min(50 * 9 / 2, 210) - 10 = 200, field = min(400, 390) - 10 = 380. The
        // button widens with its text length, up to 35% of the width.
        final int heightPercent = Math.min(h, percent(w, 10)) - p;
        final int buttonWidth = Math.min(heightPercent * mButtonTextCount / 2, percent(w, 35)) - p;
        final int textFieldWidth = Math.min(w - buttonWidth, percent(w, 65)) - p;

        mEmailEditText.measure(
                MeasureSpec.makeMeasureSpec(textFieldWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightPercent, MeasureSpec.EXACTLY)
        );

        mSubscribeButton.measure(
                MeasureSpec.makeMeasureSpec(buttonWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightPercent, MeasureSpec.EXACTLY)
        );

        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int padd = getPadding(Math.min(right - left, bottom - top));
        final int p = Math.min(padd, 15);

        final int l = p;
        final int t = p;
        final int r = l + mEmailEditText.getMeasuredWidth();
        final int b = t + mEmailEditText.getMeasuredHeight();

        mEmailEditText.layout(l, t, r, b);

        final int l2 = r + p;
        final int r2 = l2 + mSubscribeButton.getMeasuredWidth();
        final int b2 = t + mSubscribeButton.getMeasuredHeight();

        // The button's right edge is pulled in by p, so it is drawn p narrower than measured. In
        // the example, the field spans 10 to 390 and the button spans 400 to 590.
        mSubscribeButton.layout(l2, t, r2 - p, b2);

        // The text size follows the children's bottom edge, so it is recalculated on every layout
        // pass.
        setFonts(b2);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        String buttonText = context.getString(R.string.plugin_subscribe_submit_btn);
        mButtonTextCount = buttonText.length();
        createEmailText(context, mTextColor);
        createSubscribeButton(context, buttonText, mButtonColor, mButtonTextColor);
    }

    private void createEmailText(Context context, int textColor) {
        mEmailEditText = new CustomEditText(context);
        mEmailEditText.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmailEditText.setBackgroundResource(R.drawable.shape_image_border);
        mEmailEditText.setGravity(Gravity.CENTER_VERTICAL);
        mEmailEditText.setHint(R.string.plugin_subscribe_placeholder_email);
        mEmailEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mEmailEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mEmailEditText.setTextColor(textColor);
        mEmailEditText.setHintTextColor(textColor);
        // The cast requires the border resource to inflate to a GradientDrawable; setFonts later
        // sets its stroke.
        mEmailDrawable = (GradientDrawable) mEmailEditText.getBackground();
        addView(mEmailEditText);
    }

    private void createSubscribeButton(Context context, String buttonText, int buttonColor, int buttonTextColor) {
        mSubscribeButton = new Button(context);
        mSubscribeButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSubscribeButton.setText(buttonText);
        mSubscribeButton.setGravity(Gravity.CENTER);
        mSubscribeButton.setPadding(0, 0, 0, 0);

        mSubscribeButton.setTextColor(buttonTextColor);
        mSubscribeButton.setBackgroundColor(buttonColor);
        addView(mSubscribeButton);
    }

    private void setFonts(int bottom) {
        // TextView.setTextSize(float) takes scaled pixels, so a bottom edge of 60 gives 10 sp
        // text.
        final float textSize = bottom / 6f;
        mEmailEditText.setTextSize(textSize);
        mSubscribeButton.setTextSize(textSize);
        // The 4 px stroke and 10 px side paddings are raw pixel values, not scaled by screen
        // density.
        mEmailDrawable.setStroke(4, mBorderColor);
        mEmailEditText.setPadding(10, 0, 10, 0);
        mSubscribeButton.setPadding(10, 0, 10, 0);
    }

    @Override
    public void onImeBack() {
        // Only the email field's focus is cleared here; unlike clearFocus, no keyboard call is
        // made.
        mEmailEditText.clearFocus();
    }
}
