/*
 * Maps the header layout into three slots and colours it from static AppConfigModel getters. Both
 * text views get getColorHeaderItem. The root gets a solid background made from
 * getColorSubscriptionHeaderBackground. The binding has no variables or observed fields, so only
 * invalidateAll sets its one dirty bit. executeBindings reads and clears that bit under the lock
 * before touching any view.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("All")
public class LayoutSubscriptionHeaderBindingImpl extends LayoutSubscriptionHeaderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jaltetix.customview.customfont.CustomFontTextView mboundView1;

    public LayoutSubscriptionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root LinearLayout, 1 a text view kept private as
        // mboundView1, and 2 the public price label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSubscriptionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2 goes to the parent class. The other two views stay private to this class.
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            );
        // super has already assigned headerLabelPrice, so its marker can be cleared before the
        // private fields are set.
        this.headerLabelPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. It overwrites the initial all-ones
                // value.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is ignored and still reported as set.
        return true;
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
        int androidxDatabindingViewDataBindingSafeUnboxColorHeaderItem = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColorSubscriptionHeaderBackground = 0;

        // Both colours are read together, and only when a full rebind is pending.
        if ((dirtyFlags & 0x1L) != 0) {


                // read com.jaltetix.bindingAdapters.AppConfigModel.getColorHeaderItem()
                androidxDatabindingViewDataBindingSafeUnboxColorHeaderItem = com.jaltetix.bindingAdapters.AppConfigModel.getColorHeaderItem();
                // read com.jaltetix.bindingAdapters.AppConfigModel.getColorSubscriptionHeaderBackground()
                androidxDatabindingViewDataBindingSafeUnboxColorSubscriptionHeaderBackground = com.jaltetix.bindingAdapters.AppConfigModel.getColorSubscriptionHeaderBackground();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The price label and mboundView1 share one colour.
            this.headerLabelPrice.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColorHeaderItem);
            // Converters.convertColorToDrawable wraps the colour int in a ColorDrawable, and
            // ViewBindingAdapter.setBackground applies it to the root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorSubscriptionHeaderBackground));
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColorHeaderItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
