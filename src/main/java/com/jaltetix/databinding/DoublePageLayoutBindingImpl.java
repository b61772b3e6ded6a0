/*
 * Implements the double page binding: it finds the layout's views, tracks changed properties in a
 * bit set, and routes clicks on the two item layouts through two listener objects created once in
 * the constructor, which _internalCallbackOnClick handles by id. That method reads whichever
 * listener is set at click time, so changing a listener never needs the views rewired. Bits 0x1
 * and 0x2 mark the two listeners as changed; 0x4 is set only by invalidateAll and is the only bit
 * executeBindings acts on, attaching the click listeners.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

/**
 * Two page thumbnails side by side (a spread), each with its own click listener.
 */
public class DoublePageLayoutBindingImpl extends DoublePageLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id get slots 3 to 11; slots 1 and 2 go to the two item layouts,
        // which have no entry here, and slot 0 to the root.
        sViewsWithIds.put(R.id.layout_covers, 3);
        sViewsWithIds.put(R.id.iv_small_page1, 4);
        sViewsWithIds.put(R.id.iv_small_page2, 5);
        sViewsWithIds.put(R.id.layout_selected_left, 6);
        sViewsWithIds.put(R.id.layout_selected_right, 7);
        sViewsWithIds.put(R.id.layout_selected_double, 8);
        sViewsWithIds.put(R.id.layout_number, 9);
        sViewsWithIds.put(R.id.tv_page_number1, 10);
        sViewsWithIds.put(R.id.tv_page_number2, 11);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DoublePageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DoublePageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags by which mapBindings located the two item layouts.
        this.layoutItem1.setTag(null);
        this.layoutItem2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, replacing any pending 0x1 or 0x2, so the next pass attaches both
                // click listeners.
                mDirtyFlags = 0x4L;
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
        // For example setVariable(36, l) calls setOnLayoutItem1ClickListener(l), which sets bit
        // 0x1, notifies property 36 and requests a rebind; the pass then finds 0x1 & 0x4 == 0 and
        // leaves the views alone, yet the next click on layoutItem1 reaches l through case 1. Ids
        // other than 36 and 37 return false.
        if (36 == variableId) {
            setOnLayoutItem1ClickListener((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setOnLayoutItem2ClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnLayoutItem1ClickListener(@Nullable android.view.View.OnClickListener OnLayoutItem1ClickListener) {
        this.mOnLayoutItem1ClickListener = OnLayoutItem1ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 36, the same id setVariable maps to this listener.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOnLayoutItem2ClickListener(@Nullable android.view.View.OnClickListener OnLayoutItem2ClickListener) {
        this.mOnLayoutItem2ClickListener = OnLayoutItem2ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        // Runs only after invalidateAll, so the views keep the same two callback objects for the
        // binding's lifetime.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutItem1.setOnClickListener(mCallback87);
            this.layoutItem2.setOnClickListener(mCallback88);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reads the field at click time; with no listener set, the click is ignored.
            case 1: {
                // onLayoutItem1ClickListener
                android.view.View.OnClickListener onLayoutItem1ClickListener = mOnLayoutItem1ClickListener;
                // onLayoutItem1ClickListener != null
                boolean onLayoutItem1ClickListenerJavaLangObjectNull = (onLayoutItem1ClickListener) != (null);
                if (onLayoutItem1ClickListenerJavaLangObjectNull) {

                    onLayoutItem1ClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // The same for the second item layout and mOnLayoutItem2ClickListener.
            case 2: {
                // onLayoutItem2ClickListener
                android.view.View.OnClickListener onLayoutItem2ClickListener = mOnLayoutItem2ClickListener;
                // onLayoutItem2ClickListener != null
                boolean onLayoutItem2ClickListenerJavaLangObjectNull = (onLayoutItem2ClickListener) != (null);
                if (onLayoutItem2ClickListenerJavaLangObjectNull) {

                    onLayoutItem2ClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onLayoutItem1ClickListener
        flag 1 (0x2L): onLayoutItem2ClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
