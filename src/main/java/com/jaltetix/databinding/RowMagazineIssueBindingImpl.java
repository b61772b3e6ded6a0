/*
 * Binds one magazine issue row: clicks on the item container and on the cover image are forwarded
 * to replaceable listeners, and a see-through overlay view is painted with a configured color. The
 * constructor maps views once into a four-slot array, then a bit mask records pending work.
 * invalidateAll sets that mask and requestRebind schedules executeBindings, which takes and clears
 * the mask and writes to the views. Clicks pass through two fixed callback objects with ids 1 and
 * 2, and _internalCallbackOnClick sends each to the listener field current at click time, so a new
 * listener works without a rebind.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class RowMagazineIssueBindingImpl extends RowMagazineIssueBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the placeholder is found by id, landing in slot 3; the other three slots are filled
     * from views the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Fixed wrapper for container clicks; it and the cover wrapper above are set on the views once
     * and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public RowMagazineIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array whose slot indexes are the ones the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowMagazineIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, which is why onFieldChange has nothing
        // to report; slot 3 is passed before slot 2 to match the super parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.jaltetix.customview.AspectRatioImageview) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // The three views mapped without an id have their tags reset to null; the placeholder,
        // found by id, is left alone.
        this.itemContainerLayout.setTag(null);
        this.ivCover.setTag(null);
        this.viewTransparentCover.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        // Id 1 here and id 2 on the cover wrapper must match the switch cases in
        // _internalCallbackOnClick, or clicks reach the wrong listener or none.
        mCallback53 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x4, so the first pass sets both click wrappers
        // and the overlay color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped; executeBindings tests
                // only 0x4, so no work is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings zeroes the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 22 sets the container listener and 25 the cover listener; other ids return false. A
     * non-null value of another type throws ClassCastException, and null clears the listener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setOnItemContainerLayoutClickListener((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setOnIvCoverClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 only keeps hasPendingBindings true until the next pass, because executeBindings acts
     * on 0x4; the new listener is used since clicks read the field when they happen.
     */
    @Override
    public void setOnItemContainerLayoutClickListener(@Nullable android.view.View.OnClickListener OnItemContainerLayoutClickListener) {
        this.mOnItemContainerLayoutClickListener = OnItemContainerLayoutClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and property id 25.
     */
    @Override
    public void setOnIvCoverClickListener(@Nullable android.view.View.OnClickListener OnIvCoverClickListener) {
        this.mOnIvCoverClickListener = OnIvCoverClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no fields are registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter running during this pass
        // marks bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemContainerLayoutClickListener = mOnItemContainerLayoutClickListener;
        android.view.View.OnClickListener onIvCoverClickListener = mOnIvCoverClickListener;
        int color1_60 = 0;

        // The color is read only on a full pass; otherwise it stays 0 but is never applied,
        // because the next block tests the same bit.
        if ((dirtyFlags & 0x4L) != 0) {
            // read AppConfigModel.getColor1_60()
            color1_60 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1_60();
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The views get the fixed wrappers, not the listener fields, so later listener changes
            // need no rebind; the color int is wrapped in a ColorDrawable for the overlay
            // background.
            this.itemContainerLayout.setOnClickListener(mCallback53);
            this.ivCover.setOnClickListener(mCallback54);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewTransparentCover, androidx.databinding.adapters.Converters.convertColorToDrawable(color1_60));
        }
    }
    /**
     * Each listener field is read once into a local so a concurrent setter cannot null it between
     * the check and the call. Source id 1 goes to the container listener, 2 to the cover listener;
     * a null listener or any other id makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onIvCoverClickListener
        android.view.View.OnClickListener onIvCoverClickListener = mOnIvCoverClickListener;
        // onItemContainerLayoutClickListener
        android.view.View.OnClickListener onItemContainerLayoutClickListener = mOnItemContainerLayoutClickListener;
        // onItemContainerLayoutClickListener != null
        boolean onItemContainerLayoutClickListenerJavaLangObjectNull = false;
        // onIvCoverClickListener != null
        boolean onIvCoverClickListenerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // onItemContainerLayoutClickListener != null
                onItemContainerLayoutClickListenerJavaLangObjectNull = (onItemContainerLayoutClickListener) != (null);
                if (onItemContainerLayoutClickListenerJavaLangObjectNull) {
                    onItemContainerLayoutClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onIvCoverClickListener != null
                onIvCoverClickListenerJavaLangObjectNull = (onIvCoverClickListener) != (null);
                if (onIvCoverClickListenerJavaLangObjectNull) {
                    onIvCoverClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemContainerLayoutClickListener
        flag 1 (0x2L): onIvCoverClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
