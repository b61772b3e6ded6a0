/*
 * Declares the abstract binding for the create_account_link layout, exposing its single text view
 * and one bindable click listener. Instances come from the static inflate and bind methods, which
 * target the create_account_link resource and use the default component unless one is supplied.
 * The abstract setter lets a subclass flag the listener for the next bind pass.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class CreateAccountLinkBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView tvCreateAccount;

  /**
   * Null until setOnCreateAccountListener runs; the getter returns the last stored value.
   */
  @Bindable
  protected View.OnClickListener mOnCreateAccountListener;

  protected CreateAccountLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView tvCreateAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateAccount = tvCreateAccount;
  }

  /**
   * Implementations must mark the change and request a rebind. Assigning the field alone leaves
   * the view unchanged.
   */
  public abstract void setOnCreateAccountListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnCreateAccountListener() {
    return mOnCreateAccountListener;
  }

  @NonNull
  public static CreateAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CreateAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateAccountLinkBinding>inflateInternal(inflater, R.layout.create_account_link, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static CreateAccountLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CreateAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateAccountLinkBinding>inflateInternal(inflater, R.layout.create_account_link, null, false, component);
  }

  @NonNull
  public static CreateAccountLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CreateAccountLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind lookup returns a base binding type, hence the cast.
    return (CreateAccountLinkBinding)bind(component, view, R.layout.create_account_link);
  }
}
