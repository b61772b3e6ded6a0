/*
 * Abstract binding for notification_layout that exposes the RecyclerView and AppCompat Toolbar
 * mapped by the subclass. The static inflate and bind overloads create or attach a binding. The
 * shorter overloads delegate to the deprecated forms with DataBindingUtil's default component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;

/**
 * The notification settings screen: a toolbar and the list.
 */
public abstract class NotificationLayoutBinding extends ViewDataBinding {
  /**
   * The list view. The binding sets no adapter on it, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The list comes before the toolbar in the parameters, and the subclass passes its slots in that
   * order.
   */
  protected NotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotification, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotification = rvNotification;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates notification_layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<NotificationLayoutBinding>inflateInternal(inflater, R.layout.notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the detached-inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned view is detached.
    return ViewDataBinding.<NotificationLayoutBinding>inflateInternal(inflater, R.layout.notification_layout, null, false, component);
  }

  public static NotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding of view for notification_layout. The
    // result is cast to this type.
    return (NotificationLayoutBinding)bind(component, view, R.layout.notification_layout);
  }
}
