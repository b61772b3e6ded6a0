/*
 * Lays out a phone-number field and a submit button side by side inside a white box, sizing both
 * from the box's own measured size. onMeasure derives a shared gap, the component height and the
 * two widths. onLayout places the pieces and then sets font size, border stroke and padding from
 * the resulting bottom edge. Colours come from the constructor or from the defaults. clearFocus
 * also closes the keyboard, and the back-key hook clears the field's focus.
 */
package com.jaltetix.designElements.plugins.callback;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import com.jaltetix.R;
import com.jaltetix.customview.CustomEditText;
import com.jaltetix.interfaces.EditTextBackPressedListener;
import com.jaltetix.utils.KeyboardUtils;

public class CallbackPluginView extends ViewGroup implements EditTextBackPressedListener {
    private static final int DEFAULT_BORDER_COLOR = 0xffb3b3b3;
    private static final int DEFAULT_TEXT_COLOR = 0xff111111;
    private static final int DEFAULT_BUTTON_COLOR = 0xffed1e79;
    /**
     * -1 is the ARGB value 0xffffffff, opaque white.
     */
    private static final int DEFAULT_BUTTON_TEXT_COLOR = -1;
    private static final float FACTOR_POINT = 8.4f;

    private CustomEditText mNumberEditText;
    /**
     * Background of the number field, restroked with mBorderColor on every layout pass; the cast
     * in createNumberText requires shape_image_border to be a GradientDrawable.
     */
    private GradientDrawable mEmailDrawable;
    private Button mCallbackButton;
    /**
     * Length of the button label, used in onMeasure to scale the button width.
     */
    private int mButtonTextCount;

    private int mBorderColor = DEFAULT_BORDER_COLOR;
    private int mTextColor = DEFAULT_TEXT_COLOR;
    private int mButtonColor = DEFAULT_BUTTON_COLOR;
    private int mButtonTextColor = DEFAULT_BUTTON_TEXT_COLOR;

    CallbackPluginView(Context context) {
        super(context);
        init(context);
    }

    CallbackPluginView(Context context, int borderColor, int textColor, int buttonColor, int buttonTextColor) {
        super(context);
        mBorderColor = borderColor;
        mTextColor = textColor;
        mButtonColor = buttonColor;
        mButtonTextColor = buttonTextColor;
        init(context);
    }

    /**
     * Rounds value*percent and then divides by 100 with integer truncation, so percent(1000, 35f)
     * is 350 and percent(57, 10f) is 5.
     */
    private static int percent(int value, float percent) {
        return Math.round(value * percent) / 100;
    }

    private static int getPadding(int size) {
        return percent(size, 10.0f);
    }

    String getNumberText() {
        return mNumberEditText.getText().toString();
    }

    /**
     * Writes into the number field despite the name.
     */
    public void setEmailText(String text) {
        mNumberEditText.setText(text);
    }

    @Override
    public void clearFocus() {
        // Besides clearing this group's focus, also clears the field's focus and closes the soft
        // keyboard; CallBackPlugin calls it after a successful request.
        super.clearFocus();

        if (mNumberEditText != null) {
            mNumberEditText.clearFocus();
        }

        KeyboardUtils.closeKeyBoard(getContext(), this);
    }

    void clearEmailTextField() {
        if (mNumberEditText != null) {
            mNumberEditText.setText("");
        }
    }

    void setCallbackButtonClickListener(View.OnClickListener listener) {
        if (mCallbackButton != null) {
            mCallbackButton.setOnClickListener(listener);
        }
    }

