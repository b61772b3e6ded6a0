/*
 * Binds the magazine viewer layout by locating six views and handing them to the base class, but
 * it writes no values to them; executeBindings only clears the dirty word. Dirty state is the one
 * bit 0x1, set by invalidateAll under the instance lock. hasPendingBindings reports it until a
 * bind pass runs.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class InnerMagazineViewLayoutBindingImpl extends InnerMagazineViewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five child views are found by id into slots 1 to 5; the root fills slot 0 through
        // its binding tag.
        sViewsWithIds.put(R.id.explore_pager, 1);
        sViewsWithIds.put(R.id.navigate_page_toolbar, 2);
        sViewsWithIds.put(R.id.radial_menu, 3);
        sViewsWithIds.put(R.id.popup_media_container, 4);
        sViewsWithIds.put(R.id.tv_page_number, 5);
    }

    public InnerMagazineViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, matching the indexes cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InnerMagazineViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutRoot receives bindings[0], the root view.
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.DeactivatableViewPager) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jaltetix.customview.NavigatePageToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.jaltetix.customview.circular_menu.CircularMenu) bindings[3]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[5]
            );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial word with 0x1 and schedules a pass.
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
            // No variable is stored, and the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, clearing the word is all a pass does, and it makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
