package com.jaltetix.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;

/**
 * Gives every item of a grid the same margin on all four sides, so two neighbours stand two
 * margins apart (GridUtils sizes the covers for this).
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    private final int mMargin;

    public MarginDecoration(Context context) {
        this(context, R.dimen.redesign_recycle_margin);
    }

    public MarginDecoration(Context context, @DimenRes int marginRes) {
        // Rounded to whole pixels; a nonzero size gives at least 1.
        mMargin = context.getResources().getDimensionPixelSize(marginRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Example: an 8 px margin gives 16 px between neighbours and 8 px at the grid's edges,
        // inside any list padding.
        outRect.set(mMargin, mMargin, mMargin, mMargin);
    }
}
