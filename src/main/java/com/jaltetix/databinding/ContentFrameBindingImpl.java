/*
 * Builds the concrete binding for content_frame. The view tree is mapped into 6 slots, which are
 * cast into the superclass fields. On each rebind the binding reads color 8 from AppConfigModel
 * and applies it to both toolbar text views. A single dirty bit, 0x1, set by invalidateAll and
 * cleared under the lock in executeBindings, decides whether the color is applied. There are no
 * variables or observed fields.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public class ContentFrameBindingImpl extends ContentFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 3 to 5 by view id. Slots 0 to 2 have their tags cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.dialog_frame, 5);
    }

    /**
     * Starts with all bits set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ContentFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one more than the highest slot index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the RelativeLayout root, and slots 1 and 2 are the title and storage-info
        // texts. A type that does not match its slot throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.toolbarStorageInfo.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass that colors the two toolbar texts.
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
        // Any id is accepted and reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically with respect to invalidateAll, so an invalidation
        // that arrives mid-pass schedules a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxColor8 = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxColor8 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8();
        }
        // Both texts receive the same color value, so they always change together.
        if ((dirtyFlags & 0x1L) != 0) {
            this.toolbarStorageInfo.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor8);
            this.toolbarTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor8);
        }
    }
}
