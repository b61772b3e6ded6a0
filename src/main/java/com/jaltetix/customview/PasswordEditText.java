/*
 * Masks typed text and, once the field holds any text, shows an eye icon as a compound drawable at
 * the right edge, or the left when the device layout is RTL; tapping it switches between masked
 * and plain text. initFields loads both icon drawables and the option flags, then installs a
 * TextWatcher that shows the icon for non-empty text and hides it, re-masking, when the field
 * empties. onTouchEvent hit-tests against the current icon's bounds and calls
 * togglePasswordIconVisibility, which flips passwordVisible, swaps the transformation method and
 * redraws the icon, in that order. showingIcon and passwordVisible survive state saving through
 * SavedState, and a setError call makes the next non-empty edit clear all drawables before
 * redrawing the eye.
 */
package com.jaltetix.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetix.R;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.interfaces.EditTextBackPressedListener;
import com.jaltetix.utils.DrawableUtils;

public class PasswordEditText extends TextInputEditText {

    /**
     * Raw pixels added to the icon width to widen the hit area. With getWidth() 1000 and a 48-wide
     * icon, LTR touches at x >= 902 count as icon taps.
     */
    private static final int EXTRA_TAPPABLE_AREA = 50;
    /**
     * Alpha out of 255 (about 54 percent) given to hidePwDrawable, unless disableIconAlpha is set.
     */
    private static final int ALPHA_ICON_ENABLED = 137;
    /**
     * Alpha out of 255 (about 38 percent) given to showPwDrawable, unless disableIconAlpha is set.
     */
    private static final int ALPHA_ICON_DISABLED = 96;

    /**
     * Default resource ids, replaced by styled attributes 3 and 2 when present.
     */
    private int showPwIcon = R.drawable.password_eye_active;
    private int hidePwIcon = R.drawable.password_eye_inactive;

    /**
     * Both are mutated after loading, so setAlpha here does not change other users of the same
     * drawable resource.
     */
    private Drawable showPwDrawable;
    private Drawable hidePwDrawable;

    private boolean useNonMonospaceFont;
    private boolean disableIconAlpha;
    private boolean hoverShowsPw;
    private boolean isRTL;
    /**
     * True while the eye icon is set as a compound drawable; onTouchEvent ignores touches for the
     * icon unless it is set.
     */
    private boolean showingIcon;
    private boolean passwordVisible;
    /**
     * Set when ACTION_DOWN toggled in hover mode, so the matching ACTION_UP toggles back even if
     * the finger has left the icon area.
     */
    private boolean handlingHoverEvent;
    /**
     * Set by both setError overrides and cleared by the next edit that leaves text in the field.
     */
    private boolean setErrorCalled;

    public PasswordEditText(final Context context) {
        this(context, null);
    }

