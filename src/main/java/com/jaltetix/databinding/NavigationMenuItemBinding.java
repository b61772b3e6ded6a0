/*
 * Holds the text view of one navigation menu row and provides static factories that inflate that
 * row layout or bind an already inflated row view. All paths end in
 * ViewDataBinding.inflateInternal or bind with R.layout.navigation_menu_item, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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
 * One row of the navigation menu.
 */
public abstract class NavigationMenuItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView rowText;

  protected NavigationMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowText = rowText;
  }

  @NonNull
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationMenuItemBinding>inflateInternal(inflater, R.layout.navigation_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving placement of the row to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationMenuItemBinding>inflateInternal(inflater, R.layout.navigation_menu_item, null, false, component);
  }

  public static NavigationMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from navigation_menu_item.
    return (NavigationMenuItemBinding)bind(component, view, R.layout.navigation_menu_item);
  }
}
