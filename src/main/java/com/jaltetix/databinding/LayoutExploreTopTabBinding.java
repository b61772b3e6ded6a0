/*
 * Declares the typed handle for one explore tab header, exposing its title text and its underline
 * image. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_explore_top_tab, and those calls return the concrete subclass. Overloads lacking
 * a component pass DataBindingUtil.getDefaultComponent(). The layout has no bindable variables, so
 * callers work on the two views directly.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

/**
 * One explore tab header: the title and its underline.
 */
public abstract class LayoutExploreTopTabBinding extends ViewDataBinding {
  /**
   * The concrete class fills this from slot 2, and the title from slot 1.
   */
  @NonNull
  public final ImageView ivTabUnderline;

  @NonNull
  public final TextView tvTabTitle;

  protected LayoutExploreTopTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabUnderline, TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabUnderline = ivTabUnderline;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static LayoutExploreTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout parameters and the caller
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExploreTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExploreTopTabBinding>inflateInternal(inflater, R.layout.layout_explore_top_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExploreTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExploreTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExploreTopTabBinding>inflateInternal(inflater, R.layout.layout_explore_top_tab, null, false, component);
  }

  public static LayoutExploreTopTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExploreTopTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views from layout_explore_top_tab pass the cast.
    return (LayoutExploreTopTabBinding)bind(component, view, R.layout.layout_explore_top_tab);
  }
}
