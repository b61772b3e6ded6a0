/*
 * Binds the search screen: a root frame, a linear container that holds an included search box
 * layout, and a no-results text view. invalidateAll sets the full-refresh bit 0x2, and only that
 * bit makes executeBindings fetch colors from AppConfigModel and apply them. The included binding
 * is invalidated, checked for pending work, given the lifecycle owner and re-bound together with
 * this one.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 4 matches the bindings array: 0 root frame, 1 linear container, 2 no-results
        // text, 3 included search box. setIncludes records that the include sits inside view 1 and
        // is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"search_box_layout"},
            new int[] {3},
            new int[] {R.layout.search_box_layout});
        sViewsWithIds = null;
    }

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jaltetix.databinding.SearchBoxLayoutBinding) bindings[3]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.layoutRoot.setTag(null);
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included search box binding.
        setContainedBinding(this.searchBoxLayout);
        this.tvSearchNoResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this object's lock. This replaces every bit, including
        // the all-ones initial value, with the full-refresh bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        searchBoxLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBoxLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so nothing is stored and every id returns true.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        searchBoxLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBoxLayout((com.jaltetix.databinding.SearchBoxLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBoxLayout(com.jaltetix.databinding.SearchBoxLayoutBinding SearchBoxLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only marks the include dirty; executeBindings does not re-read colors
                        // for this bit.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps any flags set by another thread during
        // this pass for the next pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidColor = 0;
        int SearchControllerParameterTextColor = 0;

        // With only 0x1 set, both locals stay 0 and no view here is touched; colors are applied
        // once after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            androidColor = AppConfigModel.getColor1();
            SearchControllerParameterTextColor = AppConfigModel.getColor8_40();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColor));
            this.tvSearchNoResult.setTextColor(SearchControllerParameterTextColor);
        }
        // Runs the included binding's pending work inside this pass, whichever bits were set.
        executeBindingsOn(searchBoxLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBoxLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
