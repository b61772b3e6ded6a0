/*
 * Concrete binding for layout_leave_comment whose one job is to color the submit button from
 * AppConfigModel. The constructor maps the views, clears their tags and calls invalidateAll. The
 * next executeBindings then sees bit 0x1 and applies the background and text color. Only
 * invalidateAll sets that bit, so the colors are read again only when it runs.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class LayoutLeaveCommentBindingImpl extends LayoutLeaveCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by android id and each gets a fixed slot in the seven-entry array.
        // Slots 0 and 1 are left for the root and the submit button, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.leave_scrollview, 4);
        sViewsWithIds.put(R.id.nickname_editText, 5);
        sViewsWithIds.put(R.id.message_editText, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLeaveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLeaveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so no change from an observable ever reaches
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (com.jaltetix.customview.CustomEditText) bindings[6]
            , (com.jaltetix.customview.CustomEditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            );
        // Only the two views found by tag need that tag cleared.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used: every rebind in this class is a full one.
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
        // No variables are declared; the result is true for every id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0, no observable is registered and nothing can trigger a rebind
        // this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll made during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorFuture1 = 0;
        int colorFuture0 = 0;


        // getColor5 supplies the button background and getColor9 its text color. Both are read
        // only when bit 0x1 is set.
        if ((dirtyFlags & 0x1L) != 0) {

                // read AppConfigModel.getColor5()
                colorFuture1 = AppConfigModel.getColor5();
                // read AppConfigModel.getColor9()
                colorFuture0 = AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFuture1));
            this.btnSubmit.setTextColor(colorFuture0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
