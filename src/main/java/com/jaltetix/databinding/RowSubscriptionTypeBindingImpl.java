/*
 * Fills the subscription option row: after mapping its four views, it sets both text views to the
 * dialog text color from AppConfigModel. It has no variables and observes no fields. The only
 * pending work is one bit, set by invalidateAll and cleared when executeBindings applies the
 * color.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class RowSubscriptionTypeBindingImpl extends RowSubscriptionTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio button is found by id, in slot 3; slots 0 to 2 come from views marked for
        // binding.
        sViewsWithIds.put(R.id.checkbox_subscription, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSubscriptionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, duration text, price text and radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSubscriptionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: radio button from slot 3, then the two
        // text views from slots 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views mapped without an id get their tags cleared; the radio button, found by id, is
        // left alone.
        this.mboundView0.setTag(null);
        this.tvDuration.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit; it requests the single color pass.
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
            // Returns true for every id without storing anything, as this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the lock, so a concurrent invalidateAll is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorDialogText = 0;

        // The color is read only when the bit is set; otherwise neither text view is touched.
        if ((dirtyFlags & 0x1L) != 0) {
            // read AppConfigModel.getColorDialogText()
            colorDialogText = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText();
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Duration and price always get the same color from one read.
            this.tvDuration.setTextColor(colorDialogText);
            this.tvPrice.setTextColor(colorDialogText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
