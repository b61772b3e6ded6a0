/*
 * Maps the footer layout into three slots and sets the footer text colour from
 * AppConfigModel.getColorSubscriptionFooter. The root and the text view are found through their
 * binding markers. The scroll view is found by its id through the static sViewsWithIds table. With
 * no variables or observed fields, only invalidateAll sets the dirty bit, and the constructor
 * calls it last. executeBindings consumes that bit.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

@SuppressWarnings("All")
public class LayoutSubscriptionFooterBindingImpl extends LayoutSubscriptionFooterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with R.id.textAreaScroller into slot 2, the slot the constructor casts to
        // ScrollView.
        sViewsWithIds.put(R.id.textAreaScroller, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSubscriptionFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root LinearLayout, 1 the footer text view and 2 the
        // scroller.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSubscriptionFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views have their tag cleared. The scroller was found by id, so its tag is
        // left alone.
        this.tvSubscriptionsFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag here, and it means reapply the footer colour.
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
        // No variables are declared, so any id is ignored but still reported as set.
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
        int androidxDatabindingViewDataBindingSafeUnboxColorSubscriptionFooter = 0;

        // The colour is read only when a full rebind was requested, so later changes in
        // AppConfigModel need invalidateAll to appear.
        if ((dirtyFlags & 0x1L) != 0) {


                // read com.jaltetix.bindingAdapters.AppConfigModel.getColorSubscriptionFooter()
                androidxDatabindingViewDataBindingSafeUnboxColorSubscriptionFooter = com.jaltetix.bindingAdapters.AppConfigModel.getColorSubscriptionFooter();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.tvSubscriptionsFooter.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColorSubscriptionFooter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
