/*
 * Declares the abstract binding for the create_account layout. It holds final references to the
 * layout's views and to three nested bindings of included layouts, plus five click-listener slots.
 * Callers get an instance through the static inflate or bind methods, which all resolve to the
 * create_account resource and use the default binding component unless one is passed. Listeners
 * are then assigned through abstract setters, which a subclass must implement so that each change
 * is marked and later applied to the views.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jaltetix.R;
import com.jaltetix.customview.CustomEditText;
import com.jaltetix.customview.PasswordEditText;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class CreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxNotification;

  @NonNull
  public final CustomEditText etFullName;

  @NonNull
  public final PasswordEditText etNewPassword;

  @NonNull
  public final PasswordEditText etRetypeNewPassword;

  /**
   * Nested binding for an included layout. Its variables and rebinding are driven by the subclass
   * that fills this field.
   */
  @NonNull
  public final LayoutAccountTextInputBinding layoutAccountTextInput;

  @NonNull
  public final LayoutBottomLoginLinkBinding layoutBottomLoginLink;

  @NonNull
  public final LayoutButtonBinding layoutButton;

  @NonNull
  public final TextInputLayout layoutFullName;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutRetype;

  /**
   * Clicks on this container reach mOnLayoutRootClickListener only through the subclass's shared
   * callback, not through a listener set directly here.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final CustomFontTextView tvCheckbox;

  @NonNull
  public final CustomFontTextView tvDesc;

  /**
   * The listener fields are protected so the subclass can store into them. Each getter returns
   * whatever was last set, which is null until the matching setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnLayoutRootClickListener;

  @Bindable
  protected View.OnClickListener mOnTvLoginClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnTwitterLoginClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnFacebookLoginClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnSubmitClickListener;

  /**
   * The view arguments arrive already located by the subclass. _localFieldCount tells the
   * superclass how many observed nested objects it tracks for change callbacks.
   */
  protected CreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkboxNotification, CustomEditText etFullName,
      PasswordEditText etNewPassword, PasswordEditText etRetypeNewPassword,
      LayoutAccountTextInputBinding layoutAccountTextInput,
      LayoutBottomLoginLinkBinding layoutBottomLoginLink, LayoutButtonBinding layoutButton,
      TextInputLayout layoutFullName, TextInputLayout layoutPassword, TextInputLayout layoutRetype,
      FrameLayout layoutRoot, Toolbar toolbar, CustomFontTextView toolbarTitle,
      CustomFontTextView tvCheckbox, CustomFontTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxNotification = checkboxNotification;
    this.etFullName = etFullName;
    this.etNewPassword = etNewPassword;
    this.etRetypeNewPassword = etRetypeNewPassword;
    this.layoutAccountTextInput = layoutAccountTextInput;
    this.layoutBottomLoginLink = layoutBottomLoginLink;
    this.layoutButton = layoutButton;
    this.layoutFullName = layoutFullName;
    this.layoutPassword = layoutPassword;
    this.layoutRetype = layoutRetype;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCheckbox = tvCheckbox;
    this.tvDesc = tvDesc;
  }

  /**
   * Abstract so the implementation can record which listener changed and schedule a rebind.
   * Storing the field without that would leave the views unchanged.
   */
  public abstract void setOnLayoutRootClickListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnLayoutRootClickListener() {
    return mOnLayoutRootClickListener;
  }

  public abstract void setOnTvLoginClickListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnTvLoginClickListener() {
    return mOnTvLoginClickListener;
  }

  public abstract void setOnBtnTwitterLoginClickListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnBtnTwitterLoginClickListener() {
    return mOnBtnTwitterLoginClickListener;
  }

  public abstract void setOnBtnFacebookLoginClickListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnBtnFacebookLoginClickListener() {
    return mOnBtnFacebookLoginClickListener;
  }

  public abstract void setOnBtnSubmitClickListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnBtnSubmitClickListener() {
    return mOnBtnSubmitClickListener;
  }

  /**
   * Convenience overload that uses the app-wide default binding component. With attachToRoot
   * false, the root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateAccountBinding>inflateInternal(inflater, R.layout.create_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateAccountBinding>inflateInternal(inflater, R.layout.create_account, null, false, component);
  }

  /**
   * Binds an already-inflated create_account view tree instead of inflating a new one.
   */
  @NonNull
  public static CreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup returns a general binding type, hence the cast to this class.
    return (CreateAccountBinding)bind(component, view, R.layout.create_account);
  }
}
