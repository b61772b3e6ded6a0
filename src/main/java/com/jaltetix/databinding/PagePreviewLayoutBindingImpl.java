/*
 * Binds the page preview layout, whose only bound work is painting the root LinearLayout with
 * AppConfigModel.getColor1(). The constructor maps three views into an array and passes the pager
 * at slot 2 and the tab layout at slot 1 to the parent. It then calls invalidateAll, which sets
 * dirty flag 0x1 and requests a rebind. executeBindings takes the flags under the lock, reads the
 * colour, wraps it in a drawable and sets it as the root background. The colour is read again only
 * after another invalidateAll.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class PagePreviewLayoutBindingImpl extends PagePreviewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These entries fix the array slots: tab layout at 1 and pager at 2, leaving slot 0 for
        // the root.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.page_preview_view_pager, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PagePreviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root LinearLayout, the TabLayout and the ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PagePreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[2]
            , (TabLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is reset; the pager and tab layout are located by id through
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind paints the background even though no variable exists.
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
        // Accepts any id and stores nothing, because this binding keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so an invalidateAll that comes during
            // the update triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingColor1 = 0;

        // Example: the constructor's invalidateAll leaves 0x1, so getColor1() is read once in that
        // pass. When the flags are 0, the colour is neither read nor applied.
        if ((dirtyFlags & 0x1L) != 0) {
                // read AppConfigModel.getColor1()
                bindingColor1 = AppConfigModel.getColor1();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // convertColorToDrawable wraps the int colour in a ColorDrawable, the form that
            // ViewBindingAdapter.setBackground accepts.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(bindingColor1));
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
