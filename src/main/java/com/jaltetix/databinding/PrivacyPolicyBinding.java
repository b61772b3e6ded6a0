/*
 * Abstract binding for privacy_policy that holds five views mapped by the subclass: the root
 * RelativeLayout, a Toolbar, its separate title TextView, a FrameLayout container and a
 * description TextView. The static inflate and bind overloads create or attach a binding, and the
 * shorter ones supply DataBindingUtil's default component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

/**
 * A text page with a toolbar: the description text or, in layoutContainer, a web view.
 */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTv;

  /**
   * The binding places nothing in this container; the caller fills it.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * The layout's root view. The subclass fills it from slot 0, which is the root passed to the
   * constructor.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A TextView of its own, held beside the toolbar. The binding sets no text on it.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Each field is assigned exactly once here, and the subclass passes its slots in this parameter
   * order.
   */
  protected PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTv, FrameLayout layoutContainer, RelativeLayout rootLayout,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.layoutContainer = layoutContainer;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, R.layout.privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the view.
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, R.layout.privacy_policy, null, false, component);
  }

  public static PrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated privacy_policy. The result is cast to this type.
    return (PrivacyPolicyBinding)bind(component, view, R.layout.privacy_policy);
  }
}
