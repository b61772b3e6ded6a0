/*
 * Holds the navigation menu's two RecyclerViews, one for the main entries and one for settings. It
 * provides static factories that inflate the navigation layout or bind a view already inflated
 * from it. Each overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.navigation_layout, and the component-free overloads supply the default component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;

/**
 * The navigation menu: the main list and the settings list.
 */
public abstract class NavigationLayoutBinding extends ViewDataBinding {
  /**
   * Both list fields are final and set only in the constructor, in the order main then settings.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvSettings;

  protected NavigationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMain, RecyclerView rvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMain = rvMain;
    this.rvSettings = rvSettings;
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), keeping the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationLayoutBinding>inflateInternal(inflater, R.layout.navigation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationLayoutBinding>inflateInternal(inflater, R.layout.navigation_layout, null, false, component);
  }

  public static NavigationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that comes from navigation_layout.
    return (NavigationLayoutBinding)bind(component, view, R.layout.navigation_layout);
  }
}
