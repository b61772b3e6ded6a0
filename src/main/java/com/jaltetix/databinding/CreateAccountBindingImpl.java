/*
 * Implements the account-creation binding. The constructor maps the inflated view tree into an
 * 18-slot array, passes views and nested bindings to the abstract parent, and schedules a full
 * bind. Each listener setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the lock and pushes only the
 * affected listeners into the nested bindings; a full invalidation also applies colors from
 * AppConfigModel. Nested bindings are invalidated, queried and executed together with this one.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class CreateAccountBindingImpl extends CreateAccountBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are containers holding included layouts. Their nested bindings land in
        // slots 11, 12 and 10, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3, 
            new String[] {"layout_button", "layout_bottom_login_link"},
            new int[] {11, 12},
            new int[] {com.jaltetix.R.layout.layout_button,
                com.jaltetix.R.layout.layout_bottom_login_link});
        sIncludes.setIncludes(4, 
            new String[] {"layout_account_text_input"},
            new int[] {10},
            new int[] {com.jaltetix.R.layout.layout_account_text_input});
        // Views known only by id are placed into slots 13 to 17. mapBindings fills the remaining
        // slots without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.layout_fullName, 14);
        sViewsWithIds.put(R.id.layout_password, 15);
        sViewsWithIds.put(R.id.layout_retype, 16);
        sViewsWithIds.put(R.id.checkbox_notification, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * A single click callback with source id 1 that forwards to _internalCallbackOnClick. Because
     * it looks up the listener at click time, the layoutRoot listener can change without a rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Bits as set below: 0x1 layoutButton, 0x2 layoutAccountTextInput, 0x4 layoutBottomLoginLink,
     * 0x8 mOnTvLoginClickListener, 0x10 mOnBtnTwitterLoginClickListener, 0x20
     * mOnBtnSubmitClickListener, 0x40 mOnLayoutRootClickListener, 0x80
     * mOnBtnFacebookLoginClickListener, and 0x100 full invalidation. The all-ones start is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed nested bindings, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (com.jaltetix.customview.CustomEditText) bindings[6]
            , (com.jaltetix.customview.PasswordEditText) bindings[7]
            , (com.jaltetix.customview.PasswordEditText) bindings[8]
            , (com.jaltetix.databinding.LayoutAccountTextInputBinding) bindings[10]
            , (com.jaltetix.databinding.LayoutBottomLoginLinkBinding) bindings[12]
            , (com.jaltetix.databinding.LayoutButtonBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[9]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[5]
            );
        // Clearing the tags used while mapping leaves each view's tag free for other code.
        this.etFullName.setTag(null);
        this.etNewPassword.setTag(null);
        this.etRetypeNewPassword.setTag(null);
        // Marks the nested bindings as contained, so their rebinds are driven from this binding's
        // executeBindings rather than scheduled on their own.
        setContainedBinding(this.layoutAccountTextInput);
        setContainedBinding(this.layoutBottomLoginLink);
        setContainedBinding(this.layoutButton);
        this.layoutRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvCheckbox.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Sets the 0x100 bit so the first executeBindings applies the colors and attaches the root
        // click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending single bits are dropped. This is
                // harmless because 0x100 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        layoutAccountTextInput.invalidateAll();
        layoutButton.invalidateAll();
        layoutBottomLoginLink.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if any of the three nested
        // bindings does, checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAccountTextInput.hasPendingBindings()) {
            return true;
        }
        if (layoutButton.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomLoginLink.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same number its setter passes to notifyPropertyChanged. An unknown
        // id returns false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (49 == variableId) {
            setOnTvLoginClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setOnBtnTwitterLoginClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setOnBtnSubmitClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setOnLayoutRootClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setOnBtnFacebookLoginClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTvLoginClickListener(@Nullable android.view.View.OnClickListener OnTvLoginClickListener) {
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify property observers, then schedule a rebind that reads the stored value.
        this.mOnTvLoginClickListener = OnTvLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setOnBtnTwitterLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnTwitterLoginClickListener) {
        this.mOnBtnTwitterLoginClickListener = OnBtnTwitterLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOnBtnSubmitClickListener(@Nullable android.view.View.OnClickListener OnBtnSubmitClickListener) {
        // Example: setting only this listener leaves the flags at 0x20. In executeBindings only
        // the 0x120 mask then matches, so layoutButton receives just the submit listener.
        this.mOnBtnSubmitClickListener = OnBtnSubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnLayoutRootClickListener(@Nullable android.view.View.OnClickListener OnLayoutRootClickListener) {
        // No branch in executeBindings tests 0x40 on its own. The new listener still takes effect
        // because mCallback62 reads this field on every click.
        this.mOnLayoutRootClickListener = OnLayoutRootClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setOnBtnFacebookLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnFacebookLoginClickListener) {
        this.mOnBtnFacebookLoginClickListener = OnBtnFacebookLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding receives the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAccountTextInput.setLifecycleOwner(lifecycleOwner);
        this.layoutButton.setLifecycleOwner(lifecycleOwner);
        this.layoutBottomLoginLink.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are layoutButton, layoutAccountTextInput and
        // layoutBottomLoginLink. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutButton((com.jaltetix.databinding.LayoutButtonBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAccountTextInput((com.jaltetix.databinding.LayoutAccountTextInputBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBottomLoginLink((com.jaltetix.databinding.LayoutBottomLoginLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutButton(com.jaltetix.databinding.LayoutButtonBinding LayoutButton, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true; specific field ids
        // are ignored.
        if (fieldId == com.jaltetix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccountTextInput(com.jaltetix.databinding.LayoutAccountTextInputBinding LayoutAccountTextInput, int fieldId) {
        if (fieldId == com.jaltetix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomLoginLink(com.jaltetix.databinding.LayoutBottomLoginLinkBinding LayoutBottomLoginLink, int fieldId) {
        if (fieldId == com.jaltetix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so setters that run during the pass set fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each listener is read once into a local so all branches use the same values, even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener onTvLoginClickListener = mOnTvLoginClickListener;
        android.view.View.OnClickListener onBtnTwitterLoginClickListener = mOnBtnTwitterLoginClickListener;
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;
        android.view.View.OnClickListener onBtnFacebookLoginClickListener = mOnBtnFacebookLoginClickListener;
        int colorInputText = 0;
        int colorDialogText = 0;
        int colorDialogBackground = 0;
        // Colors are read from AppConfigModel only on a full invalidation. Later changes there
        // show up only after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            colorDialogText = AppConfigModel.getColorDialogText();
            colorDialogBackground = AppConfigModel.getColorDialogBackground();
            colorInputText = AppConfigModel.getColorInputText();
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.etFullName.setTextColor(colorInputText);
            this.etNewPassword.setTextColor(colorInputText);
            this.etRetypeNewPassword.setTextColor(colorInputText);
            this.layoutRoot.setOnClickListener(mCallback62);
            // The background color is converted to a ColorDrawable before it is set on the
            // top-level layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDialogBackground));
            this.toolbarTitle.setTextColor(colorDialogText);
            this.tvCheckbox.setTextColor(colorDialogText);
            this.tvDesc.setTextColor(colorDialogText);
        }
        // Each mask pairs one listener bit with 0x100. For example, after only
        // setOnTvLoginClickListener the flags are 0x8, so 0x108 matches and the other three masks
        // fail.
        if ((dirtyFlags & 0x108L) != 0) {
            this.layoutBottomLoginLink.setOnTvLoginClickListener(onTvLoginClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.layoutButton.setOnBtnFacebookLoginClickListener(onBtnFacebookLoginClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.layoutButton.setOnBtnSubmitClickListener(onBtnSubmitClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.layoutButton.setOnBtnTwitterLoginClickListener(onBtnTwitterLoginClickListener);
        }
        // Nested bindings are executed on every pass, even when only this binding's bits were
        // dirty, so their own pending changes are applied here too.
        executeBindingsOn(layoutAccountTextInput);
        executeBindingsOn(layoutButton);
        executeBindingsOn(layoutBottomLoginLink);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only one callback is created. A null listener at click
        // time makes the click do nothing.
        android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;
        // onLayoutRootClickListener != null
        boolean onLayoutRootClickListenerJavaLangObjectNull = false;

        onLayoutRootClickListenerJavaLangObjectNull = (onLayoutRootClickListener) != (null);
        if (onLayoutRootClickListenerJavaLangObjectNull) {
            onLayoutRootClickListener.onClick(callbackArg_0);
        }
    }
}
