/*
 * Declares the typed handle for the explore container layout: two frame layouts and a proxy for a
 * view stub that stays uninflated until asked. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.explore_container, and
 * those calls build the concrete subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once, by the protected
 * constructor.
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
import androidx.databinding.ViewStubProxy;

import com.jaltetix.R;

/**
 * The newsstand screen: the inner fragment container and the "no magazine" stub.
 */
public abstract class ExploreContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * A proxy rather than a view, because the stub is replaced when it inflates; the inflated view
   * and its binding are reached through the proxy.
   */
  @NonNull
  public final ViewStubProxy viewStubNoMagazine;

  /**
   * The concrete class passes 0 for _localFieldCount, together with the views it found in the
   * inflated tree.
   */
  protected ExploreContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, FrameLayout rootLayout, ViewStubProxy viewStubNoMagazine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.viewStubNoMagazine = viewStubNoMagazine;
  }

  @NonNull
  public static ExploreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreContainerBinding>inflateInternal(inflater, R.layout.explore_container, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached, and the layout parameters of its root
    // are not applied until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreContainerBinding>inflateInternal(inflater, R.layout.explore_container, null, false, component);
  }

  public static ExploreContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only when that view came from
    // explore_container.
    return (ExploreContainerBinding)bind(component, view, R.layout.explore_container);
  }
}
