/*
 * Connects the item's image view to one fixed click callback that forwards each click to whatever
 * listener is set at that moment. The constructor maps the single root view, builds the callback
 * with source id 1 and requests a full rebind. executeBindings installs the callback on the image
 * only when the full-rebind bit is set. Because the callback reads mOnViewImageClickListener at
 * click time, a new listener set through setOnViewImageClickListener or setVariable takes effect
 * without registering anything new on the view.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExplorePageItemLayoutBindingImpl extends ExplorePageItemLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0x1: click listener variable changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once in the constructor and reused, so the object registered on the view stays the
     * same across rebinds.
     */
    private final android.view.View.OnClickListener mCallback59;

    public ExplorePageItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which is the image view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExplorePageItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaltetix.glide.utils.customview.GlideView) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the root.
        this.viewImage.setTag(null);
        setRootTag(root);
        mCallback59 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the listener bit 0x1 drives no work in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 52 is the binding id of onViewImageClickListener
        if (52 == variableId) {
            // The cast throws ClassCastException if a non-listener object is passed under this id;
            // null is accepted and clears the listener.
            setOnViewImageClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then marks bit 0x1 under the lock, then notifies observers of the
     * property and schedules a rebind. After null is passed, later clicks do nothing.
     */
    public void setOnViewImageClickListener(@Nullable android.view.View.OnClickListener OnViewImageClickListener) {
        this.mOnViewImageClickListener = OnViewImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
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
        android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;
        // Example: after construction the flags are 0x2, so the callback is attached once. A later
        // setter call leaves only 0x1, and the view's listener is not touched again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.viewImage.setOnClickListener(mCallback59);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onViewImageClickListener != null
        boolean onViewImageClickListenerJavaLangObjectNull = false;
        // onViewImageClickListener
        android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;



        // The field was copied into a local first, so a setter that switches it to null between
        // this check and the call below cannot cause a NullPointerException.
        onViewImageClickListenerJavaLangObjectNull = (onViewImageClickListener) != (null);
        if (onViewImageClickListenerJavaLangObjectNull) {



            onViewImageClickListener.onClick(callbackArg_0);
        }
    }
}
