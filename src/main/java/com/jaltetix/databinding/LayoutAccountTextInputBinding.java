/*
 * Typed access to the views of layout_account_text_input: the account edit field and its wrapping
 * text input layout. Static factories inflate that layout or bind to a view already inflated from
 * it. The overloads without a component pass the default component to the deprecated ones that
 * take it explicitly. A concrete subclass assigns the two final view fields once, in the protected
 * constructor.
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
import com.jaltetix.customview.CustomEditText;

public abstract class LayoutAccountTextInputBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etAccount;

  @NonNull
  public final TextInputLayout layoutTextInput;

  protected LayoutAccountTextInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText etAccount, TextInputLayout layoutTextInput) {
    // The superclass records the observable field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.layoutTextInput = layoutTextInput;
  }

  @NonNull
  public static LayoutAccountTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component makes this overload behave like the explicit one when
    // no component was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root uses the root only for layout parameters.
    return ViewDataBinding.<LayoutAccountTextInputBinding>inflateInternal(inflater, R.layout.layout_account_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller adds it wherever it is shown.
    return ViewDataBinding.<LayoutAccountTextInputBinding>inflateInternal(inflater, R.layout.layout_account_text_input, null, false, component);
  }

  public static LayoutAccountTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountTextInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Precondition: the view is the root of a layout_account_text_input inflation, because the
    // result is cast to this type.
    return (LayoutAccountTextInputBinding)bind(component, view, R.layout.layout_account_text_input);
  }
}
