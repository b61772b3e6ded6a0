/*
 * Binds another explore_layout variant, where the category label, right and container views are
 * found by id and bottom has no slot. The constructor maps six slots, hands them to the parent and
 * requests a first rebind through invalidateAll. executeBindings here only takes and clears the
 * dirty flags, so no view property is set on rebind; in particular, the category label's colour is
 * not set here.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public class ExploreLayoutBindingLargeLandImpl extends ExploreLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 0, the root drawer, is found by binding tag; every other view is located
        // through these ids.
        sViewsWithIds.put(R.id.container_explore, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.container_category, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExploreLayoutBindingLargeLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExploreLayoutBindingLargeLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root drawer. bottom gets null because no slot maps it, so code holding
        // this variant must not dereference bottom.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) null
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.jaltetix.customview.ADrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[4]
            );
        // Only the root carries a binding tag in this variant, so it is the only tag cleared.
        this.layoutDrawer.setTag(null);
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
        // The local field count passed to the parent is 0, so no observable field is ever
        // registered and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change flagged during a rebind stays set
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
