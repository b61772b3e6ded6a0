/*
 * Maps the notification list item's views and colours its two text views from AppConfigModel. The
 * constructor fills a four-slot array through mapBindings, hands slots 3, 2 and 1 to the parent,
 * clears the view tags and calls invalidateAll. invalidateAll sets the single dirty bit and
 * schedules executeBindings. That pass snapshots and clears mDirtyFlags under the object lock,
 * then reads both colours and applies them only when bit 0x1 was set. No variables or observed
 * fields exist, so setVariable and onFieldChange change nothing.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;
import com.jaltetix.customview.ToggleButton;
import com.jaltetix.customview.customfont.CustomFontTextView;

public class NotificationSettingsListItemBindingImpl extends NotificationSettingsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers R.id.toggle_button at slot 3 of the array that mapBindings fills; the
        // constructor then casts that slot to ToggleButton.
        sViewsWithIds.put(R.id.toggle_button, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public NotificationSettingsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root at 0, title at 1, description at 2 and toggle at 3, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToggleButton) bindings[3]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags on the root and on both text views once mapping is done, so the views no
        // longer carry a binding tag.
        this.mboundView0.setTag(null);
        this.tvNotificationDesc.setTag(null);
        this.tvNotificationTitle.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on the same view can
        // return it.
        setRootTag(root);
        // Forces a first binding pass, so the colours are applied even though no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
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
        // Returns true for any id without storing anything, because this class keeps no variables.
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
            // Taking the snapshot and the reset under one lock means an invalidateAll that arrives
            // while views update sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingColorDialogText = 0;
        int bindingColorNotificationHeaderItem = 0;

        // Example: after invalidateAll, dirtyFlags is 0x1, so both colours are read. With flags at
        // 0, both stay 0, but the block below is skipped too, so 0 never reaches the views.
        if ((dirtyFlags & 0x1L) != 0) {
                // read AppConfigModel.getColorDialogText()
                bindingColorDialogText = AppConfigModel.getColorDialogText();
                // read AppConfigModel.getColorNotificationHeaderItem()
                bindingColorNotificationHeaderItem = AppConfigModel.getColorNotificationHeaderItem();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvNotificationDesc.setTextColor(bindingColorNotificationHeaderItem);
            this.tvNotificationTitle.setTextColor(bindingColorDialogText);
        }
    }
    /**
     * Every bit is set at field initialisation, before the constructor body runs. The
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
