/*
 * Binds one configuration of the magazine password layout. It maps the inflated tree into the
 * base-class fields and applies colours from AppConfigModel to the access button, the root
 * background and the toolbar title. Access button clicks go to whichever listener is set at the
 * moment of the click. All pending work is tracked in mDirtyFlags: invalidateAll sets the
 * full-refresh bit, the setter and changes to the included binding add their own bits, and
 * executeBindings takes and clears the mask under a lock before applying. The included
 * password-input binding is invalidated and executed together with this binding.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jaltetix.BR;
import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;
import com.jaltetix.customview.customfont.CustomFontTextView;
import com.jaltetix.generated.callback.OnClickListener;

public class FragmentMagazinePasswordLayoutBindingImpl extends FragmentMagazinePasswordLayoutBinding implements OnClickListener.Listener {

    /**
     * Slot 2 (fieldsHolder) contains an include of layout_account_password_input, and that
     * include's binding is placed in slot 4 of the 6-slot array.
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
        // The toolbar has no binding expression, so it is located by its id and placed in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback46;

    public FragmentMagazinePasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-element array: 0 layoutRoot, 1 toolbarTitle, 2
        // fieldsHolder, 3 btnAccess, 4 the included binding, 5 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMagazinePasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is tracked, namely the included binding, as local field id 0
        // (see onFieldChange).
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (FrameLayout) bindings[2]
            , (LayoutAccountPasswordInputBinding) bindings[4]
            , (FrameLayout) bindings[0]
            , (Toolbar) bindings[5]
            , (CustomFontTextView) bindings[1]
            );
        // Once the views are found, this clears the binding tags that mapBindings used to locate
        // them.
        this.btnAccess.setTag(null);
        this.fieldsHolder.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutAccountPasswordInput);
        this.layoutRoot.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        // Makes the first executeBindings pass apply the colours and attach the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone drives every branch that executeBindings
                // tests, so no other bit needs to survive.
                mDirtyFlags = 0x4L;
        }
        // The included binding is refreshed in full as well, so it re-applies its own expressions.
        layoutAccountPasswordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the included binding has work of its
            // own.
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
        // 4 is the variable id of onBtnAccessClickListener, the same id passed to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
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
        // The field is read again on every click, so a new listener takes effect at the next tap.
        // The button itself keeps mCallback46 throughout.
        this.mOnBtnAccessClickListener = OnBtnAccessClickListener;
        synchronized(this) {
            // Bit 0x2 records the change. Because executeBindings applies views only under 0x4,
            // this rebind leaves the button untouched.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 4 so anything bound to this listener is informed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        layoutAccountPasswordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included password-input binding, and no other ids are registered.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccountPasswordInput((LayoutAccountPasswordInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAccountPasswordInput(LayoutAccountPasswordInputBinding LayoutAccountPasswordInput, int fieldId) {
        // Only a whole-binding change (BR._all) marks it dirty. Other field ids return false and
        // schedule nothing.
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
        // The mask is copied and zeroed inside the lock, so a change made while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onBtnAccessClickListener = mOnBtnAccessClickListener;
        int colorDialogText = 0;
        int colorDialogBackground = 0;
        int color9 = 0;

        // Example: after the constructor the mask is 0x4, so the three colours are read. If only
        // the setter ran since the last pass, the mask is 0x2, both blocks are skipped and their
        // locals stay 0.
        if ((dirtyFlags & 0x4L) != 0) {
                    colorDialogText = AppConfigModel.getColorDialogText();
                    colorDialogBackground = AppConfigModel.getColorDialogBackground();
                    color9 = AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAccess.setOnClickListener(mCallback46);
            this.btnAccess.setTextColor(color9);
            // The colour int is wrapped in a ColorDrawable before it becomes the root background.
            ViewBindingAdapter.setBackground(this.layoutRoot, Converters.convertColorToDrawable(colorDialogBackground));
            this.toolbarTitle.setTextColor(colorDialogText);
        }
        // The included binding runs its own pending work after this binding's views are updated.
        executeBindingsOn(layoutAccountPasswordInput);
    }

    /**
     * sourceId is not checked because only one callback (id 1) exists. The field is read once into
     * a local so the null test and the call use the same value, and a click with no listener set
     * does nothing.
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
