/*
 * Binds the layout_subscription_header layout and exposes its price label as headerLabelPrice. The
 * inflate overloads pass the layout id to ViewDataBinding.inflateInternal. The bind overloads cast
 * the binding for an already inflated view. The versions without a component argument use
 * DataBindingUtil's default component. The subscriptions screen holds this type as the binding of
 * its included header.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

@SuppressWarnings("All")
public abstract class LayoutSubscriptionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView headerLabelPrice;

  /**
   * Stores the price label that the subclass found in the view tree, so callers can set its text
   * directly.
   */
  protected LayoutSubscriptionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView headerLabelPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabelPrice = headerLabelPrice;
  }

  @NonNull
  public static LayoutSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters. It is also the parent when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutSubscriptionHeaderBinding>inflateInternal(inflater, R.layout.layout_subscription_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<LayoutSubscriptionHeaderBinding>inflateInternal(inflater, R.layout.layout_subscription_header, null, false, component);
  }

  public static LayoutSubscriptionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscriptionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_subscription_header tree, or the cast fails.
    return (LayoutSubscriptionHeaderBinding)bind(component, view, R.layout.layout_subscription_header);
  }
}
