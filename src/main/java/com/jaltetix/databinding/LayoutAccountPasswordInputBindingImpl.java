/*
 * Concrete binding for layout_account_password_input. It takes both views from the tree without an
 * id table and sets the password field's text color from the app configuration model. One dirty
 * bit drives the work: invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * under the instance lock and applies the color. With no bindable variables, setVariable and
 * onFieldChange change no state.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutAccountPasswordInputBindingImpl extends LayoutAccountPasswordInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutAccountPasswordInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings fills two slots from the tree itself: the wrapping text
        // input layout at 0 and the edit field at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAccountPasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.PasswordEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        // Both views have their layout tags cleared before the binding is associated with the
        // root.
        this.etPassword.setTag(null);
        this.layoutTextInput.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs with both view fields assigned and sets the initial
        // text color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so plain assignment marks everything dirty.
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
            // Copy and clear in one locked step; an invalidation during the apply sets the bit
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        int colorInputText = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // Read only when the bit is set, so a new color takes effect after the next
            // invalidateAll.
            colorInputText = com.jaltetix.bindingAdapters.AppConfigModel.getColorInputText();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.etPassword.setTextColor(colorInputText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
