/*
 * Binds the you-would-like screen by locating four views. On the first bind pass it paints the
 * root background with AppConfigModel's dialog background color and the toolbar title with its
 * dialog text color. There are no variables or listeners, so the single dirty bit 0x1, set by
 * invalidateAll under the instance lock, is the only trigger. executeBindings snapshots and clears
 * that bit.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class FragmentYouWouldLikeBindingImpl extends FragmentYouWouldLikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar goes to slot 2 and recycler to slot 3 by id; root slot 0 and title slot 1 are
        // found by tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentYouWouldLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, matching the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYouWouldLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the two tagged views, root and title.
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial word with 0x1 and schedules a bind pass.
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
        // Nothing is stored for any id, and the result is true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change event triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorDialogBackground = 0;
        int colorDialogText = 0;

        // Colors are read only while bit 0x1 is set. Once executeBindings clears it, later config
        // color changes appear only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                    // read AppConfigModel.getColorDialogText()
                    colorDialogText = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText();
                    // read AppConfigModel.getColorDialogBackground()
                    colorDialogBackground = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogBackground();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The root background is a drawable made from the int color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDialogBackground));
            this.toolbarTitle.setTextColor(colorDialogText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
