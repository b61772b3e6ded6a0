/*
 * Builds the concrete binding for container_layout. The view tree is mapped into an array of 8
 * slots, and those slots are cast into the superclass fields. The binding then marks itself dirty,
 * and each rebind reads three colors from the static getters on AppConfigModel. Those colors paint
 * the root background and the percent and title texts. State is a single dirty bit, 0x1, in
 * mDirtyFlags. invalidateAll sets that bit and requests a rebind, and executeBindings clears it
 * under the lock before applying the colors. The layout declares no variables or observed fields,
 * so setVariable and onFieldChange store nothing.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public class ContainerLayoutBindingImpl extends ContainerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, covering slots 3 to 7. Slots 0 to 2 are not
     * listed here; those three views have their tags cleared after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.toolbar_wrapper, 4);
        sViewsWithIds.put(R.id.toolbar_shadow, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.dialog_frame, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ContainerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one more than the highest slot index used below, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view type at its
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        // Clears the tags on the views in slots 0 to 2, which are absent from sViewsWithIds.
        this.layoutRoot.setTag(null);
        this.tvPercent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on that same view finds it.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass, so the colors are applied on the
        // next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, which reads and clears these flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the local field count is 0, so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it in one locked step means an invalidateAll that
        // arrives during the apply sets the bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxColor60 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColor10 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColor90 = 0;

        // If bit 0x1 is clear, for example on a second pass with no invalidation in between, the
        // colors keep their 0 defaults and nothing is applied.
        if ((dirtyFlags & 0x1L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxColor60 = com.jaltetix.bindingAdapters.AppConfigModel.getColor6();
            androidxDatabindingViewDataBindingSafeUnboxColor10 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
            androidxDatabindingViewDataBindingSafeUnboxColor90 = com.jaltetix.bindingAdapters.AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Color 1 is wrapped as a ColorDrawable and set as the root background. Color 6 colors
            // the percent text and color 9 colors the title text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColor10));
            this.tvPercent.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor60);
            this.tvTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor90);
        }
    }
}
