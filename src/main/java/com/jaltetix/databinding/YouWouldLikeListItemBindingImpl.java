/*
 * Binds a list item and applies AppConfigModel.getColor8_4() as the text color of both its title
 * and its description. The constructor's invalidateAll sets the only dirty bit. executeBindings
 * clears that bit and, when it was set, reads the color and applies it. setVariable and
 * onFieldChange change nothing.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class YouWouldLikeListItemBindingImpl extends YouWouldLikeListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only logo is found by id. Slots 0 to 2 hold the root and the two text views, so
        // mapBindings fills an array of 4.
        sViewsWithIds.put(R.id.logo, 3);
    }

    public YouWouldLikeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private YouWouldLikeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        // Tags are cleared on the three views taken from slots 0 to 2, and setRootTag then stores
        // this binding on root.
        this.layoutItem.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x1, the only bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so an invalidation that
            // arrives during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color8_4 = 0;

        // The color is fetched once per invalidation and shared by both views. When the bit is
        // clear, color8_4 stays 0, but it is never applied.
        if ((dirtyFlags & 0x1L) != 0) {
                    color8_4 = AppConfigModel.getColor8_4();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvDescription.setTextColor(color8_4);
            this.tvTitle.setTextColor(color8_4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
