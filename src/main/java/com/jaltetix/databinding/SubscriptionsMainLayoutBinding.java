/*
 * Typed binding for subscriptions_main_layout that exposes two FrameLayouts, the root container
 * and an inner frame. The concrete subclass supplies both through the protected constructor and
 * paints the root's background. The inflate overloads all go through
 * ViewDataBinding.inflateInternal with this layout id, while the bind overloads wrap a view tree
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionsMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * rootLayout is the top of the inflated tree and dialogFrame a child found by id; both fields
   * stay fixed once built.
   */
  protected SubscriptionsMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dialogFrame, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFrame = dialogFrame;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SubscriptionsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<SubscriptionsMainLayoutBinding>inflateInternal(inflater, com.jaltetix.R.layout.subscriptions_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionsMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a container.
    return ViewDataBinding.<SubscriptionsMainLayoutBinding>inflateInternal(inflater, com.jaltetix.R.layout.subscriptions_main_layout, null, false, component);
  }

  public static SubscriptionsMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionsMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from subscriptions_main_layout.
    return (SubscriptionsMainLayoutBinding)bind(component, view, com.jaltetix.R.layout.subscriptions_main_layout);
  }
}
