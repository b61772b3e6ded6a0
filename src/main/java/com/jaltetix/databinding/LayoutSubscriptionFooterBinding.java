/*
 * Binds the layout_subscription_footer layout and holds its scroll view and footer text view. The
 * inflate overloads pass the layout id to ViewDataBinding.inflateInternal. The bind overloads cast
 * the binding for an existing view. Overloads without a component use DataBindingUtil's default.
 * The subscriptions screen binding uses this type for its included footer.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

@SuppressWarnings("All")
public abstract class LayoutSubscriptionFooterBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView textAreaScroller;

  @NonNull
  public final TextView tvSubscriptionsFooter;

  /**
   * Stores the views found by the subclass so callers can reach them directly as public fields.
   */
  protected LayoutSubscriptionFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView textAreaScroller, TextView tvSubscriptionsFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAreaScroller = textAreaScroller;
    this.tvSubscriptionsFooter = tvSubscriptionsFooter;
  }

  @NonNull
  public static LayoutSubscriptionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters. It becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutSubscriptionFooterBinding>inflateInternal(inflater, R.layout.layout_subscription_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscriptionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutSubscriptionFooterBinding>inflateInternal(inflater, R.layout.layout_subscription_footer, null, false, component);
  }

  public static LayoutSubscriptionFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscriptionFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_subscription_footer tree, or the cast fails.
    return (LayoutSubscriptionFooterBinding)bind(component, view, R.layout.layout_subscription_footer);
  }
}
