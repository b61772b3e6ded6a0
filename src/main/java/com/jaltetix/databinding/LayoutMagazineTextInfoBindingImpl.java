/*
 * Fills in the magazine text-info binding by finding its five views and coloring all four text
 * views with AppConfigModel.getColor8(). It has no variables and no observed fields, so the single
 * 0x1 dirty bit raised by invalidateAll is the only thing that makes executeBindings touch the
 * views.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.bindingAdapters.AppConfigModel;

public class LayoutMagazineTextInfoBindingImpl extends LayoutMagazineTextInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll sets it to 0x1, the only
     * bit that executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public LayoutMagazineTextInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views: slot 0 is the container, 1 the title, 2 the volume,
        // 3 the date and 4 the description, which are passed to the superclass in declared order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMagazineTextInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[4]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags used to locate these views during mapping, so each tag is free again.
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVolume.setTag(null);
        this.viewMagazineTextInfo.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidateAll that arrives during
        // this pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorMagazineDefaultTitleColor = 0;

        // The color is fetched only when bit 0x1 is set, which happens only through invalidateAll.
        // A later change to the configured color therefore shows only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // read com.jaltetix.bindingAdapters.AppConfigModel.getColor8()
            colorMagazineDefaultTitleColor = AppConfigModel.getColor8();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // All four text views share the single getColor8 value.
            this.tvDate.setTextColor(colorMagazineDefaultTitleColor);
            this.tvDescription.setTextColor(colorMagazineDefaultTitleColor);
            this.tvTitle.setTextColor(colorMagazineDefaultTitleColor);
            this.tvVolume.setTextColor(colorMagazineDefaultTitleColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
