/*
 * Binds the redesign_issues layout and drives the included read/subscribe binding. Dirty bits
 * record which listener or source changed. Each setter stores a listener, sets its bit, notifies
 * observers and requests a rebind. executeBindings then snapshots the bits and forwards only the
 * affected listeners into the included binding. On a full invalidation it also repaints the root
 * from AppConfigModel's color, and it finishes by running the included binding and, if inflated,
 * the stub's binding. invalidateAll and hasPendingBindings cover both this binding and the
 * included one.
 */
package com.jaltetix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class RedesignIssuesLayoutBindingImpl extends RedesignIssuesLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the include is a child of the view in slot 0 (the root), tagged
        // layout_read_subscribe, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_read_subscribe"},
            new int[] {1},
            new int[] {R.layout.layout_read_subscribe});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_issues, 2);
        sViewsWithIds.put(R.id.view_stub_no_magazine, 3);
    }

    private long mDirtyFlags = -1L;

    public RedesignIssuesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RedesignIssuesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1: the included binding is observed as local field 0, whose changes
        // come back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.jaltetix.databinding.LayoutReadSubscribeBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        // Marks the included binding as contained by this one so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutReadSubscribe);
        this.layoutRoot.setTag(null);
        this.viewStubNoMagazine.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set, yet the 0xa and 0xc masks in
                // executeBindings include it, so both listeners are forwarded again too.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well so its own views are rebound in the same
        // pass.
        layoutReadSubscribe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutReadSubscribe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: onBtnReadClickListener, 10: onBtnSubscribeClickListener
        if (7 == variableId) {
            setOnBtnReadClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setOnBtnSubscribeClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBtnReadClickListener(@Nullable android.view.View.OnClickListener OnBtnReadClickListener) {
        this.mOnBtnReadClickListener = OnBtnReadClickListener;
        synchronized(this) {
            // Example: with no other bits set, dirty 0x2 passes the 0xa mask but not 0xc or 0x8,
            // so the next pass forwards only this listener and skips the color read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOnBtnSubscribeClickListener(@Nullable android.view.View.OnClickListener OnBtnSubscribeClickListener) {
        this.mOnBtnSubscribeClickListener = OnBtnSubscribeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutReadSubscribe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutReadSubscribe((com.jaltetix.databinding.LayoutReadSubscribeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutReadSubscribe(com.jaltetix.databinding.LayoutReadSubscribeBinding LayoutReadSubscribe, int fieldId) {
        // 0: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        int androidxDatabindingViewDataBindingSafeUnboxMAppConfigModelGetColor1 = 0;
        android.view.View.OnClickListener onBtnReadClickListener = mOnBtnReadClickListener;
        android.view.View.OnClickListener onBtnSubscribeClickListener = mOnBtnSubscribeClickListener;

        if ((dirtyFlags & 0x8L) != 0) {



                // read AppConfigModel.getColor1()
                androidxDatabindingViewDataBindingSafeUnboxMAppConfigModelGetColor1 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutReadSubscribe.setOnBtnReadClickListener(onBtnReadClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutReadSubscribe.setOnBtnSubscribeClickListener(onBtnSubscribeClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxMAppConfigModelGetColor1));
        }
        // Runs on every pass, since the included binding keeps its own dirty flags independent of
        // the bits above.
        executeBindingsOn(layoutReadSubscribe);
        if (this.viewStubNoMagazine.getBinding() != null) {
            executeBindingsOn(this.viewStubNoMagazine.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutReadSubscribe
        flag 1 (0x2L): onBtnReadClickListener
        flag 2 (0x4L): onBtnSubscribeClickListener
        flag 3 (0x8L): appConfigModel.color1
    flag mapping end*/
}
