/*
 * Binds the change-password screen: a scroll root, a root frame, a container holding the included
 * form layout, a toolbar title and a submit button. Two click callbacks, with source ids 1 and 2,
 * are created once and attached to the root frame and the submit button during a full refresh.
 * _internalCallbackOnClick routes each click to whichever listener field is current at that
 * moment. Four dirty bits track the included form (0x1), the two listeners (0x2, 0x4) and full
 * refresh (0x8). Only 0x8 applies colors and callbacks, while the included form is re-bound on
 * every pass.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class ChangePasswordBindingImpl extends ChangePasswordBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 scroll root, 1 root frame, 2 form container, 3 toolbar title, 4 submit
        // button, 5 included form, 6 toolbar, 7 button row. The include lives inside view 2 and is
        // stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_change_password"},
            new int[] {5},
            new int[] {R.layout.layout_change_password});
        // The toolbar and button row have no expressions, so they are looked up by id into slots 6
        // and 7 and are not re-tagged below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.layout_button, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included form binding, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jaltetix.databinding.LayoutChangePasswordBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            );
        this.btnSubmit.setTag(null);
        // Makes this binding the container of the included form binding.
        setContainedBinding(this.layoutChangePassword);
        this.layoutRoot.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones initial value, with the full-refresh
                // bit 0x8.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included form as well, so both rebind in the next pass.
        layoutChangePassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the included form still has unbound changes.
        if (layoutChangePassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 39 map to the two listener setters; any other id returns false and stores
        // nothing.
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

    public void setOnBtnSubmitClickListener(@Nullable android.view.View.OnClickListener OnBtnSubmitClickListener) {
        this.mOnBtnSubmitClickListener = OnBtnSubmitClickListener;
        synchronized(this) {
            // Bit 0x2 reaches executeBindings but applies nothing there; the callback picks up the
            // new listener on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setOnLayoutRootClickListener(@Nullable android.view.View.OnClickListener OnLayoutRootClickListener) {
        this.mOnLayoutRootClickListener = OnLayoutRootClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers with the same id that setVariable accepts for this listener.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included form on the same lifecycle owner.
        layoutChangePassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChangePassword((com.jaltetix.databinding.LayoutChangePasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChangePassword(com.jaltetix.databinding.LayoutChangePasswordBinding LayoutChangePassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 leads only to the included form's pass, which runs on every pass
                        // anyway.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and then zero under the lock, so setter calls made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;
        int AppThemeControllerSubcolor5 = 0;
        int AppThemeControllerSubcolorDialogText = 0;
        int AppThemeControllerSubcolor9 = 0;

        // After invalidateAll, flags are 0x8, so three colors are read and the button, root frame
        // and title are styled. After only setOnBtnSubmitClickListener, flags are 0x2; 0x2 & 0x8
        // is 0, so no view here is touched.
        if ((dirtyFlags & 0x8L) != 0) {
            AppThemeControllerSubcolorDialogText = AppConfigModel.getColorDialogText();
            AppThemeControllerSubcolor5 = AppConfigModel.getColor5();
            AppThemeControllerSubcolor9 = AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter.setBackground(this.btnSubmit, androidx.databinding.adapters.Converters.convertColorToDrawable(AppThemeControllerSubcolor5));
            this.btnSubmit.setOnClickListener(mCallback48);
            this.btnSubmit.setTextColor(AppThemeControllerSubcolor9);
            this.layoutRoot.setOnClickListener(mCallback47);
            this.toolbarTitle.setTextColor(AppThemeControllerSubcolorDialogText);
        }
        // Runs whatever the included form has pending, within this same pass.
        executeBindingsOn(layoutChangePassword);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the root-frame callback and 2 is the submit callback; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // onLayoutRootClickListener != null
                boolean onLayoutRootClickListenerJavaLangObjectNull = false;
                // onLayoutRootClickListener
                android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;



                // A null listener turns the click into a no-op.
                onLayoutRootClickListenerJavaLangObjectNull = (onLayoutRootClickListener) != (null);
                if (onLayoutRootClickListenerJavaLangObjectNull) {




                    onLayoutRootClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onBtnSubmitClickListener != null
                boolean onBtnSubmitClickListenerJavaLangObjectNull = false;
                // onBtnSubmitClickListener
                android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;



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
        flag 0 (0x1L): layoutChangePassword
        flag 1 (0x2L): onBtnSubmitClickListener
        flag 2 (0x4L): onLayoutRootClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
