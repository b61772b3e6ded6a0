/*
 * Concrete binding for layout_banner that routes clicks on the image view to a caller-supplied
 * listener. It keeps two dirty bits: 0x1, set by setOnBannerClickListener, and 0x2, set by
 * invalidateAll. executeBindings attaches a single fixed click callback only when 0x2 is set, and
 * that callback looks up the current listener at click time. For example, setting a new listener
 * raises only 0x1, so the next pass changes nothing, yet the next click still reaches the new
 * listener because the fixed callback reads the field.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBannerBindingImpl extends LayoutBannerBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback67;

    public LayoutBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The banner is the root, so one slot is enough and it sits at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.StrictTouchImageView) bindings[0]
            );
        this.banner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // The callback must exist before invalidateAll, because the scheduled pass attaches it to
        // the banner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings attach the click callback; bit 0x1
                // stays clear until a listener is set.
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
        // Id 2 is the same id setOnBannerClickListener passes to notifyPropertyChanged; any other
        // id is reported as not handled.
        if (2 == variableId) {
            setOnBannerClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBannerClickListener(@Nullable android.view.View.OnClickListener OnBannerClickListener) {
        // The field is stored before the dirty bit and notification, so observers and the next
        // pass read the new value.
        this.mOnBannerClickListener = OnBannerClickListener;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so an earlier request to attach the
            // callback is not cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules a pass, but with only 0x1 set it does not touch the banner; the new listener
        // takes effect through the field read at click time.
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
        android.view.View.OnClickListener onBannerClickListener = mOnBannerClickListener;
        if ((dirtyFlags & 0x2L) != 0) {
            // Attaching only on 0x2 means this runs on the first pass and after invalidateAll, not
            // on each listener change.
            this.banner.setOnClickListener(mCallback67);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onBannerClickListener = mOnBannerClickListener;
        boolean onBannerClickListenerJavaLangObjectNull = false;



        onBannerClickListenerJavaLangObjectNull = (onBannerClickListener) != (null);
        // Clicks before any listener is set, or after it is set to null, are dropped.
        if (onBannerClickListenerJavaLangObjectNull) {



            onBannerClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBannerClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
