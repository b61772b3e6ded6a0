/*
 * Holds typed references to the forgot-password layout's views and its included account-input
 * binding, plus two bindable click listeners. The constructor only stores the views it is given.
 * The listener setters are abstract and left to subclasses, while the getters read the protected
 * fields back. The static inflate and bind methods resolve the forgot_password layout and the
 * default DataBindingComponent, then return the result as this type.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.customview.customfont.CustomFontButton;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontButton btnSubmit;
    @NonNull
    public final LayoutAccountTextInputBinding layoutAccountTextInput;
    @NonNull
    public final LinearLayout layoutButton;
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final CustomFontTextView toolbarTitle;
    @NonNull
    public final CustomFontTextView tvDesc;
    @Bindable
    protected View.OnClickListener mOnBtnSubmitClickListener;
    @Bindable
    protected View.OnClickListener mOnLayoutRootClickListener;

    /**
     * _localFieldCount is the number of observed slots the subclass reserves; it goes straight to
     * ViewDataBinding together with the component and root.
     */
    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFontButton btnSubmit
        , LayoutAccountTextInputBinding layoutAccountTextInput
        , LinearLayout layoutButton
        , FrameLayout layoutRoot
        , androidx.appcompat.widget.Toolbar toolbar
        , CustomFontTextView toolbarTitle
        , CustomFontTextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.layoutAccountTextInput = layoutAccountTextInput;
        this.layoutButton = layoutButton;
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvDesc = tvDesc;
    }

    /**
     * Subclasses decide what storing the listener triggers; the getter below returns the stored
     * value, or null when none was set.
     */
    public abstract void setOnLayoutRootClickListener(@Nullable View.OnClickListener onLayoutRootClickListener);

    @Nullable
    public View.OnClickListener getOnLayoutRootClickListener() {
        return mOnLayoutRootClickListener;
    }

    /**
     * Same contract as the root listener, for the submit button.
     */
    public abstract void setOnBtnSubmitClickListener(@Nullable View.OnClickListener onBtnSubmitClickListener);

    @Nullable
    public View.OnClickListener getOnBtnSubmitClickListener() {
        return mOnBtnSubmitClickListener;
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns its binding typed as this
        // class.
        return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, com.jaltetix.R.layout.forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, com.jaltetix.R.layout.forgot_password, null, false, component);
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the view and this layout id; the result is
        // cast to this type.
        return (ForgotPasswordBinding)bind(component, view, com.jaltetix.R.layout.forgot_password);
    }
}
