/*
 * Declares the change-password screen's views, including a nested LayoutChangePasswordBinding for
 * its form. It also declares two click-listener properties, one for the submit button and one for
 * the root frame. The setters are abstract: the concrete subclass stores each listener and
 * forwards clicks to it. Static factories inflate or bind R.layout.change_password.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontButton;
import com.jaltetix.customview.customfont.CustomFontTextView;

@SuppressWarnings("unchecked")
public abstract class ChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontButton btnSubmit;
    @NonNull
    public final LinearLayout layoutButton;
    /**
     * This is the binding of an included layout rather than a view; the form's own views are
     * reached through it.
     */
    @NonNull
    public final LayoutChangePasswordBinding layoutChangePassword;
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomFontTextView toolbarTitle;
    /**
     * Read at click time by the subclass; null leaves submit clicks unhandled.
     */
    @Bindable
    protected View.OnClickListener mOnBtnSubmitClickListener;
    /**
     * Follows the same rule as the submit listener, for clicks on the root frame.
     */
    @Bindable
    protected View.OnClickListener mOnLayoutRootClickListener;
    /**
     * Each view reference is final and set once here; the local field count goes to the base class
     * unchanged.
     */
    protected ChangePasswordBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull CustomFontButton btnSubmit, @NonNull LinearLayout layoutButton,
        @NonNull LayoutChangePasswordBinding layoutChangePassword,
        @NonNull FrameLayout layoutRoot, @NonNull Toolbar toolbar,
        @NonNull CustomFontTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.layoutButton = layoutButton;
        this.layoutChangePassword = layoutChangePassword;
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setOnBtnSubmitClickListener(@Nullable View.OnClickListener OnBtnSubmitClickListener);
    @Nullable
    public View.OnClickListener getOnBtnSubmitClickListener() {
        return mOnBtnSubmitClickListener;
    }
    public abstract void setOnLayoutRootClickListener(@Nullable View.OnClickListener OnLayoutRootClickListener);
    @Nullable
    public View.OnClickListener getOnLayoutRootClickListener() {
        return mOnLayoutRootClickListener;
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates change_password and returns the binding of its root.
        return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.change_password, root, attachToRoot, component);
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.change_password, null, false, component);
    }
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from change_password.
        return (ChangePasswordBinding)bind(component, view, R.layout.change_password);
    }
}
