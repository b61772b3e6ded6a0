/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, painting the root's background from
 * a color read from AppConfigModel. The constructor resolves both views into a two-slot array,
 * passes the RecyclerView up to the parent class and calls invalidateAll, which sets the single
 * dirty bit and schedules a rebind. executeBindings later consumes that bit, rereads the color and
 * applies it as a ColorDrawable. No variables are taken and no fields are observed, so the color
 * is read again only when invalidateAll is called again.
 */
package com.jaltetix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the RecyclerView's id to slot 1 of the bindings array; slot 0 holds the tagged root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set so the binding reports pending work at once; the constructor's
     * invalidateAll narrows it to 0x1, the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public RecyclerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a rebind requested while views are being updated is
            // kept for the next pass.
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
