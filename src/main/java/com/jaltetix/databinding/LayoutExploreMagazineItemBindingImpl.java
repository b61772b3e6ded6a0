/*
 * Wires a magazine cell so that clicks on the cover image reach whatever listener is currently
 * set. A fixed callback object is created once in the constructor with source id 1 and installed
 * on the cover during the first full binding pass. On each click it reads
 * mOnViewImageClickListener and forwards the click if a listener is set. Because the callback
 * reads the field at click time, swapping listeners only marks a dirty bit and never reinstalls
 * anything on the view. Two dirty bits are kept: 0x1 for the listener and 0x2 for a full pass.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

/**
 * A magazine cover cell with its title line; clicks on the cover go to the listener.
 */
public class LayoutExploreMagazineItemBindingImpl extends LayoutExploreMagazineItemBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The date view is found by its id and goes in slot 2; the cover has no entry here because
        // it is located through its tag and goes in slot 1.
        sViewsWithIds.put(R.id.tv_date, 2);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutExploreMagazineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutExploreMagazineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag through which the cover was located, now that it has been mapped.
        this.viewImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback89 is assigned, so the pass it schedules installs a non-null
        // callback on the cover.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-pass bit, which is the bit that installs the click
                // callback.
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
        // 52 is the id that setOnViewImageClickListener reports to notifyPropertyChanged; any
        // other id returns false and nothing is stored.
        if (52 == variableId) {
            setOnViewImageClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewImageClickListener(@Nullable android.view.View.OnClickListener OnViewImageClickListener) {
        this.mOnViewImageClickListener = OnViewImageClickListener;
        synchronized(this) {
            // Marks only 0x1. executeBindings acts on 0x2, so this change needs no view work: the
            // callback picks up the new field value on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about property 52 before the rebind is requested.
        notifyPropertyChanged(52);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2, so the first pass installs
        // mCallback89. After a call to setOnViewImageClickListener alone they are 0x1, 0x1 & 0x2
        // is 0, and the view is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.viewImage.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id given to mCallback89 in the constructor, the only callback in this
        // class.
        switch(sourceId) {
            case 1: {
                // onViewImageClickListener
                android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;
                // onViewImageClickListener != null
                boolean onViewImageClickListenerJavaLangObjectNull = (onViewImageClickListener) != (null);
                // The listener is read into a local once, so a concurrent setter cannot make it
                // null between the check and the call; a null listener drops the click.
                if (onViewImageClickListenerJavaLangObjectNull) {

                    onViewImageClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onViewImageClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
