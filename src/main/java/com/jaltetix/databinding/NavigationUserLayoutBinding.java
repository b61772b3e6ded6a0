/*
 * Holds the views of the signed-in user header: a header container plus three text views, for the
 * initial letter, the full name and the email. Static factories inflate the user header layout or
 * bind an existing view to it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.navigation_user_layout, and the shorter overloads fill in the default component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

/**
 * Signed-in user header of the navigation menu: initial, full name and email.
 */
public abstract class NavigationUserLayoutBinding extends ViewDataBinding {
  /**
   * Each of the four view fields is final and receives exactly the constructor argument of the
   * same name.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLetter;

  /**
   * The parameter order (layoutHeader, tvEmail, tvFullName, tvLetter) is alphabetical, not the
   * order the views appear in the layout. A subclass must pass its array slots in this same order.
   */
  protected NavigationUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHeader, TextView tvEmail, TextView tvFullName, TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvLetter = tvLetter;
  }

  @NonNull
  public static NavigationUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent() and otherwise forwards the caller's arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationUserLayoutBinding>inflateInternal(inflater, R.layout.navigation_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the header is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationUserLayoutBinding>inflateInternal(inflater, R.layout.navigation_user_layout, null, false, component);
  }

  public static NavigationUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that was inflated from navigation_user_layout.
    return (NavigationUserLayoutBinding)bind(component, view, R.layout.navigation_user_layout);
  }
}
