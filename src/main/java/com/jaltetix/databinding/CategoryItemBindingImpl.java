/*
 * Binds one category item: a container, a background image and a title. At construction it creates
 * a single click callback with source id 1 and runs a full invalidation. The first executeBindings
 * attaches that callback to the image and colors the title from AppConfigModel. A click goes
 * through _internalCallbackOnClick, which reads the listener field at that moment, so a new
 * listener takes effect without any view being rebound.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.bindingAdapters.AppConfigModel;

public class CategoryItemBindingImpl extends CategoryItemBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all three views are found by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 container, 1 background image, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            );
        this.ivBackground.setTag(null);
        this.layoutContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2, which replaces any earlier flags, including the
                // all-ones initial value.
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
        // Only id 23 is handled; any other id returns false and stores nothing.
        if (23 == variableId) {
            setOnIvBackgroundClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnIvBackgroundClickListener(@Nullable android.view.View.OnClickListener OnIvBackgroundClickListener) {
        this.mOnIvBackgroundClickListener = OnIvBackgroundClickListener;
        synchronized(this) {
            // Sets 0x1, but executeBindings acts only on 0x2, so this rebind changes no view. The
            // callback reads the new field on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Reports id 23 to this binding's property observers.
        notifyPropertyChanged(23);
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
        android.view.View.OnClickListener onIvBackgroundClickListener = mOnIvBackgroundClickListener;
        int AppThemeControllerSubcolor8 = 0;

        // With only 0x1 set, the color stays 0 and is not applied.
        if ((dirtyFlags & 0x2L) != 0) {
            AppThemeControllerSubcolor8 = AppConfigModel.getColor8();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBackground.setOnClickListener(mCallback5);
            this.tvTitle.setTextColor(AppThemeControllerSubcolor8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onIvBackgroundClickListener != null
        boolean onIvBackgroundClickListenerJavaLangObjectNull = false;
        // onIvBackgroundClickListener
        android.view.View.OnClickListener onIvBackgroundClickListener = mOnIvBackgroundClickListener;



        // A null listener turns the click into a no-op instead of throwing.
        onIvBackgroundClickListenerJavaLangObjectNull = (onIvBackgroundClickListener) != (null);
        if (onIvBackgroundClickListenerJavaLangObjectNull) {




            onIvBackgroundClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onIvBackgroundClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
