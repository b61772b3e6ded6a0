package com.jaltetix.customview.customfont;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button of the app's layouts. Like CustomFontTextView, its typeface comes from the layout's
 * android:fontFamily or textStyle.
 */
public class CustomFontButton extends AppCompatButton {

    /**
     * Layout inflation calls the two-argument constructor; passing attrs to super is what lets
     * fontFamily and textStyle from the layout apply.
     */
    public CustomFontButton(Context context) {
        super(context);
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
