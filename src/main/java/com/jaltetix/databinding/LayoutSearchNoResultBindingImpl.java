/*
 * Concrete binding for the no-result layout. It pulls three views out of the inflated tree, sets
 * the text view's colour and tints the image from static AppConfigModel getters. It has no
 * variables and no observed fields, so views are refreshed only after invalidateAll, which the
 * constructor calls. executeBindings takes and clears the single dirty bit under the instance
 * lock. When that bit was set, it reads both colours and applies them.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("All")
public class LayoutSearchNoResultBindingImpl extends LayoutSearchNoResultBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jaltetix.customview.customfont.CustomFontTextView mboundView2;

    public LayoutSearchNoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into a 3-slot array. Slot 0 is the root LinearLayout, slot 1
        // the image view and slot 2 the text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSearchNoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view. setRootTag then
        // records this binding on the root so bind can return it later.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it means reapply every colour.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it immediately.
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
        // The layout declares no variables, so every id is ignored but still reported as set.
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
        int androidxDatabindingViewDataBindingSafeUnboxColor11_4 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColor8_40 = 0;

        // The getters are read only while the bit is set. A colour change in AppConfigModel
        // appears only after the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {


                // read com.jaltetix.bindingAdapters.AppConfigModel.getColor11_4()
                androidxDatabindingViewDataBindingSafeUnboxColor11_4 = com.jaltetix.bindingAdapters.AppConfigModel.getColor11_4();
                // read com.jaltetix.bindingAdapters.AppConfigModel.getColor8_40()
                androidxDatabindingViewDataBindingSafeUnboxColor8_40 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8_40();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor8_40);
            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor8_40);
            // Image tint lists need API 21. On older builds the image keeps its own colours and
            // only the text is recoloured.
            if (getBuildSdkInt() >= 21) {
                this.viewImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxColor11_4));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
