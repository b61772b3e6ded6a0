/*
 * Holds the views of the login_layout screen together with seven nullable click listeners. The
 * password field with its TextInputLayout, three included bindings, the toolbar, the toolbar title
 * and the forgot-password text are exposed as final fields. A caller inflates or binds through the
 * static methods, which resolve R.layout.login_layout through ViewDataBinding. The caller then
 * supplies listeners through the abstract setters and reads them back through the getters. The
 * concrete subclass decides how each listener reaches its view, including views inside the
 * included account input, create-account link and button layouts.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jaltetix.R;
import com.jaltetix.customview.PasswordEditText;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class LoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final LayoutAccountTextInputBinding layoutAccountTextInput;

  @NonNull
  public final LayoutBottomCreateAccountLinkBinding layoutBottomCreateAccountLink;

  @NonNull
  public final LayoutButtonBinding layoutButton;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final CustomFontTextView tvForgotPassword;

  /**
   * Each listener field is protected so that a subclass setter can store into it. It stays null
   * until a listener is set, and its getter returns the value as stored.
   */
  @Bindable
  protected View.OnClickListener mOnLayoutRootClickListener;

  @Bindable
  protected View.OnClickListener mOnTvForgotPasswordClickListener;

  @Bindable
  protected View.OnClickListener mOnTvCreateAccountClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnSubmitClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnFacebookLoginClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnTwitterLoginClickListener;

  @Bindable
  protected View.OnClickListener mOnTvLoginGuestClickListener;

  /**
   * The views and included bindings arrive already resolved and are assigned once.
   * _localFieldCount is passed to the base class as the number of child slots it will observe.
   */
  protected LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordEditText etPassword, LayoutAccountTextInputBinding layoutAccountTextInput,
      LayoutBottomCreateAccountLinkBinding layoutBottomCreateAccountLink,
      LayoutButtonBinding layoutButton, TextInputLayout layoutPassword, FrameLayout layoutRoot,
      Toolbar toolbar, CustomFontTextView toolbarTitle, CustomFontTextView tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.layoutAccountTextInput = layoutAccountTextInput;
    this.layoutBottomCreateAccountLink = layoutBottomCreateAccountLink;
    this.layoutButton = layoutButton;
    this.layoutPassword = layoutPassword;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvForgotPassword = tvForgotPassword;
  }

  /**
   * This setter is abstract, so how and when the listener reaches a view is left to the concrete
   * binding. The six setters below work the same way.
   */
  public abstract void setOnLayoutRootClickListener(@Nullable View.OnClickListener onLayoutRootClickListener);

  @Nullable
  public View.OnClickListener getOnLayoutRootClickListener() {
    return mOnLayoutRootClickListener;
  }

  public abstract void setOnTvForgotPasswordClickListener(@Nullable View.OnClickListener onTvForgotPasswordClickListener);

  @Nullable
  public View.OnClickListener getOnTvForgotPasswordClickListener() {
    return mOnTvForgotPasswordClickListener;
  }

  public abstract void setOnTvCreateAccountClickListener(@Nullable View.OnClickListener onTvCreateAccountClickListener);

  @Nullable
  public View.OnClickListener getOnTvCreateAccountClickListener() {
    return mOnTvCreateAccountClickListener;
  }

  public abstract void setOnBtnSubmitClickListener(@Nullable View.OnClickListener onBtnSubmitClickListener);

  @Nullable
  public View.OnClickListener getOnBtnSubmitClickListener() {
    return mOnBtnSubmitClickListener;
  }

  public abstract void setOnBtnFacebookLoginClickListener(@Nullable View.OnClickListener onBtnFacebookLoginClickListener);

  @Nullable
  public View.OnClickListener getOnBtnFacebookLoginClickListener() {
    return mOnBtnFacebookLoginClickListener;
  }

  public abstract void setOnBtnTwitterLoginClickListener(@Nullable View.OnClickListener onBtnTwitterLoginClickListener);

  @Nullable
  public View.OnClickListener getOnBtnTwitterLoginClickListener() {
    return mOnBtnTwitterLoginClickListener;
  }

  public abstract void setOnTvLoginGuestClickListener(@Nullable View.OnClickListener onTvLoginGuestClickListener);

  @Nullable
  public View.OnClickListener getOnTvLoginGuestClickListener() {
    return mOnTvLoginGuestClickListener;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent. When attachToRoot is true, the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload lets a caller supply its own component. Every inflate path ends
    // here or in the parentless variant below.
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root has no parent layout params
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, null, false, component);
  }

  public static LoginLayoutBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one. The view must come from
    // login_layout, because the overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by R.layout.login_layout and uses the given component, or the
    // default one when reached from the overload above.
    return (LoginLayoutBinding)bind(component, view, R.layout.login_layout);
  }
}
