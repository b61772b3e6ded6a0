/*
 * Abstract binding for progress_footer with no view fields. Its static methods inflate the layout,
 * or attach to an already inflated root, through ViewDataBinding, with DataBindingUtil's default
 * component unless one is passed.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

/**
 * The loading footer of a grid; it has no views of its own.
 */
public abstract class ProgressFooterBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; no views are stored.
   */
  protected ProgressFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ProgressFooterBinding>inflateInternal(inflater, R.layout.progress_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned view.
    return ViewDataBinding.<ProgressFooterBinding>inflateInternal(inflater, R.layout.progress_footer, null, false, component);
  }

  public static ProgressFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated progress_footer. The result is cast to this type.
    return (ProgressFooterBinding)bind(component, view, R.layout.progress_footer);
  }
}
