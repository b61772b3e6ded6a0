/*
 * Binds the login layout. It maps the inflated view tree into typed fields, sends five of its
 * seven click listeners on to two of the included sub-bindings, and applies colors from
 * AppConfigModel. Each setter stores a listener, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks match. Clicks on the root layout and on the forgot-password text go through
 * two callback objects that read the current listener at click time. invalidateAll marks this
 * binding dirty and also invalidates the three included bindings.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class LoginLayoutBindingImpl extends LoginLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    /**
     * Slot 3 holds two included layouts bound into slots 8 and 9, and slot 4 holds one bound into
     * slot 7. mapBindings uses this table to create the nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the bindings array and matches the count passed to mapBindings in the
        // public constructor, so every slot index used here must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"layout_button", "layout_bottom_create_account_link"},
            new int[] {8, 9},
            new int[] {R.layout.layout_button, R.layout.layout_bottom_create_account_link});
        sIncludes.setIncludes(4, 
            new String[] {"layout_account_text_input"},
            new int[] {7},
            new int[] {R.layout.layout_account_text_input});
        // Views found by id rather than by tag get the slots after the included layouts: the
        // toolbar lands in 10 and the password input layout in 11, and the private constructor
        // reads them back by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.layout_password, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Routes clicks with source id 2, which _internalCallbackOnClick forwards to the
     * forgot-password listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Walks the root view once to fill a 12-slot array and hands it to the private constructor,
     * which casts each slot to the view or sub-binding type it expects.
     */
    public LoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the three included bindings that onFieldChange
        // handles as ids 0 to 2. The slot casts must agree with sIncludes and sViewsWithIds, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (com.jaltetix.customview.PasswordEditText) bindings[5]
            , (com.jaltetix.databinding.LayoutAccountTextInputBinding) bindings[7]
            , (com.jaltetix.databinding.LayoutBottomCreateAccountLinkBinding) bindings[9]
            , (com.jaltetix.databinding.LayoutButtonBinding) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[6]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.etPassword.setTag(null);
        // Registers each included binding as a child, so its change notifications arrive here
        // through onFieldChange.
        setContainedBinding(this.layoutAccountTextInput);
        setContainedBinding(this.layoutBottomCreateAccountLink);
        setContainedBinding(this.layoutButton);
        this.layoutRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvForgotPassword.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the first executeBindings pass attaches
        // them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layoutAccountTextInput.invalidateAll();
        layoutButton.invalidateAll();
        layoutBottomCreateAccountLink.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (layoutBottomCreateAccountLink.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setOnBtnTwitterLoginClickListener((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setOnTvLoginGuestClickListener((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setOnTvForgotPasswordClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setOnBtnSubmitClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setOnLayoutRootClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setOnTvCreateAccountClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setOnBtnFacebookLoginClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All seven setters follow the same order: store the field, set its own dirty bit under the
     * lock, notify observers with the same id that setVariable matches on, then schedule a rebind.
     */
    public void setOnBtnTwitterLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnTwitterLoginClickListener) {
        this.mOnBtnTwitterLoginClickListener = OnBtnTwitterLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setOnTvLoginGuestClickListener(@Nullable android.view.View.OnClickListener OnTvLoginGuestClickListener) {
        this.mOnTvLoginGuestClickListener = OnTvLoginGuestClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * No branch in executeBindings tests bit 0x20. The new listener still takes effect because
     * mCallback18 reads this field when the view is clicked.
     */
    public void setOnTvForgotPasswordClickListener(@Nullable android.view.View.OnClickListener OnTvForgotPasswordClickListener) {
        this.mOnTvForgotPasswordClickListener = OnTvForgotPasswordClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setOnBtnSubmitClickListener(@Nullable android.view.View.OnClickListener OnBtnSubmitClickListener) {
        this.mOnBtnSubmitClickListener = OnBtnSubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * No branch tests bit 0x80 either. mCallback17 picks up this field at click time, so the root
     * layout needs no rebind.
     */
    public void setOnLayoutRootClickListener(@Nullable android.view.View.OnClickListener OnLayoutRootClickListener) {
        this.mOnLayoutRootClickListener = OnLayoutRootClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setOnTvCreateAccountClickListener(@Nullable android.view.View.OnClickListener OnTvCreateAccountClickListener) {
        this.mOnTvCreateAccountClickListener = OnTvCreateAccountClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x200 combined with 0x400 gives the mask 0x600 in executeBindings, so this listener is
     * forwarded when this setter runs or after a full invalidation.
     */
    public void setOnBtnFacebookLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnFacebookLoginClickListener) {
        this.mOnBtnFacebookLoginClickListener = OnBtnFacebookLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccountTextInput.setLifecycleOwner(lifecycleOwner);
        layoutButton.setLifecycleOwner(lifecycleOwner);
        layoutBottomCreateAccountLink.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutButton((com.jaltetix.databinding.LayoutButtonBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAccountTextInput((com.jaltetix.databinding.LayoutAccountTextInputBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBottomCreateAccountLink((com.jaltetix.databinding.LayoutBottomCreateAccountLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutButton(com.jaltetix.databinding.LayoutButtonBinding LayoutButton, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccountTextInput(com.jaltetix.databinding.LayoutAccountTextInputBinding LayoutAccountTextInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomCreateAccountLink(com.jaltetix.databinding.LayoutBottomCreateAccountLinkBinding LayoutBottomCreateAccountLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBtnTwitterLoginClickListener = mOnBtnTwitterLoginClickListener;
        android.view.View.OnClickListener onTvLoginGuestClickListener = mOnTvLoginGuestClickListener;
        android.view.View.OnClickListener onTvForgotPasswordClickListener = mOnTvForgotPasswordClickListener;
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;
        android.view.View.OnClickListener onTvCreateAccountClickListener = mOnTvCreateAccountClickListener;
        android.view.View.OnClickListener onBtnFacebookLoginClickListener = mOnBtnFacebookLoginClickListener;
        // These zero defaults are used only when the 0x400 branch is skipped, and in that case no
        // view receives them.
        int colorInputText = 0;
        int colorDialogBackground = 0;
        int colorDialogText = 0;
        int color5 = 0;

        // Colors are read only when bit 0x400 is set, and only invalidateAll sets it, so a changed
        // AppConfigModel color shows up only after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
                // read the configured colors
                colorDialogText = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText();
                colorDialogBackground = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogBackground();
                color5 = com.jaltetix.bindingAdapters.AppConfigModel.getColor5();
                colorInputText = com.jaltetix.bindingAdapters.AppConfigModel.getColorInputText();
        }
        if ((dirtyFlags & 0x400L) != 0) {
            this.etPassword.setTextColor(colorInputText);
            // The two views get the fixed callback objects rather than the listeners themselves,
            // which is why attaching them only on a full invalidation is enough.
            this.layoutRoot.setOnClickListener(mCallback17);
            // The background color int is converted to a ColorDrawable before being set on the
            // outer LinearLayout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDialogBackground));
            this.toolbarTitle.setTextColor(colorDialogText);
            this.tvForgotPassword.setOnClickListener(mCallback18);
            this.tvForgotPassword.setTextColor(color5);
        }
        // Each mask pairs one listener bit with 0x400. For example, 0x500 is 0x100
        // (onTvCreateAccountClickListener) plus 0x400, so the listener is forwarded after its
        // setter runs or after invalidateAll, and is skipped otherwise.
        if ((dirtyFlags & 0x500L) != 0) {
            this.layoutBottomCreateAccountLink.setOnTvCreateAccountClickListener(onTvCreateAccountClickListener);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.layoutBottomCreateAccountLink.setOnTvLoginGuestClickListener(onTvLoginGuestClickListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.layoutButton.setOnBtnFacebookLoginClickListener(onBtnFacebookLoginClickListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.layoutButton.setOnBtnSubmitClickListener(onBtnSubmitClickListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.layoutButton.setOnBtnTwitterLoginClickListener(onBtnTwitterLoginClickListener);
        }
        // The included bindings run their own pending bindings last, after they have received the
        // listeners set earlier in this same pass.
        executeBindingsOn(layoutAccountTextInput);
        executeBindingsOn(layoutButton);
        executeBindingsOn(layoutBottomCreateAccountLink);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onLayoutRootClickListener
        android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;
        // onLayoutRootClickListener != null
        boolean onLayoutRootClickListenerJavaLangObjectNull = false;
        onLayoutRootClickListenerJavaLangObjectNull = (onLayoutRootClickListener) != (null);


        switch(sourceId) {
            case 1: {
                if(onLayoutRootClickListenerJavaLangObjectNull) {
                    onLayoutRootClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onTvForgotPasswordClickListener
                android.view.View.OnClickListener onTvForgotPasswordClickListener = mOnTvForgotPasswordClickListener;
                // onTvForgotPasswordClickListener != null
                boolean onTvForgotPasswordClickListenerJavaLangObjectNull = false;
                onTvForgotPasswordClickListenerJavaLangObjectNull = (onTvForgotPasswordClickListener) != (null);


                if(onTvForgotPasswordClickListenerJavaLangObjectNull) {
                    onTvForgotPasswordClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutButton
        flag 1 (0x2L): layoutAccountTextInput
        flag 2 (0x4L): layoutBottomCreateAccountLink
        flag 3 (0x8L): onBtnTwitterLoginClickListener
        flag 4 (0x10L): onTvLoginGuestClickListener
        flag 5 (0x20L): onTvForgotPasswordClickListener
        flag 6 (0x40L): onBtnSubmitClickListener
        flag 7 (0x80L): onLayoutRootClickListener
        flag 8 (0x100L): onTvCreateAccountClickListener
        flag 9 (0x200L): onBtnFacebookLoginClickListener
        flag 10 (0x400L): AppConfigModel colors and click callbacks
      flag mapping end*/
}
