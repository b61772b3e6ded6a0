/*
 * Applies the app's theme colors to the forgot-password screen and routes its two clicks to
 * listeners set from outside. A setter stores a listener, sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the lock, reads colors from
 * AppConfigModel only on a full invalidation, then binds the included account-input layout. The
 * views get two fixed callback objects rather than the caller's listeners, and
 * _internalCallbackOnClick looks up the current listener when the click happens, so swapping a
 * listener needs no view update.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaltetix.BR;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding implements com.jaltetix.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the view in slot 3 (mboundView3) includes the account text input, whose
        // binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"layout_account_text_input"},
            new int[] {6},
            new int[] {com.jaltetix.R.layout.layout_account_text_input});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id: toolbar goes to slot 7 and layout_button to slot 8.
        sViewsWithIds.put(com.jaltetix.R.id.toolbar, 7);
        sViewsWithIds.put(com.jaltetix.R.id.layout_button, 8);
    }
    /**
     * The views in slots 0 and 3 have no public field; they are kept here only to clear their
     * tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Click callbacks given to the views: source id 1 (mCallback78) serves layoutRoot and source
     * id 2 (mCallback79) serves btnSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public ForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is the included account input binding, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[5]
            , (com.jaltetix.databinding.LayoutAccountTextInputBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[4]
            );
        this.btnSubmit.setTag(null);
        setContainedBinding(this.layoutAccountTextInput);
        this.layoutRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit so the first pass applies the colors and attaches both
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that triggers the color and listener block; assigning it drops
                // pending listener bits, which the full pass covers anyway.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so it is fully redone in the same pass.
        layoutAccountTextInput.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 39 are the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (9 == variableId) {
            setOnBtnSubmitClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setOnLayoutRootClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBtnSubmitClickListener(@Nullable android.view.View.OnClickListener OnBtnSubmitClickListener) {
        // Worked case: setting a submit listener ORs in 0x2, so executeBindings sees only 0x2,
        // skips the color block and just binds the child, while mCallback79 already forwards to
        // the new listener.
        this.mOnBtnSubmitClickListener = OnBtnSubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnLayoutRootClickListener(@Nullable android.view.View.OnClickListener OnLayoutRootClickListener) {
        this.mOnLayoutRootClickListener = OnLayoutRootClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccountTextInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccountTextInput((com.jaltetix.databinding.LayoutAccountTextInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAccountTextInput(com.jaltetix.databinding.LayoutAccountTextInputBinding LayoutAccountTextInput, int fieldId) {
        // Only a BR._all change on the child sets bit 0x1; a single-property change returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;
        int appConfigModelColorDialogText = 0;
        int appConfigModelColor5 = 0;
        int appConfigModelColor9 = 0;
        // Colors come from static AppConfigModel getters that no dirty bit tracks, so they are
        // read again only after invalidateAll sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            appConfigModelColorDialogText = AppConfigModel.getColorDialogText();
            appConfigModelColor5 = AppConfigModel.getColor5();
            appConfigModelColor9 = AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The submit button gets a solid drawable of getColor5 as its background, and
            // getColor9 as its text color.
            ViewBindingAdapter.setBackground(this.btnSubmit, Converters.convertColorToDrawable(appConfigModelColor5));
            // On each full pass the views get the fixed callbacks, never the stored listeners
            // themselves.
            this.btnSubmit.setOnClickListener(mCallback79);
            this.btnSubmit.setTextColor(appConfigModelColor9);
            this.layoutRoot.setOnClickListener(mCallback78);
            this.toolbarTitle.setTextColor(appConfigModelColorDialogText);
            this.tvDesc.setTextColor(appConfigModelColorDialogText);
        }
        // The included layout is bound on every pass, whatever bits were set.
        executeBindingsOn(layoutAccountTextInput);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onBtnSubmitClickListener != null
        boolean onBtnSubmitClickListenerJavaLangObjectNull = false;
        // onLayoutRootClickListener != null
        boolean onLayoutRootClickListenerJavaLangObjectNull = false;
        // Listeners are read at click time, so the latest setter value takes effect without a
        // rebind.
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;

        switch(sourceId) {
            case 1: {
                onLayoutRootClickListenerJavaLangObjectNull = (onLayoutRootClickListener) != (null);
                // A null listener makes the click do nothing.
                if (onLayoutRootClickListenerJavaLangObjectNull) {
                    onLayoutRootClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // The submit button follows the same rule: with no listener set, the click is
                // ignored.
                onBtnSubmitClickListenerJavaLangObjectNull = (onBtnSubmitClickListener) != (null);
                if (onBtnSubmitClickListenerJavaLangObjectNull) {
                    onBtnSubmitClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAccountTextInput
        flag 1 (0x2L): onBtnSubmitClickListener
        flag 2 (0x4L): onLayoutRootClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
