/*
 * Fills the search box: after mapping three views, it sets the cancel text to color8 from
 * AppConfigModel. No variables or observed fields exist, so the only pending work is one bit, set
 * by invalidateAll and cleared by executeBindings.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class SearchBoxLayoutBindingImpl extends SearchBoxLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The search widget is found by id into slot 2; slots 0 and 1 come from views marked for
        // binding.
        sViewsWithIds.put(R.id.search_view_widget, 2);
    }

    public SearchBoxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container, cancel text and search widget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchBoxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed second to follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        // Tags are reset only on the two views mapped without an id; the search widget keeps its
        // tag.
        this.layoutSearch.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone requests the color pass.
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
            // Reports success for every id while storing nothing, since there are no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask to zero under the lock keeps a later invalidateAll for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color8 = 0;

        // The color is fetched only when the bit is set; other passes leave the cancel text
        // unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            // read AppConfigModel.getColor8()
            color8 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8();
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Only the cancel text is colored; the container and search widget are not styled
            // here.
            this.tvCancel.setTextColor(color8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