    /**
     * Nulls the child references, so measure or layout must not run afterwards.
     */
    void onDestroy() {
        clearEmailTextField();
        setCallbackButtonClickListener(null);

        mNumberEditText = null;
        mCallbackButton = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With width 600 and height 80, getPadding(80) is 8, so the gap is 8; it is capped at 15
        // px.
        int space = Math.min(getPadding(Math.min(width, height)), 15);

        // Continuing the example: min(80, 60) - 8 gives a component height of 52. With a
        // six-character label, the button width is min(156, 210) - 8 = 148, and the field width is
        // min(452, 390) - 8 = 382.
        int componentHeight = Math.min(height, percent(width, 10.0f)) - space;
        int buttonWidth = Math.min((mButtonTextCount * componentHeight) / 2, percent(width, 35.0f)) - space;
        int emailTextWidth = Math.min(width - buttonWidth, percent(width, 65.0f)) - space;

        mNumberEditText.measure(MeasureSpec.makeMeasureSpec(emailTextWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(componentHeight, MeasureSpec.EXACTLY));
        mCallbackButton.measure(MeasureSpec.makeMeasureSpec(buttonWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(componentHeight, MeasureSpec.EXACTLY));

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the layout bounds, which normally match the measured size, so this recomputes the
        // same gap as onMeasure.
        int space = Math.min(getPadding(Math.min(r - l, b - t)), 15);

        int leftPoint = space;
        int topPoint = space;
        int rightPoint = leftPoint + mNumberEditText.getMeasuredWidth();
        int bottomPoint = topPoint + mNumberEditText.getMeasuredHeight();

        mNumberEditText.layout(leftPoint, topPoint, rightPoint, bottomPoint);
        leftPoint = rightPoint + space;
        rightPoint = leftPoint + mCallbackButton.getMeasuredWidth();
        bottomPoint = topPoint + mCallbackButton.getMeasuredHeight();

        // The right edge is pulled in by the gap, so the button is drawn narrower than it was
        // measured. In the example the field spans 8–390 and the button spans 398–538.
        mCallbackButton.layout(leftPoint, topPoint, rightPoint - space, bottomPoint);

        // In the example bottomPoint is 8 + 52 = 60, so text size becomes 10. setTextSize(float)
        // takes sp units.
        setFonts(bottomPoint);
    }

    private void init(Context context) {
        setBackgroundColor(0xffffffff);

        String buttonText = context.getString(R.string.plugin_callback_submit_btn);
        // Only the label's character count feeds into the button width, not its rendered width.
        mButtonTextCount = buttonText.length();

        createNumberText(context, mTextColor);
        createCallbackButton(context, buttonText, mButtonColor, mButtonTextColor);
    }

    private void createNumberText(Context context, int textColor) {
        mNumberEditText = new CustomEditText(context);
        mNumberEditText.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNumberEditText.setBackgroundResource(R.drawable.shape_image_border);
        mNumberEditText.setGravity(Gravity.CENTER_VERTICAL);
        mNumberEditText.setHint(R.string.plugin_callback_placeholder_number);
        mNumberEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // The phone input type lets the keyboard offer characters such as '+' or '-', which
        // CallBackPlugin's digits-only check then rejects.
        mNumberEditText.setInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mNumberEditText.setTextColor(textColor);
        mNumberEditText.setHintTextColor(textColor);

        mEmailDrawable = (GradientDrawable) mNumberEditText.getBackground();

        addView(mNumberEditText);
    }

    private void createCallbackButton(Context context, String buttonText, int btnColor, int btnTextColor) {
        mCallbackButton = new Button(context);
        mCallbackButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mCallbackButton.setText(buttonText);
        mCallbackButton.setGravity(Gravity.CENTER);
        mCallbackButton.setPadding(0, 0, 0, 0);
        mCallbackButton.setTextColor(btnTextColor);
        mCallbackButton.setBackgroundColor(btnColor);

        addView(mCallbackButton);
    }

    private void setFonts(int height) {
        float textSize = height / 6.f;

        mNumberEditText.setTextSize(textSize);
        mCallbackButton.setTextSize(textSize);

        // The stroke width is 4 raw pixels, not density-scaled.
        mEmailDrawable.setStroke(4, mBorderColor);

        mNumberEditText.setPadding(10, 0, 10, 0);
        mCallbackButton.setPadding(10, 0, 10, 0);
    }

    @Override
    public void onImeBack() {
        mNumberEditText.clearFocus();
    }
}
