/*
 * Concrete binding for issues_layout. It finds the views by id and paints the root frame layout's
 * background with a color read from the app configuration model. There is no bindable variable,
 * only one dirty bit meaning the color must be reapplied. invalidateAll sets that bit and
 * schedules a rebind, and executeBindings clears it and applies the color. Dirty flags are read
 * and written under the instance lock, so an invalidation arriving while a pass runs is kept for
 * the next pass.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public class IssuesLayoutBindingImpl extends IssuesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root,
        // which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.dialog_frame, 4);
    }

    public IssuesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: the root at index 0 and the four id-mapped views at
        // indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IssuesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to constructor arguments as 1 content frame, 4 dialog frame, 0 root frame, 2
        // toolbar, 3 title, matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            );
        this.frameLayout.setTag(null);
        // Associates this binding with the root view after the views are assigned.
        setRootTag(root);
        // Runs last so the first scheduled pass already sees every view field set and applies the
        // color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x1 is the only flag this binding
                // uses.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a bit set during the apply
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        int bgColor = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // Read only when the bit is set; a later change in the model shows up only after
            // another invalidateAll.
            bgColor = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(bgColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
