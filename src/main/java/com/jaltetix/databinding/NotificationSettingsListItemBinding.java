/*
 * Provides typed access to the notification settings list item layout: one ToggleButton and two
 * CustomFontTextViews, each set once by the subclass constructor and never reassigned. Static
 * factories either inflate that layout or wrap a view that is already inflated. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * overloads. Those overloads do the work through ViewDataBinding.inflateInternal or bind, always
 * with R.layout.notification_settings_list_item. No bindable variables are declared, so callers
 * get only the views.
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
import com.jaltetix.customview.ToggleButton;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class NotificationSettingsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final CustomFontTextView tvNotificationDesc;

  @NonNull
  public final CustomFontTextView tvNotificationTitle;

  /**
   * The subclass passes views it has already located in the root, in the order toggle,
   * description, title. _localFieldCount goes to the base class unchanged.
   */
  protected NotificationSettingsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton toggleButton, CustomFontTextView tvNotificationDesc,
      CustomFontTextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButton = toggleButton;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @NonNull
  public static NotificationSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NotificationSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties every factory in this class to
    // notification_settings_list_item. root and attachToRoot are forwarded, so a null root with
    // false returns a detached tree.
    return ViewDataBinding.<NotificationSettingsListItemBinding>inflateInternal(inflater, R.layout.notification_settings_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NotificationSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root belongs to no parent, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<NotificationSettingsListItemBinding>inflateInternal(inflater, R.layout.notification_settings_list_item, null, false, component);
  }

  public static NotificationSettingsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NotificationSettingsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if bind maps the view to this binding type, which requires the view to
    // come from this layout id.
    return (NotificationSettingsListItemBinding)bind(component, view, R.layout.notification_settings_list_item);
  }
}
