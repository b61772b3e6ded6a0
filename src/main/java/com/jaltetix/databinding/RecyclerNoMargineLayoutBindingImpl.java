/*
 * Binds the recycler_no_margine layout: its LinearLayout root gets a background color read from
 * AppConfigModel, and its RecyclerView is handed to the parent class. Construction maps the two
 * views, tags the root with this binding and calls invalidateAll, which sets dirty bit 0x1 and
 * schedules a rebind. executeBindings clears the flags and, when 0x1 was set, rereads the color
 * and sets it as a ColorDrawable background. Nothing else marks the binding dirty, so later color
 * changes show only after another invalidateAll.
 */
package com.jaltetix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class RecyclerNoMargineLayoutBindingImpl extends RecyclerNoMargineLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RecyclerNoMargineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Walks the inflated tree into a two-slot array: slot 0 is the root, slot 1 the view with
        // id recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerNoMargineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so later lookups on that view return this instance.
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; the id and value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMAppConfigModelGetColor1 = 0;

        if ((dirtyFlags & 0x1L) != 0) {



                // read AppConfigModel.getColor1()
                androidxDatabindingViewDataBindingSafeUnboxMAppConfigModelGetColor1 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxMAppConfigModelGetColor1));
        }
    }
    /* flag mapping
        flag 0 (0x1L): appConfigModel.color1
    flag mapping end*/
}
