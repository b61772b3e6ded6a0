/*
 * Binds the no-connection screen and routes retry clicks to a listener that can change at any
 * time. The constructor maps the button and toolbar and creates one click wrapper with source id
 * 1. The first executeBindings pass attaches that wrapper to the button. Each click then goes
 * through _internalCallbackOnClick, which reads mOnBtnRetryClickListener at that moment and passes
 * it the clicked view. Because the field is read per click, setting the listener never needs the
 * button's own listener to be reattached.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

/**
 * The no-connection screen: a toolbar and a retry button.
 */
public class NoNetworkLayoutBindingImpl extends NoNetworkLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is located by id, into slot 2. The retry button in slot 1 is located
        // through its binding tag.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NoNetworkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three slots, covering the two located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoNetworkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes btnRetry then toolbar, so slot 1 becomes the button and slot
        // 2 the toolbar.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the retry button.
        this.btnRetry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Runs after the wrapper exists, because the pass it schedules attaches that wrapper to
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 attaches the wrapper. Example: after construction the flags are
                // 0x2, and setting a listener makes them 0x3. The next executeBindings sees 0x2
                // and calls setOnClickListener once. Later setter calls give 0x1 only and leave
                // the button untouched.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit remains, from the constructor or a setter until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 8 is the retry listener. Other ids return false and store nothing, and a
     * non-listener value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setOnBtnRetryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1, notifies observers of property 8 and schedules a rebind.
     * That pass attaches nothing new, because executeBindings tests only bit 0x2. Clicks see the
     * new listener at once, and null makes them do nothing.
     */
    @Override
    public void setOnBtnRetryClickListener(@Nullable android.view.View.OnClickListener OnBtnRetryClickListener) {
        this.mOnBtnRetryClickListener = OnBtnRetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields exist, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and cleared together under the lock, so a setter running during this
     * pass sets its bit again for the following one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRetry.setOnClickListener(mCallback94);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the source id given to the wrapper; any id other than 1 falls through.
        switch(sourceId) {
            case 1: {
                // onBtnRetryClickListener
                android.view.View.OnClickListener onBtnRetryClickListener = mOnBtnRetryClickListener;
                // onBtnRetryClickListener != null
                boolean onBtnRetryClickListenerJavaLangObjectNull = (onBtnRetryClickListener) != (null);
                // The listener is read into a local once, so the check and the call use the same
                // object even if the setter runs concurrently. The clicked view is passed on
                // unchanged as the onClick argument.
                if (onBtnRetryClickListenerJavaLangObjectNull) {

                    onBtnRetryClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onBtnRetryClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
