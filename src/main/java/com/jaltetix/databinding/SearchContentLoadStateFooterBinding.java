/*
 * Holds typed references to the views of the search_content_load_state_footer layout: a progress
 * bar and an error text view. Static inflate and bind factories return a binding for that layout.
 * Each factory routes to ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public abstract class SearchContentLoadStateFooterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewError;

  /**
   * The subclass passes 0 for _localFieldCount because this layout has no nested bindings or
   * observed fields.
   */
  protected SearchContentLoadStateFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textViewError = textViewError;
  }

  @NonNull
  public static SearchContentLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchContentLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_content_load_state_footer through the base class, which returns the
    // binding for the new view tree.
    return ViewDataBinding.<SearchContentLoadStateFooterBinding>inflateInternal(inflater, R.layout.search_content_load_state_footer, root, attachToRoot, component);
  }

  @NonNull
  public static SearchContentLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchContentLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<SearchContentLoadStateFooterBinding>inflateInternal(inflater, R.layout.search_content_load_state_footer, null, false, component);
  }

  public static SearchContentLoadStateFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchContentLoadStateFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated search_content_load_state_footer.
    return (SearchContentLoadStateFooterBinding)bind(component, view, R.layout.search_content_load_state_footer);
  }
}
