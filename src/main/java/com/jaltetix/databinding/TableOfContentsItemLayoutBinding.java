/*
 * Typed binding for table_of_contents_item_layout that exposes an entry's title TextView and its
 * page number TextView. The concrete subclass passes both in through the protected constructor.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload wraps a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TableOfContentsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageNumberTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The page number view comes before the title in the parameter list; both are stored in final
   * fields.
   */
  protected TableOfContentsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pageNumberTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageNumberTv = pageNumberTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static TableOfContentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableOfContentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the entry is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<TableOfContentsItemLayoutBinding>inflateInternal(inflater, com.jaltetix.R.layout.table_of_contents_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TableOfContentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableOfContentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller, for example a list adapter, must attach the returned root.
    return ViewDataBinding.<TableOfContentsItemLayoutBinding>inflateInternal(inflater, com.jaltetix.R.layout.table_of_contents_item_layout, null, false, component);
  }

  public static TableOfContentsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableOfContentsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from table_of_contents_item_layout.
    return (TableOfContentsItemLayoutBinding)bind(component, view, com.jaltetix.R.layout.table_of_contents_item_layout);
  }
}
