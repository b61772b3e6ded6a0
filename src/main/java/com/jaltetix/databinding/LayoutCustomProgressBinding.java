/*
 * Declares the typed handle for the custom progress layout, whose only exposed view is its
 * RelativeLayout root. Every static inflate overload resolves to ViewDataBinding.inflateInternal
 * with R.layout.layout_custom_progress, and bind hands an existing view to ViewDataBinding.bind.
 * The concrete subclass is created inside those calls. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

/**
 * A centred progress bar; its root is containerProgressBar.
 */
public abstract class LayoutCustomProgressBinding extends ViewDataBinding {
  /**
   * The same view as the binding's root, because the concrete class fills it from bindings[0].
   */
  @NonNull
  public final RelativeLayout containerProgressBar;

  protected LayoutCustomProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerProgressBar = containerProgressBar;
  }

  @NonNull
  public static LayoutCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomProgressBinding>inflateInternal(inflater, R.layout.layout_custom_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters of the root are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomProgressBinding>inflateInternal(inflater, R.layout.layout_custom_progress, null, false, component);
  }

  public static LayoutCustomProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_custom_progress.
    return (LayoutCustomProgressBinding)bind(component, view, R.layout.layout_custom_progress);
  }
}
