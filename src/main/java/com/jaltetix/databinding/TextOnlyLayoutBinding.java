/*
 * Typed binding for text_only_layout that exposes a single WebView. The concrete subclass passes
 * that view in through the protected constructor. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The WebView is stored in a final field, so the reference stays fixed for the life of the
   * binding.
   */
  protected TextOnlyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static TextOnlyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextOnlyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<TextOnlyLayoutBinding>inflateInternal(inflater, com.jaltetix.R.layout.text_only_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TextOnlyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextOnlyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a container.
    return ViewDataBinding.<TextOnlyLayoutBinding>inflateInternal(inflater, com.jaltetix.R.layout.text_only_layout, null, false, component);
  }

  public static TextOnlyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextOnlyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from text_only_layout.
    return (TextOnlyLayoutBinding)bind(component, view, com.jaltetix.R.layout.text_only_layout);
  }
}
