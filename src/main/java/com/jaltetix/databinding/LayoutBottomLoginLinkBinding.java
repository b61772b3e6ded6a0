/*
 * Declares the binding type for the single login-link layout: it exposes the tvLogin text view and
 * a bindable click listener, and its static inflate and bind methods all resolve to
 * R.layout.layout_bottom_login_link.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class LayoutBottomLoginLinkBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView tvLogin;

  /**
   * Read by the getter below; it is assigned only through the abstract setter, whose
   * implementation also marks the binding dirty.
   */
  @Bindable
  protected OnClickListener mOnTvLoginClickListener;

  protected LayoutBottomLoginLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogin = tvLogin;
  }

  /**
   * An implementation is expected to store the value in mOnTvLoginClickListener, since the getter
   * returns that field.
   */
  public abstract void setOnTvLoginClickListener(@Nullable OnClickListener onTvLoginClickListener);

  @Nullable
  public OnClickListener getOnTvLoginClickListener() {
    return mOnTvLoginClickListener;
  }

  @NonNull
  public static LayoutBottomLoginLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones, passing
    // DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomLoginLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomLoginLinkBinding>inflateInternal(inflater, R.layout.layout_bottom_login_link, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomLoginLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomLoginLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated layout is returned detached
    // from any view group.
    return ViewDataBinding.<LayoutBottomLoginLinkBinding>inflateInternal(inflater, R.layout.layout_bottom_login_link, null, false, component);
  }

  public static LayoutBottomLoginLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomLoginLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the result is
    // cast to this type.
    return (LayoutBottomLoginLinkBinding)bind(component, view, R.layout.layout_bottom_login_link);
  }
}
