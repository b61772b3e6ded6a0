/*
 * Binds the layout_search_no_result layout and exposes its image view as viewImage. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. Every bind overload wraps
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

@SuppressWarnings("All")
public abstract class LayoutSearchNoResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewImage;

  /**
   * Stores the image view that the subclass found in the view tree. _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected LayoutSearchNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewImage = viewImage;
  }

  @NonNull
  public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the inflated view. It also becomes the
    // parent when attachToRoot is true.
    return ViewDataBinding.<LayoutSearchNoResultBinding>inflateInternal(inflater, R.layout.layout_search_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutSearchNoResultBinding>inflateInternal(inflater, R.layout.layout_search_no_result, null, false, component);
  }

  public static LayoutSearchNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_search_no_result tree, or the cast to this type fails.
    return (LayoutSearchNoResultBinding)bind(component, view, R.layout.layout_search_no_result);
  }
}
