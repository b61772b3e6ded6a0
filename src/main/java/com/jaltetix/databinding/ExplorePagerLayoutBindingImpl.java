/*
 * Binds the explore pager layout by mapping its views and two included layouts into slots and
 * handing them to ExplorePagerLayoutBinding. The layout has no variables or expressions of its
 * own, so a rebind only clears mDirtyFlags and then runs the sub pager and progress child
 * bindings. A change in a child arrives through onFieldChange, which sets that child's bit.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on both children.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.BR;

public class ExplorePagerLayoutBindingImpl extends ExplorePagerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; each include entry names the slot of the containing view, then the
        // slot the included binding will fill.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view in slot 0 (layoutRoot) holds the progress include, whose binding is stored in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_progress"},
            new int[] {3},
            new int[] {com.jaltetix.R.layout.layout_custom_progress});
        // The view in slot 1 (layoutContent) holds the sub pager include, whose binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_explore_sub_pager"},
            new int[] {2},
            new int[] {com.jaltetix.R.layout.layout_explore_sub_pager});
        // Views found by id: blurring_view goes to slot 4 and layout_explore_tab to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaltetix.R.id.blurring_view, 4);
        sViewsWithIds.put(com.jaltetix.R.id.layout_explore_tab, 5);
    }

    public ExplorePagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a six-entry array indexed by the slot
        // numbers above; the private constructor then casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExplorePagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 is the sub pager binding and index 1
        // the progress binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jaltetix.databinding.LayoutCustomProgressBinding) bindings[3]
            , (com.jaltetix.databinding.LayoutExploreSubPagerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Drops the tags that mapBindings read to place these two views in their slots.
        this.layoutContent.setTag(null);
        this.layoutRoot.setTag(null);
        // Records this binding as the container of each included binding.
        setContainedBinding(this.layoutExploreSubPager);
        setContainedBinding(this.layoutCustomProgress);
        setRootTag(root);
        // Replaces the all-ones field default with 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; plain assignment replaces any pending child
                // bits instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also redoes the included layouts
        // before requestRebind schedules the pass.
        layoutExploreSubPager.invalidateAll();
        layoutCustomProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a child bit set by onFieldChange, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits left, a child with pending work still counts, so the answer covers the
        // whole included tree.
        if (layoutExploreSubPager.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored here; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to both children, so all three bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutExploreSubPager.setLifecycleOwner(lifecycleOwner);
        layoutCustomProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the sub pager and 1 the progress binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutExploreSubPager((com.jaltetix.databinding.LayoutExploreSubPagerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCustomProgress((com.jaltetix.databinding.LayoutCustomProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutExploreSubPager(com.jaltetix.databinding.LayoutExploreSubPagerBinding LayoutExploreSubPager, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; a change to a single property of the
        // child returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomProgress(com.jaltetix.databinding.LayoutCustomProgressBinding LayoutCustomProgress, int fieldId) {
        // Same rule with bit 0x2: a BR._all change sets it, and any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no view here depends on them and the
            // pass only has to run the children.
            mDirtyFlags = 0;
        }
        // Trigger descendant bindings
        executeBindingsOn(layoutExploreSubPager);
        executeBindingsOn(layoutCustomProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutExploreSubPager
        flag 1 (0x2L): layoutCustomProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
