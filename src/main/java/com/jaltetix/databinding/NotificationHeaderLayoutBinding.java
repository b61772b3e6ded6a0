/*
 * Abstract binding for notification_header_layout that holds its single TextView. The static
 * inflate and bind methods build or attach a binding through ViewDataBinding, and the subclass
 * supplies headerText from its mapped views.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

/**
 * Header row of the notification settings list.
 */
public abstract class NotificationHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. It is final, so a rebind never replaces it.
   */
  @NonNull
  public final TextView headerText;

  protected NotificationHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument form.
   */
  @NonNull
  public static NotificationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<NotificationHeaderLayoutBinding>inflateInternal(inflater, R.layout.notification_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view comes back detached and the caller must add
    // it.
    return ViewDataBinding.<NotificationHeaderLayoutBinding>inflateInternal(inflater, R.layout.notification_header_layout, null, false, component);
  }

  public static NotificationHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated notification_header_layout. The result is cast to
    // this type.
    return (NotificationHeaderLayoutBinding)bind(component, view, R.layout.notification_header_layout);
  }
}
