/*
 * Maps the nine views of explore_pager_category_layout from a nine-slot array and, on each full
 * rebind, paints viewTransparent's background with AppConfigModel.getColor1() converted to a
 * drawable. invalidateAll sets the single dirty bit and schedules executeBindings, which reads and
 * clears the flags under the lock before applying the colour. There are no variables and no
 * observable fields, so invalidateAll is the only path shown here that sets the dirty bit.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public class ExplorePagerCategoryLayoutBindingImpl extends ExplorePagerCategoryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 are found by id. Slot 0 (the coordinator root) and slot 1 (viewTransparent)
        // are found by binding tag, which is why those two tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExplorePagerCategoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 to 8. The count must be at least the highest slot plus one, or
        // mapBindings would have nowhere to store the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExplorePagerCategoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate the root and viewTransparent.
        this.coordinator.setTag(null);
        this.viewTransparent.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so the background colour is applied once the binding executes.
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
        // Only used when bit 0x1 is set, so this zero default never reaches the view.
        int viewTransparentColor1 = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                viewTransparentColor1 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable. For example, a colour value
            // of 0 would give a fully transparent background, because its alpha byte is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewTransparent, androidx.databinding.adapters.Converters.convertColorToDrawable(viewTransparentColor1));
        }
    }
}
