/*
 * Binds the explore pager category layout, setting its FrameLayout root's background from a color
 * read from AppConfigModel. Construction maps four views by slot, wraps the ViewStub in a
 * ViewStubProxy, links the proxy back to this binding and calls invalidateAll, which sets dirty
 * bit 0x1 and schedules a rebind. executeBindings applies the color when that bit is set. It then
 * also runs the pending work of the stub's own binding, but only if the stub has been inflated and
 * carries one.
 */
package com.jaltetix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class RedesignExplorePagerCategoryLayoutBindingImpl extends RedesignExplorePagerCategoryLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers used by the constructor: 1 result count, 2 list, 3 stub; slot 0 is the
        // tagged root FrameLayout.
        sViewsWithIds.put(R.id.tv_result_count, 1);
        sViewsWithIds.put(R.id.rv_fragment_list, 2);
        sViewsWithIds.put(R.id.view_stub_no_magazine, 3);
    }

    private long mDirtyFlags = -1L;

    public RedesignExplorePagerCategoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RedesignExplorePagerCategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.rootLayout.setTag(null);
        // Links the proxy to this binding so a binding created when the stub inflates is tied to
        // this one.
        this.viewStubNoMagazine.setContainingBinding(this);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMAppConfigModelGetColor1 = 0;

        if ((dirtyFlags & 0x1L) != 0) {



                // read AppConfigModel.getColor1()
                androidxDatabindingViewDataBindingSafeUnboxMAppConfigModelGetColor1 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxMAppConfigModelGetColor1));
        }
        // The stub may never be inflated, so its binding is run only when it exists; the color
        // pass above does not depend on it.
        if (this.viewStubNoMagazine.getBinding() != null) {
            executeBindingsOn(this.viewStubNoMagazine.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): appConfigModel.color1
    flag mapping end*/
}
