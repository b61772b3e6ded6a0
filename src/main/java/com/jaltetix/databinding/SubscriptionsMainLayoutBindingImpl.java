/*
 * Concrete binding for the subscriptions screen that gives the root FrameLayout a background color
 * from AppConfigModel. The public constructor maps two views, with the root in slot 0 and the
 * dialog frame in slot 1. invalidateAll() then sets dirty bit 0x1 and requests a rebind.
 * executeBindings() takes and clears that bit and, when it was set, turns getColor2_40() into a
 * drawable for the root. No variables or observable fields exist, so the color is applied again
 * only after an invalidation.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class SubscriptionsMainLayoutBindingImpl extends SubscriptionsMainLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner frame is found by id; the root reaches the bindings array as slot 0.
        sViewsWithIds.put(R.id.dialog_frame, 1);
    }
    /**
     * Starts with all bits set, so the first executeBindings() applies the background.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionsMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubscriptionsMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes dialogFrame and slot 0 becomes rootLayout, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the root's binding tag, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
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
        // No variables exist here, so every id is reported as set without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidation during the update
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backgroundColor = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // The color is read only when the 0x1 bit is set, so a changed configuration color
                // shows up only after invalidateAll().
                backgroundColor = AppConfigModel.getColor2_40();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The int color is wrapped as a ColorDrawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never acted on.
        return false;
    }
}
