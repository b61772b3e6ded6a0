/*
 * Declares the binding type for a change-password layout holding three PasswordEditText fields
 * (current, new, retype new), each with its own TextInputLayout, plus a LinearLayout named
 * ivCover. It has no bindable variables, only views, which callers read directly from the public
 * final fields. The static inflate and bind overloads all resolve to
 * R.layout.layout_change_password.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jaltetix.R;
import com.jaltetix.customview.PasswordEditText;

public abstract class LayoutChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final PasswordEditText etCurrentPassword;

  @NonNull
  public final PasswordEditText etNewPassword;

  @NonNull
  public final PasswordEditText etRetypeNewPassword;

  /**
   * Typed as a LinearLayout, not an image view; code that uses it must treat it as a container.
   */
  @NonNull
  public final LinearLayout ivCover;

  @NonNull
  public final TextInputLayout layoutCurrentPassword;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  @NonNull
  public final TextInputLayout layoutRetypeNewPassword;

  /**
   * Views are supplied already resolved from the layout and stored unchanged in the final fields;
   * the three text fields and three layouts are passed in the same current, new, retype order.
   */
  protected LayoutChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PasswordEditText etCurrentPassword, PasswordEditText etNewPassword,
      PasswordEditText etRetypeNewPassword, LinearLayout ivCover,
      TextInputLayout layoutCurrentPassword, TextInputLayout layoutNewPassword,
      TextInputLayout layoutRetypeNewPassword) {
    // _localFieldCount is handed straight to ViewDataBinding; this type tracks no observable
    // fields itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etRetypeNewPassword = etRetypeNewPassword;
    this.ivCover = ivCover;
    this.layoutCurrentPassword = layoutCurrentPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutRetypeNewPassword = layoutRetypeNewPassword;
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent, as do the other non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChangePasswordBinding>inflateInternal(inflater, R.layout.layout_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group.
    return ViewDataBinding.<LayoutChangePasswordBinding>inflateInternal(inflater, R.layout.layout_change_password, null, false, component);
  }

  public static LayoutChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one, and casts the result
    // to this type.
    return (LayoutChangePasswordBinding)bind(component, view, R.layout.layout_change_password);
  }
}
