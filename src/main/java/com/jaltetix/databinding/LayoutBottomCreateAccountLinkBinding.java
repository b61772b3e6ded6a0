/*
 * Typed access to the views of layout_bottom_create_account_link: a create-account text view and a
 * guest-login text view, each with its own bindable click listener. Static factories inflate that
 * layout or bind to an existing view, and the overloads without a component use the default
 * component. The concrete subclass supplies both views through the protected constructor. The two
 * listener fields are read by plain getters, while the abstract setters leave storing and applying
 * them to that subclass.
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

public abstract class LayoutBottomCreateAccountLinkBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView tvCreateAccount;

  @NonNull
  public final CustomFontTextView tvLoginGuest;

  /**
   * Listener for the create-account text; null until set through the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mOnTvCreateAccountClickListener;

  /**
   * Listener for the guest-login text, kept separate so each link can have its own handler or
   * none.
   */
  @Bindable
  protected View.OnClickListener mOnTvLoginGuestClickListener;

  protected LayoutBottomCreateAccountLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView tvCreateAccount, CustomFontTextView tvLoginGuest) {
    // The observable field count goes to the superclass before the two text views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateAccount = tvCreateAccount;
    this.tvLoginGuest = tvLoginGuest;
  }

  /**
   * Abstract: each concrete binding decides how a new listener is stored and reaches the view.
   */
  public abstract void setOnTvCreateAccountClickListener(
      @Nullable View.OnClickListener onTvCreateAccountClickListener);

  @Nullable
  public View.OnClickListener getOnTvCreateAccountClickListener() {
    // Reads the field directly, so the result reflects only what a setter has already stored.
    return mOnTvCreateAccountClickListener;
  }

  public abstract void setOnTvLoginGuestClickListener(
      @Nullable View.OnClickListener onTvLoginGuestClickListener);

  @Nullable
  public View.OnClickListener getOnTvLoginGuestClickListener() {
    // Like the create-account getter, this returns null until a listener has been stored.
    return mOnTvLoginGuestClickListener;
  }

  @NonNull
  public static LayoutBottomCreateAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomCreateAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false a non-null root supplies only layout parameters.
    return ViewDataBinding.<LayoutBottomCreateAccountLinkBinding>inflateInternal(inflater, R.layout.layout_bottom_create_account_link, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomCreateAccountLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomCreateAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is detached; the caller must add it to a container.
    return ViewDataBinding.<LayoutBottomCreateAccountLinkBinding>inflateInternal(inflater, R.layout.layout_bottom_create_account_link, null, false, component);
  }

  public static LayoutBottomCreateAccountLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomCreateAccountLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_bottom_create_account_link inflation; the result is
    // cast to this type.
    return (LayoutBottomCreateAccountLinkBinding)bind(component, view, R.layout.layout_bottom_create_account_link);
  }
}
