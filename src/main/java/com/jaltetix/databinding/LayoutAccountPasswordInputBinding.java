/*
 * Typed access to the views of layout_account_password_input: the password edit field and the text
 * input layout that wraps it. Static factories inflate that layout or bind to a view already
 * inflated from it. The overloads without a component forward to the component-taking ones with
 * the default component. The concrete subclass fills the two final view fields once, through the
 * protected constructor.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jaltetix.R;
import com.jaltetix.customview.PasswordEditText;

public abstract class LayoutAccountPasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final TextInputLayout layoutTextInput;

  protected LayoutAccountPasswordInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PasswordEditText etPassword, TextInputLayout layoutTextInput) {
    // The observable field count goes to the superclass before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.layoutTextInput = layoutTextInput;
  }

  @NonNull
  public static LayoutAccountPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component keeps this overload equivalent to the explicit one for callers that never
    // set a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false a non-null root only provides layout parameters; the new view is
    // not added to it.
    return ViewDataBinding.<LayoutAccountPasswordInputBinding>inflateInternal(inflater, R.layout.layout_account_password_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller receives a detached root and must place it in a container
    // itself.
    return ViewDataBinding.<LayoutAccountPasswordInputBinding>inflateInternal(inflater, R.layout.layout_account_password_input, null, false, component);
  }

  public static LayoutAccountPasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountPasswordInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_account_password_input, because the result is cast to this
    // binding type.
    return (LayoutAccountPasswordInputBinding)bind(component, view, R.layout.layout_account_password_input);
  }
}
