/*
 * Maps the change-password form onto its binding: a LinearLayout root holding three
 * TextInputLayout wrappers, each around a PasswordEditText. The layout has no variables or
 * expressions, so the views are only handed to the superclass constructor, and the first binding
 * pass just clears the single dirty bit. The only state shared across methods is mDirtyFlags,
 * guarded by the instance lock.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

/**
 * The three password fields of the change-password form; no expressions.
 */
public class LayoutChangePasswordBindingImpl extends LayoutChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each wrapper id takes an odd slot and its edit text the next even one: current takes 1
        // and 2, new takes 3 and 4, retype takes 5 and 6. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_current_password, 1);
        sViewsWithIds.put(R.id.et_current_password, 2);
        sViewsWithIds.put(R.id.layout_new_password, 3);
        sViewsWithIds.put(R.id.et_new_password, 4);
        sViewsWithIds.put(R.id.layout_retype_new_password, 5);
        sViewsWithIds.put(R.id.et_retype_new_password, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not array order: the three edit
        // texts (slots 2, 4, 6) come first, then the root (slot 0), then the three wrappers (slots
        // 1, 3, 5). Reordering them would put views into the wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.PasswordEditText) bindings[2]
            , (com.jaltetix.customview.PasswordEditText) bindings[4]
            , (com.jaltetix.customview.PasswordEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        setRootTag(root);
        // Clears the all-ones start value down to the one real flag and schedules the first pass.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped under the lock; with nothing to bind, zeroing the flags is what makes
            // hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
