/*
 * Binds a second configuration of the magazine password layout with the same view slots and the
 * same listener handling as the other implementation. On a full refresh it colours the access
 * button text and the toolbar title from AppConfigModel and leaves the root background as the
 * layout defines it. mDirtyFlags carries all pending work: invalidateAll sets 0x4, the listener
 * setter sets 0x2 and a whole-binding change of the included layout sets 0x1. executeBindings
 * consumes the mask under a lock, applies the colours only for 0x4, then runs the included
 * binding.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaltetix.BR;
import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;
import com.jaltetix.customview.customfont.CustomFontTextView;
import com.jaltetix.generated.callback.OnClickListener;

public class FragmentMagazinePasswordLayoutBindingLargeImpl extends FragmentMagazinePasswordLayoutBinding implements OnClickListener.Listener {

    /**
     * The include sits inside slot 2 (fieldsHolder), and its binding fills slot 4 of 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_account_password_input"},
            new int[] {4},
            new int[] {R.layout.layout_account_password_input});
        // The toolbar is found by id alone and stored in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback6;

    public FragmentMagazinePasswordLayoutBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array slots are 0 layoutRoot, 1 toolbarTitle, 2 fieldsHolder, 3 btnAccess, 4
        // included binding, 5 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMagazinePasswordLayoutBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the included binding watched in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (FrameLayout) bindings[2]
            , (LayoutAccountPasswordInputBinding) bindings[4]
            , (FrameLayout) bindings[0]
            , (Toolbar) bindings[5]
            , (CustomFontTextView) bindings[1]
            );
        // Clears the tags that identified these views during mapping.
        this.btnAccess.setTag(null);
        this.fieldsHolder.setTag(null);
        // Registers the included binding as a child so its changes come back through
        // onFieldChange.
        setContainedBinding(this.layoutAccountPasswordInput);
        this.layoutRoot.setTag(null);
        this.toolbarTitle.setTag(null);
        // Lets the binding be retrieved from the root view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Schedules the first pass, which attaches mCallback6 and sets the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; 0x4 already covers everything executeBindings
                // applies.
                mDirtyFlags = 0x4L;
        }
        // The child binding is fully invalidated at the same time.
        layoutAccountPasswordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this mask is non-zero or while the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAccountPasswordInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is onBtnAccessClickListener; any other id is reported as not set.
        if (4 == variableId) {
            setOnBtnAccessClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBtnAccessClickListener(@Nullable View.OnClickListener OnBtnAccessClickListener) {
        // The click callback reads this field on each tap, so the change needs no view update.
        this.mOnBtnAccessClickListener = OnBtnAccessClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 4 learn of the new listener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the lifecycle owner to the included binding.
        layoutAccountPasswordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 refers to the included password-input binding.
                return onChangeLayoutAccountPasswordInput((LayoutAccountPasswordInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAccountPasswordInput(LayoutAccountPasswordInputBinding LayoutAccountPasswordInput, int fieldId) {
        // Only BR._all is treated as a change; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so bits set during this pass schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onBtnAccessClickListener = mOnBtnAccessClickListener;
        int colorDialogText = 0;
        int color9 = 0;

        // Example: with the mask at 0x3 (included-binding change plus new listener), bit 0x4 is
        // clear, so no colours are read and the views keep their current colours.
        if ((dirtyFlags & 0x4L) != 0) {
                    colorDialogText = AppConfigModel.getColorDialogText();
                    color9 = AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAccess.setOnClickListener(mCallback6);
            this.btnAccess.setTextColor(color9);
            this.toolbarTitle.setTextColor(colorDialogText);
        }
        // The included binding runs its pending work last.
        executeBindingsOn(layoutAccountPasswordInput);
    }

    /**
     * A single local read makes the null check and the call see the same listener; with none set,
     * the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onBtnAccessClickListener != null
        boolean onBtnAccessClickListenerJavaLangObjectNull = false;
        // onBtnAccessClickListener
        View.OnClickListener onBtnAccessClickListener = mOnBtnAccessClickListener;

        onBtnAccessClickListenerJavaLangObjectNull = (onBtnAccessClickListener) != (null);
        if (onBtnAccessClickListenerJavaLangObjectNull) {
            onBtnAccessClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAccountPasswordInput
        flag 1 (0x2L): onBtnAccessClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
