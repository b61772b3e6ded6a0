/*
 * Tints its image with a colour filter taken from the tiv_tintColor attribute, black when unset,
 * during construction. The one-argument constructor skips init, so no filter is applied there.
 * setTintColor uses SRC_ATOP and setTintColorResource uses SRC_IN; with an opaque colour both fill
 * the image's non-transparent pixels with that colour.
 */
package com.jaltetix.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorRes;

import com.jaltetix.R;

public class TintableImageView extends ImageView {

    public TintableImageView(Context context) {
        super(context);

    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TintableImageView, defStyle, 0);
        int color = typedArray.getColor(R.styleable.TintableImageView_tiv_tintColor, Color.BLACK);
        typedArray.recycle();
        setTintColor(color);
    }

    public void setTintColor(int color) {
        super.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * The argument is a colour resource id, resolved through Resources.getColor, not a colour
     * value.
     */
    public void setTintColorResource(@ColorRes int color) {
        super.setColorFilter(getContext().getResources().getColor(color), PorterDuff.Mode.SRC_IN);
    }
}
