/*
 * Abstract binding for private_content_layout with no view fields. Its static methods inflate the
 * layout, or attach to an already inflated root, through ViewDataBinding. They use
 * DataBindingUtil's default component unless one is passed.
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
 * Binding for the private-content screen; it has no views of its own.
 */
public abstract class PrivateContentLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store.
   */
  protected PrivateContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PrivateContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivateContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<PrivateContentLayoutBinding>inflateInternal(inflater, R.layout.private_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrivateContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivateContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned view.
    return ViewDataBinding.<PrivateContentLayoutBinding>inflateInternal(inflater, R.layout.private_content_layout, null, false, component);
  }

  public static PrivateContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated private_content_layout. The result is cast to this
    // type.
    return (PrivateContentLayoutBinding)bind(component, view, R.layout.private_content_layout);
  }
}
