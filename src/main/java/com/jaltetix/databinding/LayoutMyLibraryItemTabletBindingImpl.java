/*
 * Binds a tablet library-item layout and routes clicks from its cover image, cloud icon and delete
 * icon to listeners the caller supplies. The typed setters or setVariable store a listener, set
 * one dirty bit and request a rebind. executeBindings takes and clears the flags, but it only
 * touches views when the full-rebind bit 0x10 is set, and the constructor raises that bit through
 * invalidateAll. The four callback objects read the listener fields at click time, so a listener
 * can be replaced without re-attaching anything to the views. mDirtyFlags is read and written only
 * while synchronized on this.
 */
package com.jaltetix.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.DrawableModel;

public class LayoutMyLibraryItemTabletBindingImpl extends LayoutMyLibraryItemTabletBinding implements com.jaltetix.generated.callback.OnClickListener.Listener, com.jaltetix.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no bound expression. mapBindings stores them at the
        // given slots 5 and 6 of the bindings array, after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_progress_container, 5);
        sViewsWithIds.put(R.id.layout_container_iv_delete, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback81;
    /**
     * The four callbacks are final and are created once in the constructor. Each carries a source
     * id from 1 to 4, which the _internalCallback methods use to choose the listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 7-slot array, which the private
     * constructor then unpacks.
     */
    public LayoutMyLibraryItemTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMyLibraryItemTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout holds at that index. A mismatched index
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jaltetix.glide.utils.customview.GlideView) bindings[1]
            );
        // Clears the layout tag that mapBindings used to locate each bound view.
        this.downloadProgressLayout.setTag(null);
        this.ivCloud.setTag(null);
        this.ivDelete.setTag(null);
        this.layoutCoverContainer.setTag(null);
        this.viewImage.setTag(null);
        // Attaches this binding to the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback83 = new com.jaltetix.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.jaltetix.generated.callback.OnLongClickListener(this, 2);
        mCallback82 = new com.jaltetix.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 is the image click listener, 0x2 the image long-click listener, 0x4 the
     * cloud listener, 0x8 the delete listener and 0x10 a full rebind. The field starts at -1L, but
     * the constructor's call here replaces that with just 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false, a value of the wrong type throws ClassCastException from the cast, and null
        // clears that listener.
        boolean variableSet = true;
            if (52 == variableId) {
                setOnViewImageClickListener((android.view.View.OnClickListener) variable);
            }
            else if (53 == variableId) {
                setOnViewImageLongClickListener((android.view.View.OnLongClickListener) variable);
            }
            else if (24 == variableId) {
                setOnIvCloudClickListener((android.view.View.OnClickListener) variable);
            }
            else if (26 == variableId) {
                setOnIvDeleteClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOnViewImageClickListener(@Nullable android.view.View.OnClickListener OnViewImageClickListener) {
        // The field is written before the bit is set. Bit 0x1 alone makes executeBindings do no
        // view work, because the callback reads this field when a click arrives.
        this.mOnViewImageClickListener = OnViewImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setOnViewImageLongClickListener(@Nullable android.view.View.OnLongClickListener OnViewImageLongClickListener) {
        this.mOnViewImageLongClickListener = OnViewImageLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setOnIvCloudClickListener(@Nullable android.view.View.OnClickListener OnIvCloudClickListener) {
        this.mOnIvCloudClickListener = OnIvCloudClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnIvDeleteClickListener(@Nullable android.view.View.OnClickListener OnIvDeleteClickListener) {
        this.mOnIvDeleteClickListener = OnIvDeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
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
        // Takes and clears the flags under the lock. A setter that runs during binding sets a
        // fresh bit and so causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onViewImageClickListener
        android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;
        // onViewImageLongClickListener
        android.view.View.OnLongClickListener onViewImageLongClickListener = mOnViewImageLongClickListener;
        // onIvCloudClickListener
        android.view.View.OnClickListener onIvCloudClickListener = mOnIvCloudClickListener;
        Drawable layerProgressDrawable = null;
        // onIvDeleteClickListener
        android.view.View.OnClickListener onIvDeleteClickListener = mOnIvDeleteClickListener;
        // Example: the first pass sees 0x10, sets the progress drawable and attaches all four
        // callbacks. A later setOnIvCloudClickListener sets only 0x4, so the next pass skips this
        // block entirely.
        if ((dirtyFlags & 0x10L) != 0) {
            layerProgressDrawable = DrawableModel.getLayerProgressDrawable();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.downloadProgressLayout.setProgressDrawable(layerProgressDrawable);
            this.ivCloud.setOnClickListener(mCallback82);
            this.ivDelete.setOnClickListener(mCallback83);
            this.viewImage.setOnClickListener(mCallback80);
            this.viewImage.setOnLongClickListener(mCallback81);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 never reaches this switch because it belongs to the long-click path. Any id
        // without a case does nothing.
        switch(sourceId) {
            case 1: {
                // mOnViewImageClickListener != null
                boolean mOnViewImageClickListenerJavaLangObjectNull = false;
                // mOnViewImageClickListener
                android.view.View.OnClickListener mOnViewImageClickListener1 = mOnViewImageClickListener;

                // The field was copied to a local first, so a concurrent setter that nulls it
                // cannot cause a NullPointerException between the check and the call.
                mOnViewImageClickListenerJavaLangObjectNull = (mOnViewImageClickListener1) != (null);
                if (mOnViewImageClickListenerJavaLangObjectNull) {
                    mOnViewImageClickListener1.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // mOnIvCloudClickListener != null
                boolean mOnIvCloudClickListenerJavaLangObjectNull = false;
                // mOnIvCloudClickListener
                android.view.View.OnClickListener mOnIvCloudClickListener1 = mOnIvCloudClickListener;

                mOnIvCloudClickListenerJavaLangObjectNull = (mOnIvCloudClickListener1) != (null);
                if (mOnIvCloudClickListenerJavaLangObjectNull) {
                    mOnIvCloudClickListener1.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // mOnIvDeleteClickListener != null
                boolean mOnIvDeleteClickListenerJavaLangObjectNull = false;
                // mOnIvDeleteClickListener
                android.view.View.OnClickListener mOnIvDeleteClickListener1 = mOnIvDeleteClickListener;

                mOnIvDeleteClickListenerJavaLangObjectNull = (mOnIvDeleteClickListener1) != (null);
                if (mOnIvDeleteClickListenerJavaLangObjectNull) {
                    mOnIvDeleteClickListener1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // onViewImageLongClickListener != null
        boolean onViewImageLongClickListenerJavaLangObjectNull = false;
        // onViewImageLongClickListener
        android.view.View.OnLongClickListener onViewImageLongClickListener1 = mOnViewImageLongClickListener;

        boolean onViewImageLongClickListenerCallbackLayoutViewIsFalse = false;

        onViewImageLongClickListenerJavaLangObjectNull = (onViewImageLongClickListener1) != (null);
        if (onViewImageLongClickListenerJavaLangObjectNull) {
            onViewImageLongClickListenerCallbackLayoutViewIsFalse = onViewImageLongClickListener1.onLongClick(callbackArg_0);
        }
        // With no listener this returns false, so the view reports the long press as not handled.
        return onViewImageLongClickListenerCallbackLayoutViewIsFalse;
    }
}
