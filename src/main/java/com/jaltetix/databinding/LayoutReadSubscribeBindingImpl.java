/*
 * Binds the read/subscribe row in its standard variant. The buttons' backgrounds and text colour
 * come from AppConfigModel colours, and their clicks are forwarded to the read and subscribe
 * listeners. The setters store a listener and set bit 0x1 or 0x2, but executeBindings only updates
 * views on bit 0x4, which invalidateAll sets. The two callback objects read the listener fields
 * when a click arrives, so replacing a listener needs no view update.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReadSubscribeBindingImpl extends LayoutReadSubscribeBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three views are found through their layout tags.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutReadSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the LinearLayout root, 1 is btnRead and 2 is
        // btnSubscribe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutReadSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional order must match the base class constructor: btnRead, then btnSubscribe,
        // then the container.
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[1]
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout tag that mapBindings used to find each view.
        this.btnRead.setTag(null);
        this.btnSubscribe.setTag(null);
        this.viewReadSubscribe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is the read listener, 0x2 the subscribe listener and 0x4 a full
                // rebind. The initial -1L is replaced here with 0x4 alone.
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
            // Id 7 is the read listener and id 10 the subscribe listener. Any other id returns
            // false, and a value of another type throws ClassCastException.
            if (7 == variableId) {
                setOnBtnReadClickListener((android.view.View.OnClickListener) variable);
            }
            else if (10 == variableId) {
                setOnBtnSubscribeClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOnBtnReadClickListener(@Nullable android.view.View.OnClickListener OnBtnReadClickListener) {
        // Setting 0x1 makes hasPendingBindings true, but the next pass skips view work because
        // only 0x4 triggers it.
        this.mOnBtnReadClickListener = OnBtnReadClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnBtnSubscribeClickListener(@Nullable android.view.View.OnClickListener OnBtnSubscribeClickListener) {
        this.mOnBtnSubscribeClickListener = OnBtnSubscribeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs concurrently sets a
            // new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onBtnReadClickListener
        android.view.View.OnClickListener onBtnReadClickListener = mOnBtnReadClickListener;
        // appConfig color 7
        int appConfigColor7 = 0;
        // onBtnSubscribeClickListener
        android.view.View.OnClickListener onBtnSubscribeClickListener = mOnBtnSubscribeClickListener;
        // appConfig color 9
        int appConfigColor9 = 0;
        // appConfig color 5
        int appConfigColor5 = 0;
        // Colours are read only on a full rebind: 5 for the read background, 7 for the subscribe
        // background and 9 for both text colours.
        if ((dirtyFlags & 0x4L) != 0) {

                // read app config color 7
                appConfigColor7 = com.jaltetix.bindingAdapters.AppConfigModel.getColor7();
                // read app config color 5
                appConfigColor5 = com.jaltetix.bindingAdapters.AppConfigModel.getColor5();
                // read app config color 9
                appConfigColor9 = com.jaltetix.bindingAdapters.AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // convertColorToDrawable wraps the colour in a drawable because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnRead, androidx.databinding.adapters.Converters.convertColorToDrawable(appConfigColor5));
            // Attaches the callback and not the listener itself, so a later listener change needs
            // no reattachment.
            this.btnRead.setOnClickListener(mCallback28);
            this.btnRead.setTextColor(appConfigColor9);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubscribe, androidx.databinding.adapters.Converters.convertColorToDrawable(appConfigColor7));
            this.btnSubscribe.setOnClickListener(mCallback29);
            this.btnSubscribe.setTextColor(appConfigColor9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                // mOnBtnReadClickListener != null
                boolean mOnBtnReadClickListenerJavaLangObjectNull = false;
                // mOnBtnReadClickListener
                android.view.View.OnClickListener mOnBtnReadClickListener1 = mOnBtnReadClickListener;

                // The listener is checked from a local copy, so a concurrent setter that nulls the
                // field cannot break the call. With no listener set, the click does nothing.
                mOnBtnReadClickListenerJavaLangObjectNull = (mOnBtnReadClickListener1) != (null);
                if (mOnBtnReadClickListenerJavaLangObjectNull) {
                    mOnBtnReadClickListener1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // mOnBtnSubscribeClickListener != null
                boolean mOnBtnSubscribeClickListenerJavaLangObjectNull = false;
                // mOnBtnSubscribeClickListener
                android.view.View.OnClickListener mOnBtnSubscribeClickListener1 = mOnBtnSubscribeClickListener;

                // The same local-copy check applies here. With no listener set, a subscribe click
                // is silently dropped.
                mOnBtnSubscribeClickListenerJavaLangObjectNull = (mOnBtnSubscribeClickListener1) != (null);
                if (mOnBtnSubscribeClickListenerJavaLangObjectNull) {
                    mOnBtnSubscribeClickListener1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
