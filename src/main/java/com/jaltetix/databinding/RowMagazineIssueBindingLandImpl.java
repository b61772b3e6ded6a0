/*
 * Landscape form of the magazine issue row binding: it forwards container and cover clicks to
 * settable listeners and fills a see-through overlay with a configured color. Views are resolved
 * once into a four-slot array; a bit mask tracks pending work, and executeBindings takes and
 * clears it before writing to the views. Two click wrappers with ids 1 and 2 are set on the views
 * once, and _internalCallbackOnClick picks the listener field current when the click arrives, so
 * changing a listener takes effect without another bind pass.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class RowMagazineIssueBindingLandImpl extends RowMagazineIssueBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 3 is resolved by the placeholder id; slots 0 to 2 come from views the layout marks for
     * binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Wrapper for cover clicks, paired with the container wrapper above; both are created once in
     * the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public RowMagazineIssueBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-element array from mapBindings is indexed by the slot numbers the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowMagazineIssueBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed; slot 3 is passed ahead of slot 2 because
        // that is the super parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.jaltetix.customview.AspectRatioImageview) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Only the views mapped without an id get their tags reset to null; the placeholder keeps
        // its tag.
        this.itemContainerLayout.setTag(null);
        this.ivCover.setTag(null);
        this.viewTransparentCover.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 select the container and cover cases in _internalCallbackOnClick, so they
        // must stay in step with that switch.
        mCallback4 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        // The starting all-ones mask becomes 0x4, which is the bit that drives the first full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears bits 0x1 and 0x2, which executeBindings never tests, so
                // nothing pending is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including ones executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 22 goes to the container setter and 25 to the cover setter, with false for any other
        // id; a wrong-typed non-null value throws ClassCastException.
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
     * Bit 0x1 marks a pending pass that changes no view; the stored listener is picked up directly
     * on the next click.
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
     * Mirrors the container setter using bit 0x2 and property id 25.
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
        // No observed fields exist, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is swapped to zero under the lock, so updates made during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemContainerLayoutClickListener = mOnItemContainerLayoutClickListener;
        android.view.View.OnClickListener onIvCoverClickListener = mOnIvCoverClickListener;
        int color1_60 = 0;

        // On a pass without bit 0x4 the color stays 0 and is skipped, as both blocks test the same
        // bit.
        if ((dirtyFlags & 0x4L) != 0) {
            // read AppConfigModel.getColor1_60()
            color1_60 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1_60();
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Sets the fixed wrappers rather than the listeners, and turns the color int into a
            // ColorDrawable for the overlay background.
            this.itemContainerLayout.setOnClickListener(mCallback3);
            this.ivCover.setOnClickListener(mCallback4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewTransparentCover, androidx.databinding.adapters.Converters.convertColorToDrawable(color1_60));
        }
    }
    /**
     * Snapshots both listener fields so a concurrent setter cannot null one between the check and
     * the call; id 1 goes to the container, id 2 to the cover, and a null listener or unknown id
     * is ignored.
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
