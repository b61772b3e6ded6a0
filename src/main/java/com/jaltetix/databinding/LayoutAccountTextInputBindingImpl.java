/*
 * Concrete binding for layout_account_text_input. It pulls the account edit field and its wrapping
 * layout from the tree and colors the field's text from the app configuration model. A single
 * dirty bit is set by invalidateAll, and executeBindings clears it under the instance lock and
 * applies the color. No variables can be bound, so setVariable and onFieldChange never alter the
 * binding's state.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutAccountTextInputBindingImpl extends LayoutAccountTextInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutAccountTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no id table: index 0 is the root text input layout, index 1 the edit
        // field inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAccountTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.CustomEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        // Tags on both views are cleared before the root is associated with this binding.
        this.etAccount.setTag(null);
        this.layoutTextInput.setTag(null);
        setRootTag(root);
        // Last in the constructor so the first pass sees both fields assigned and applies the
        // starting text color.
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
            // Copying and zeroing the flags under one lock keeps a concurrent invalidation for the
            // following pass.
            mDirtyFlags = 0;
        }
        int colorInputText = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // Fetched only when the bit is set; a changed configuration color needs invalidateAll
            // to reach the field.
            colorInputText = com.jaltetix.bindingAdapters.AppConfigModel.getColorInputText();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.etAccount.setTextColor(colorInputText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
