/*
 * Fills a search result item: after mapping five views, it sets the title and content text to
 * color3 from AppConfigModel. There are no variables or observed fields. One mask bit marks the
 * color pass as pending; invalidateAll sets it and executeBindings clears it.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class SearchContentItemLayoutBindingImpl extends SearchContentItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The preview image and the guideline are found by id into slots 3 and 4; slots 0 to 2
        // come from views marked for binding.
        sViewsWithIds.put(R.id.preview_iv, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
    }

    public SearchContentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title, content, preview and guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchContentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order: content 2, guideline
        // 4, preview 3, root 0, title 1.
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        // Tags are reset on the three views mapped without an id; the preview and guideline keep
        // theirs.
        this.contentTv.setTag(null);
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit and triggers the color pass.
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
        boolean variableSet = true;
            // Returns true for any id without storing a value, since no variable fields exist.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under the lock keeps an invalidateAll made during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color3 = 0;

        // color3 is read only on a pass with the bit set; otherwise no view is written.
        if ((dirtyFlags & 0x1L) != 0) {
            // read AppConfigModel.getColor3()
            color3 = com.jaltetix.bindingAdapters.AppConfigModel.getColor3();
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Title and content share one color read, so they always match.
            this.contentTv.setTextColor(color3);
            this.titleTv.setTextColor(color3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
