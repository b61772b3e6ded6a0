package com.jaltetix.customview.customfont;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the app's layouts. Its typeface comes from the layout's android:fontFamily or
 * textStyle, which AppCompat resolves, so a font in res/font is named there.
 */
public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor; AppCompat reads fontFamily and textStyle from
     * attrs, so attrs must reach super.
     */
    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
