/*
 * Holds the guest header's single image view and provides static factories that either inflate the
 * guest header layout or bind a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.navigation_guest_layout. The shorter
 * overloads only add the default binding component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

/**
 * Guest header of the navigation menu.
 */
public abstract class NavigationGuestLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass located.
   */
  @NonNull
  public final ImageView ivGuest;

  protected NavigationGuestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGuest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuest = ivGuest;
  }

  @NonNull
  public static NavigationGuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationGuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationGuestLayoutBinding>inflateInternal(inflater, R.layout.navigation_guest_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationGuestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationGuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationGuestLayoutBinding>inflateInternal(inflater, R.layout.navigation_guest_layout, null, false, component);
  }

  public static NavigationGuestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationGuestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from navigation_guest_layout.
    return (NavigationGuestLayoutBinding)bind(component, view, R.layout.navigation_guest_layout);
  }
}
