/*
 * Binds the Large variant of the read/subscribe row. It shares the base class, variable ids, dirty
 * bits and click routing with the standard implementation. The difference is that its button
 * backgrounds are the read and subscribe drawables from DrawableModel rather than plain colours.
 * Only colour 9 is read, for both button texts. As in the standard variant, views change only on
 * the full-rebind bit 0x4, and clicks reach whatever listener the fields hold at that moment.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReadSubscribeBindingLargeImpl extends LayoutReadSubscribeBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutReadSubscribeBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot layout is the same as in the standard variant: 0 is the container, 1 is btnRead
        // and 2 is btnSubscribe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutReadSubscribeBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback20 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. 0x1 and 0x2 mark the read and subscribe listeners
                // and do not change views by themselves.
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
            // The same ids as the standard variant, so callers can set variables without knowing
            // which variant was inflated.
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
        // Stores the listener, sets 0x1 and notifies id 7. The next pass leaves the views as they
        // are, because the callback reads this field on each click.
        this.mOnBtnReadClickListener = OnBtnReadClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnBtnSubscribeClickListener(@Nullable android.view.View.OnClickListener OnBtnSubscribeClickListener) {
        // Stores the listener, sets 0x2 and notifies id 10. As with the read listener, no view
        // work follows.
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
        // appConfig color 9
        int appConfigColor9 = 0;
        // onBtnSubscribeClickListener
        android.view.View.OnClickListener onBtnSubscribeClickListener = mOnBtnSubscribeClickListener;
        // com.jaltetix.bindingAdapters.DrawableModel.getReadDrawable()
        android.graphics.drawable.Drawable drawableGetReadDrawable = null;
        // com.jaltetix.bindingAdapters.DrawableModel.getSubscribeDrawable()
        android.graphics.drawable.Drawable drawableGetSubscribeDrawable = null;
        // Drawables and colour 9 are fetched only on a full rebind. A later change in
        // DrawableModel or AppConfigModel shows up only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                // read app config color 9
                appConfigColor9 = com.jaltetix.bindingAdapters.AppConfigModel.getColor9();
                // read com.jaltetix.bindingAdapters.DrawableModel.getReadDrawable()
                drawableGetReadDrawable = com.jaltetix.bindingAdapters.DrawableModel.getReadDrawable();
                // read com.jaltetix.bindingAdapters.DrawableModel.getSubscribeDrawable()
                drawableGetSubscribeDrawable = com.jaltetix.bindingAdapters.DrawableModel.getSubscribeDrawable();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Uses DrawableModel's read drawable directly, where the standard variant converts
            // colour 5 into a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnRead, drawableGetReadDrawable);
            // Attaches the callback and not the listener itself, so a later listener change needs
            // no reattachment.
            this.btnRead.setOnClickListener(mCallback19);
            this.btnRead.setTextColor(appConfigColor9);
            // The subscribe button gets its own drawable from DrawableModel but shares text colour
            // 9 with the read button.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubscribe, drawableGetSubscribeDrawable);
            this.btnSubscribe.setOnClickListener(mCallback20);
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
