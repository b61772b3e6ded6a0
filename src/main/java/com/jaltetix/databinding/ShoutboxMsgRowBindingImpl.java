/*
 * Concrete binding for the shoutbox message row that only locates its views, because the layout
 * carries no variables or expressions. The public constructor collects the views into a three-slot
 * array through mapBindings, and the private one hands them to the base class. invalidateAll()
 * then queues a rebind. setVariable, executeBindings and onFieldChange do no view work and only
 * keep mDirtyFlags consistent.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public class ShoutboxMsgRowBindingImpl extends ShoutboxMsgRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 of the bindings array receive the views with these ids, and slot 0 is the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name_textView, 1);
        sViewsWithIds.put(R.id.user_msg_textView, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports true before the first
     * executeBindings(); afterwards only bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShoutboxMsgRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShoutboxMsgRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the message view, is passed before slot 1, the name view, to match the base
        // constructor's parameter order; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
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
        // No variables exist for this layout, so every id is reported as accepted without anything
        // being stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, execution only clears the pending flags, so
            // hasPendingBindings() turns false.
            mDirtyFlags = 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never acted on.
        return false;
    }
}
