/*
 * Holds the no-connection screen's retry button and toolbar, plus a bindable click listener for
 * the retry button. The subclass implements the setter and routes button clicks to it. The static
 * factories inflate R.layout.no_network_layout or bind an existing view to it through
 * ViewDataBinding.inflateInternal or bind, and the overloads without a component use the default
 * one.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

/**
 * The no-connection screen: a toolbar and a retry button.
 */
public abstract class NoNetworkLayoutBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once from the constructor arguments.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mOnBtnRetryClickListener;

  protected NoNetworkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the listener in mOnBtnRetryClickListener;
   * getOnBtnRetryClickListener only returns that field.
   */
  public abstract void setOnBtnRetryClickListener(@Nullable View.OnClickListener onBtnRetryClickListener);

  @Nullable
  public View.OnClickListener getOnBtnRetryClickListener() {
    // Returns null until a listener has been set.
    return mOnBtnRetryClickListener;
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoNetworkLayoutBinding>inflateInternal(inflater, R.layout.no_network_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false; the caller must attach the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoNetworkLayoutBinding>inflateInternal(inflater, R.layout.no_network_layout, null, false, component);
  }

  public static NoNetworkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoNetworkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from no_network_layout.
    return (NoNetworkLayoutBinding)bind(component, view, R.layout.no_network_layout);
  }
}
