/*
 * Binds one explore_layout variant and, on each full rebind, sets the category label's text colour
 * from AppConfigModel.getColor8(). The constructor maps the layout's views into a six-slot array,
 * passes them to the parent, then calls invalidateAll. That call sets the single dirty bit and
 * schedules executeBindings. executeBindings takes and clears the dirty flags under the object
 * lock, so hasPendingBindings reports false until the next invalidation.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public class ExploreLayoutBindingImpl extends ExploreLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are the array slots where mapBindings stores each view found by id. Slot 0
        // (the root drawer) and slot 1 (the category label) are not listed, because they are
        // located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_explore, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.container_category, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExploreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 5, matching the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExploreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No slot exists for right, so this variant leaves that field null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.jaltetix.customview.ADrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) null
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.layoutDrawer.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only applied when bit 0x1 is set, so this zero is never written to the view.
        int tvCategoryColor8 = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                tvCategoryColor8 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8();
        }
        // Example: after the constructor's invalidateAll, the flags are 0x1, so both checks pass
        // and the colour is set once per rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            this.tvCategory.setTextColor(tvCategoryColor8);
        }
    }
}
