/*
 * Concrete binding for the multiset list item. It attaches one click callback to the root
 * RelativeLayout and colors the title from AppConfigModel. The item-click listener lives in a
 * field that the callback reads at click time, so setting it marks bit 0x1 and notifies observers,
 * yet no view update depends on that bit. Bit 0x2 is the only one executeBindings acts on, and
 * only invalidateAll sets it. The constructor calls invalidateAll once. The dirty flags are read
 * and cleared under the object lock.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class MultisetListItemLayoutBindingImpl extends MultisetListItemLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. Only the blurring image view is located by id, in slot 2;
     * slots 0 and 1 come from tagged views, whose tags the constructor clears.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurring_view, 2);
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public MultisetListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count of the bindings array and covers the indices 0 to 2 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MultisetListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.tvMagazineSetTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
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
        if (22 == variableId) {
            setOnItemContainerLayoutClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemContainerLayoutClickListener(@Nullable android.view.View.OnClickListener OnItemContainerLayoutClickListener) {
        this.mOnItemContainerLayoutClickListener = OnItemContainerLayoutClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
        // appconfigmodelColor8 stays 0 when bit 0x2 is clear, but in that case the branch that
        // would use it is skipped too.
        int appconfigmodelColor8 = 0;
        android.view.View.OnClickListener onItemContainerLayoutClickListener = mOnItemContainerLayoutClickListener;

        if ((dirtyFlags & 0x2L) != 0) {
                // read com.jaltetix.bindingAdapters.AppConfigModel.getColor8()
                appconfigmodelColor8 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attaching mCallback66 rather than the listener means later setter calls need no
            // rebind, because the callback fetches the current field on each click.
            this.rootLayout.setOnClickListener(mCallback66);
            this.tvMagazineSetTitle.setTextColor(appconfigmodelColor8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemContainerLayoutClickListener
        android.view.View.OnClickListener onItemContainerLayoutClickListener = mOnItemContainerLayoutClickListener;
        // onItemContainerLayoutClickListener != null
        boolean onItemContainerLayoutClickListenerJavaLangObjectNull = false;
        onItemContainerLayoutClickListenerJavaLangObjectNull = (onItemContainerLayoutClickListener) != (null);


        if(onItemContainerLayoutClickListenerJavaLangObjectNull) {
            onItemContainerLayoutClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemContainerLayoutClickListener
        flag 1 (0x2L): AppConfigModel color and click callback
      flag mapping end*/
}
