package com.jaltetix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetix.interfaces.EditTextBackPressedListener;

/**
 * Edit text that reports a back key pressed while the keyboard is up, so a screen can drop focus
 * instead of being left.
 */
public class CustomEditText extends TextInputEditText {

    /**
     * Null means back presses are not reported.
     */
    private EditTextBackPressedListener mOnImeBack;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Reported on key release, before the IME consumes it; the event still goes on to super.
        if (mOnImeBack != null
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            // Reported once per press, on release. Repeated down events of a held key are not
            // reported.
            mOnImeBack.onImeBack();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Replaces any earlier listener; null turns reporting off.
     */
    public void setBackListener(EditTextBackPressedListener listener) {
        mOnImeBack = listener;
    }
}
