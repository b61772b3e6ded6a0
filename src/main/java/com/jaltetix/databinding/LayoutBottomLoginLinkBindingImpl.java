/*
 * Binds a footer layout whose root LinearLayout holds a plain text view and one clickable text
 * view, tvLogin. setOnTvLoginClickListener, called directly or through setVariable, stores the
 * caller's listener and marks a dirty bit. executeBindings acts only on the full-invalidation bit
 * 0x2: it applies two AppConfigModel colors and attaches a fixed wrapper listener with id 1.
 * _internalCallbackOnClick reads the caller's listener when the click arrives, so changing the
 * listener never requires touching the view.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBottomLoginLinkBindingImpl extends LayoutBottomLoginLinkBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jaltetix.customview.customfont.CustomFontTextView mboundView1;
    // variables
    private final android.view.View.OnClickListener mCallback72;
    /**
     * All bits set at first, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutBottomLoginLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root (0), the plain text view (1) and tvLogin (2), as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBottomLoginLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit, the only one executeBindings tests.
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
        // Returns false for any id other than 49; a non-listener value for 49 fails the cast with
        // ClassCastException.
        if (49 == variableId) {
            setOnTvLoginClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTvLoginClickListener(@Nullable android.view.View.OnClickListener OnTvLoginClickListener) {
        // Example: flags 0 become 0x1 here; executeBindings then sees 0x1 & 0x2 == 0 and skips all
        // view calls. The listener is still used, because the click callback reads this field
        // directly.
        this.mOnTvLoginClickListener = OnTvLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // Snapshot and clear under the lock; bits set by setters during the view updates
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onTvLoginClickListener = mOnTvLoginClickListener;
        int colorDialogText = 0;
        int color5 = 0;

        // Colors come from AppConfigModel only on full invalidation; later color changes need
        // invalidateAll to show.
        if ((dirtyFlags & 0x2L) != 0) {
                colorDialogText = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText();
                color5 = com.jaltetix.bindingAdapters.AppConfigModel.getColor5();
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setTextColor(colorDialogText);
            this.tvLogin.setOnClickListener(mCallback72);
            this.tvLogin.setTextColor(color5);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onTvLoginClickListener != null
                boolean androidxDatabindingViewDataBindingSafeUnboxMOnTvLoginClickListener = false;
                // onTvLoginClickListener
                android.view.View.OnClickListener onTvLoginClickListener = mOnTvLoginClickListener;


                androidxDatabindingViewDataBindingSafeUnboxMOnTvLoginClickListener = (onTvLoginClickListener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxMOnTvLoginClickListener) {





                    onTvLoginClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onTvLoginClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
