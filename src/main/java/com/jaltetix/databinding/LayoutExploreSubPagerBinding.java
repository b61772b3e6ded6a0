/*
 * Declares the typed handle for the explore sub-pager layout, exposing a ViewPager and the
 * CirclePageIndicator placed with it. Two concrete classes in the document extend it, and both
 * fill the fields from the same slots. The static overloads hand R.layout.layout_explore_sub_pager
 * to the ViewDataBinding helpers, which return a concrete instance. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.R;
import com.jaltetix.customview.viewpagerindicator.CirclePageIndicator;

/**
 * The explore pager with its page indicator.
 */
public abstract class LayoutExploreSubPagerBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1] by both concrete classes.
   */
  @NonNull
  public final ViewPager explorePager;

  /**
   * Filled from bindings[2] by both concrete classes.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  protected LayoutExploreSubPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager explorePager, CirclePageIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explorePager = explorePager;
    this.indicator = indicator;
  }

  @NonNull
  public static LayoutExploreSubPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then there is no parent to attach to, and the view comes back detached
    // whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExploreSubPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExploreSubPagerBinding>inflateInternal(inflater, R.layout.layout_explore_sub_pager, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExploreSubPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExploreSubPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExploreSubPagerBinding>inflateInternal(inflater, R.layout.layout_explore_sub_pager, null, false, component);
  }

  public static LayoutExploreSubPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExploreSubPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_explore_sub_pager.
    return (LayoutExploreSubPagerBinding)bind(component, view, R.layout.layout_explore_sub_pager);
  }
}
