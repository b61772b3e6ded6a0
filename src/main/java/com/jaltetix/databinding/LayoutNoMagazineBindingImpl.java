/*
 * Fills in the no-magazine layout with colours from AppConfigModel: a text colour for the
 * CustomFontTextView and a tint for the image. Colours are read only on a full rebind, and the
 * layout has no variables or listeners.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNoMagazineBindingImpl extends LayoutNoMagazineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is located through its layout tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jaltetix.customview.customfont.CustomFontTextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutNoMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the LinearLayout root, slot 1 viewImage and slot 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNoMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // 0x1 is the only dirty bit, and it means recompute everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
        android.content.res.ColorStateList viewImageTintList = null;
        int appConfigColor11_4 = 0;
        int appConfigColor8_30 = 0;

        // Both colours are read together under the same bit, so a later change in AppConfigModel
        // shows up only after invalidateAll and another pass.
        if ((dirtyFlags & 0x1L) != 0) {

                // read app config color 11_4
                appConfigColor11_4 = com.jaltetix.bindingAdapters.AppConfigModel.getColor11_4();
                // read app config color 8_30
                appConfigColor8_30 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8_30();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundView2.setTextColor(appConfigColor8_30);
            // Image tint lists exist only from API 21, so on older devices the image keeps its
            // untinted look while the text colour still applies.
            if (getBuildSdkInt() >= 21) {

                // Converts the single colour into a ColorStateList that uses it for every state.
                viewImageTintList = androidx.databinding.adapters.Converters.convertColorToColorStateList(appConfigColor11_4);
                this.viewImage.setImageTintList(viewImageTintList);
            }
        }
    }
}
