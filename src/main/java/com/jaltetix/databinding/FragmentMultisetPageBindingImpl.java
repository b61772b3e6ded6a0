/*
 * Implements the multiset page binding by attaching one click wrapper to layoutRoot and coloring
 * both text views with AppConfigModel.getColor8(). The setter stores the listener and raises a
 * dirty bit, then executeBindings takes and clears the bits under a lock and applies view changes.
 * View updates happen only for the full-rebind bit 0x2, while a click reads the stored listener at
 * click time, so a new listener takes effect without touching any view.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class FragmentMultisetPageBindingImpl extends FragmentMultisetPageBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is found by this id; ivMultisetPage is the only view executeBindings never
        // changes.
        sViewsWithIds.put(R.id.iv_multiset_page, 3);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    /**
     * Bit 0x1 marks a new layoutRoot listener and bit 0x2 a full rebind; the constructor's
     * invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMultisetPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMultisetPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, which is why onFieldChange can return false; slots 0, 2 and
        // 1 become layoutRoot, tvMagazineSetDesc and tvMagazineSetTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.tvMagazineSetDesc.setTag(null);
        this.tvMagazineSetTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 39 is the same id setOnLayoutRootClickListener reports; any other id leaves everything
        // unchanged and returns false.
        if (39 == variableId) {
            setOnLayoutRootClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnLayoutRootClickListener(@Nullable android.view.View.OnClickListener OnLayoutRootClickListener) {
        this.mOnLayoutRootClickListener = OnLayoutRootClickListener;
        synchronized(this) {
            // Sets bit 0x1 only, which executeBindings never checks, so the rebind requested below
            // changes no view; clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
        // localize variables for thread safety
        // onLayoutRootClickListener
        android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;
        // color8
        int color8 = 0;

        // color8 is read from AppConfigModel only on a full rebind, so a later change there
        // reaches the text views only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {



                // read color8
                color8 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutRoot.setOnClickListener(mCallback86);
            this.tvMagazineSetDesc.setTextColor(color8);
            this.tvMagazineSetTitle.setTextColor(color8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onLayoutRootClickListener
        android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;
        // onLayoutRootClickListener != null
        boolean onLayoutRootClickListenerJavaLangObjectNull = false;



        onLayoutRootClickListenerJavaLangObjectNull = (onLayoutRootClickListener) != (null);
        // A click with no listener set is dropped, so taps before setOnLayoutRootClickListener do
        // nothing.
        if (onLayoutRootClickListenerJavaLangObjectNull) {




            onLayoutRootClickListener.onClick(callbackArg_0);
        }
    }

}