    public PasswordEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initFields(attrs, 0);
    }

    public PasswordEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initFields(attrs, defStyle);
    }

    /**
     * Attributes are read by raw index into R.styleable.PasswordEditText: 0 disables alpha, 1
     * enables hover mode, 2 and 3 are the hide and show icons, 4 selects the non-monospace font.
     * Each call adds another TextWatcher, so it runs once, from the constructors.
     */
    public void initFields(final AttributeSet attrs, final int defStyle) {
        TypedArray ta = null;

        if (attrs != null) {
            ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordEditText, defStyle, 0);
            showPwIcon = ta.getResourceId(3, showPwIcon);
            hidePwIcon = ta.getResourceId(2, hidePwIcon);
            hoverShowsPw = ta.getBoolean(1, false);
            useNonMonospaceFont = ta.getBoolean(4, false);
            disableIconAlpha = ta.getBoolean(0, false);
        }
        // A drawable comes from the attribute only when the attribute is actually set; with no
        // attrs, or an unset attribute, the DrawableModel default is used.
        if (attrs != null && ta != null && ta.hasValue(2)) {
            hidePwDrawable = DrawableUtils.getDrawable(getContext(), hidePwIcon).mutate();
        } else {
            hidePwDrawable = DrawableModel.getPasswordEyeInactive().mutate();
        }
        if (attrs != null && ta != null && ta.hasValue(3)) {
            showPwDrawable = DrawableUtils.getDrawable(getContext(), showPwIcon).mutate();
        } else {
            showPwDrawable = DrawableModel.getPasswordEyeActive().mutate();
        }

        // Recycled only after the last hasValue check, which needs the array still live.
        if (ta != null) {
            ta.recycle();
        }

        if (!disableIconAlpha) {
            hidePwDrawable.setAlpha(ALPHA_ICON_ENABLED);
            showPwDrawable.setAlpha(ALPHA_ICON_DISABLED);
        }

        if (useNonMonospaceFont) {
            this.setTypeface(Typeface.DEFAULT);
        }

        // Read once here; a later layout-direction change is not seen until the view is
        // constructed again.
        isRTL = isRTLLanguage();

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                if (editable.length() > 0) {
                    // The error indicator replaces the compound drawables, so they are all cleared
                    // and the eye is drawn again.
                    if (setErrorCalled) {
                        setCompoundDrawables(null, null, null, null);
                        setErrorCalled = false;
                        showPasswordVisibilityIndicator(true);
                    }
                    // The guard stops the drawables being reset on every keystroke.
                    if (!showingIcon) {
                        showPasswordVisibilityIndicator(true);
                    }
                } else {
                    // An emptied field always returns to masked, so new input starts hidden.
                    passwordVisible = false;
                    handlePasswordInputVisibility();
                    showPasswordVisibilityIndicator(false);
                }
            }
        });
    }

    private boolean isRTLLanguage() {
        // Configuration.getLayoutDirection exists only from API 17, so older devices are treated
        // as LTR.
        if (Build.VERSION.SDK_INT < 17) return false;
        return this.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        return new PasswordEditText.SavedState(superState, showingIcon, passwordVisible);
    }

    @Override
    public void onRestoreInstanceState(final Parcelable incoming) {
        // The cast assumes the state came from this class's onSaveInstanceState; any other
        // Parcelable throws ClassCastException.
        final PasswordEditText.SavedState in = (PasswordEditText.SavedState) incoming;
        super.onRestoreInstanceState(in.getSuperState());
        showingIcon = in.isShowingIcon();
        passwordVisible = in.isPasswordVisible();
        // Masking is reapplied before the icon so the drawn icon matches the restored
        // passwordVisible.
        handlePasswordInputVisibility();
        showPasswordVisibilityIndicator(showingIcon);
    }

    @Override
    public void setError(final CharSequence error) {
        super.setError(error);
        setErrorCalled = true;
    }

    @Override
    public void setError(final CharSequence error, final Drawable icon) {
        super.setError(error, icon);
        setErrorCalled = true;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (!showingIcon) {
            return super.onTouchEvent(event);
        }
        // Bounds come from setCompoundDrawablesWithIntrinsicBounds in
        // showPasswordVisibilityIndicator. RTL example: a 48-wide icon gives drawableX 98, so
        // touches at x <= 98 hit.
        final Rect bounds = (passwordVisible ? showPwDrawable : hidePwDrawable).getBounds();
        final int x = (int) event.getX();
        // Touches beyond this edge count as taps on the visibility icon
        final int drawableX;
        if (isRTL) {
            drawableX = bounds.width() + EXTRA_TAPPABLE_AREA;
        } else {
            drawableX = this.getWidth() - bounds.width() - EXTRA_TAPPABLE_AREA;
        }
        switch (event.getAction()) {
            case (MotionEvent.ACTION_DOWN):
                // In hover mode the press toggles to visible and the release toggles back, so text
                // shows only while held. Changing the action to CANCEL keeps the superclass from
                // handling it as a normal press.
                if (hoverShowsPw) {
                    if ((isRTL && x <= drawableX) || (!isRTL && x >= drawableX)) {
                        togglePasswordIconVisibility();
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        handlingHoverEvent = true;
                    }
                }
                break;

            case (MotionEvent.ACTION_UP):
                // Outside hover mode a tap in the area toggles once, on release; in hover mode
                // handlingHoverEvent forces the toggle back wherever the finger lifts.
                if (handlingHoverEvent || (isRTL && x <= drawableX) || (!isRTL && x >= drawableX)) {
                    togglePasswordIconVisibility();
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    handlingHoverEvent = false;
                }
                break;
        }

        // The event, possibly rewritten to CANCEL, is still passed to the superclass.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener is told of a back-key release before the IME handles it; the event is not
        // consumed, so the superclass still processes it.
        if (mOnImeBack != null
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            mOnImeBack.onImeBack();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setBackListener(EditTextBackPressedListener listener) {
        mOnImeBack = listener;
    }

    private EditTextBackPressedListener mOnImeBack;

    /**
     * Showing sets only the start or end slot and clears the other three; hiding clears all four,
     * including any error icon.
     */
    private void showPasswordVisibilityIndicator(final boolean show) {
        if (show) {
            // Intrinsic bounds size the drawable. onTouchEvent reads the shown drawable's bounds
            // for the hit area.
            final Drawable drawable = passwordVisible ? showPwDrawable : hidePwDrawable;
            showingIcon = true;
            if (isRTL) {
                this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        } else {
            this.setCompoundDrawables(null, null, null, null);
            showingIcon = false;
        }
    }

    private void togglePasswordIconVisibility() {
        passwordVisible = !passwordVisible;
        handlePasswordInputVisibility();
        showPasswordVisibilityIndicator(true);
    }

    /**
     * The selection is saved and restored around the transformation swap so toggling keeps the
     * cursor where it was. A null method shows the plain text.
     */
    private void handlePasswordInputVisibility() {
        final int start = this.getSelectionStart();
        final int end = this.getSelectionEnd();

        if (passwordVisible) {
            this.setTransformationMethod(null);
        } else {
            this.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        this.setSelection(start, end);
    }

    /**
     * Each flag is stored as one byte, written and read in the same order: showingIcon, then
     * passwordVisible.
     */
    protected static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<PasswordEditText.SavedState> CREATOR =
                new Parcelable.Creator<PasswordEditText.SavedState>() {
                    @Override
                    public PasswordEditText.SavedState createFromParcel(final Parcel source) {
                        return new PasswordEditText.SavedState(source);
                    }

                    @Override
                    public PasswordEditText.SavedState[] newArray(final int size) {
                        return new PasswordEditText.SavedState[size];
                    }
                };

        private final boolean mShowingIcon;
        private final boolean mPasswordVisible;

        /**
         * Reads must follow writeToParcel's order after the superclass state.
         */
        private SavedState(final Parcel source) {
            super(source);
            mShowingIcon = source.readByte() != 0;
            mPasswordVisible = source.readByte() != 0;
        }

        private SavedState(final Parcelable superState, final boolean showingIcon, final boolean passWordVisible) {
            super(superState);
            mShowingIcon = showingIcon;
            mPasswordVisible = passWordVisible;
        }

        public boolean isShowingIcon() {
            return mShowingIcon;
        }

        public boolean isPasswordVisible() {
            return mPasswordVisible;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (mShowingIcon ? 1 : 0));
            dest.writeByte((byte) (mPasswordVisible ? 1 : 0));
        }
    }
}
