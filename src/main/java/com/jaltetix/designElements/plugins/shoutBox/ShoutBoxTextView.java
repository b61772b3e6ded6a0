/*
 * Text view whose text size and vertical padding follow the shared FontSizeObj. It reads the
 * object again on every measure, so a new size written by ShoutBoxView takes effect on the next
 * layout pass.
 */
package com.jaltetix.designElements.plugins.shoutBox;

import android.content.Context;
import android.util.AttributeSet;

import com.jaltetix.customview.customfont.CustomFontTextView;

final class ShoutBoxTextView extends CustomFontTextView {

    private ShoutBoxRecyclerViewAdapter.FontSizeObj mFontSizeObj;

    ShoutBoxTextView(Context context) {
        super(context);
    }

    ShoutBoxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    ShoutBoxTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setFontSizeObj must have been called before the first measure. The padding above and
        // below is 0.8 of the font size, so a size of 12.5 gives round(10.0) = 10 pixels.
        setTextSize(mFontSizeObj.mFontSize);
        int yPadding = Math.round(mFontSizeObj.mFontSize * 0.8f);
        setPadding(0, yPadding, 0, yPadding);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    void setFontSizeObj(final ShoutBoxRecyclerViewAdapter.FontSizeObj fontSizeObj) {
        mFontSizeObj = fontSizeObj;
    }
}
