package com.jaltetix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the category list that sits in the newsstand's drawer.
 */
public class CategoryParentLayout extends FrameLayout {

    /**
     * Layout inflation uses the two-argument constructor; this one is for creation in code.
     */
    public CategoryParentLayout(Context context) {
        super(context);
    }

    public CategoryParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
