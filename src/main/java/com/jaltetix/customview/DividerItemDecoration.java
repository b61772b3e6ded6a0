/*
 * getItemOffsets reserves room after each item, and onDraw draws the divider into that room; both
 * skip the item at the last adapter position. The divider spans the list's padded cross size and
 * follows each child's translation, so it moves with animating rows.
 */
package com.jaltetix.customview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the rows of a list: under each row but the last one for a
 * vertical list, right of it for a horizontal one.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final Drawable mDivider;
    private final Rect mBounds = new Rect();

    /**
     * @param orientation RecyclerView.VERTICAL (1) or RecyclerView.HORIZONTAL (0)
     */
    public DividerItemDecoration(int orientation, Drawable divider) {
        mOrientation = orientation;
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A null divider reserves and draws nothing.
        if (mDivider == null || isLast(view, parent, state)) {
            outRect.setEmpty();
        } else if (mOrientation == RecyclerView.VERTICAL) {
            // Vertical lists reserve the thickness below the row, horizontal ones to its right.
            outRect.set(0, 0, 0, size(true));
        } else {
            outRect.set(0, 0, size(false), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // These bounds include decorations and margins, so their bottom or right edge ends the
            // reserved offset. The divider fills the last size pixels before that edge.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == RecyclerView.VERTICAL) {
                // Example: bounds bottom 300, translation 12.4 and a 2 px divider draw from 310 to
                // 312.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), bottom - size(true),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - size(false), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    /** Divider thickness; a drawable without an intrinsic size (e.g. a plain color) draws 1 px. */
    private int size(boolean vertical) {
        int size = vertical ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        return size > 0 ? size : 1;
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares with the item count from State, not the attached child count, so only the true
        // last item is skipped.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
