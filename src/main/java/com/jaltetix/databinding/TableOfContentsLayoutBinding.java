/*
 * Typed binding for table_of_contents_layout, whose only exposed view is a RecyclerView. The
 * concrete subclass passes that view in through the protected constructor. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a
 * view that is already inflated. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TableOfContentsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * recycleView is stored in a final field and stays fixed for the life of the binding.
   */
  protected TableOfContentsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static TableOfContentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableOfContentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the list is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<TableOfContentsLayoutBinding>inflateInternal(inflater, com.jaltetix.R.layout.table_of_contents_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TableOfContentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableOfContentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned RecyclerView to a container.
    return ViewDataBinding.<TableOfContentsLayoutBinding>inflateInternal(inflater, com.jaltetix.R.layout.table_of_contents_layout, null, false, component);
  }

  public static TableOfContentsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableOfContentsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from table_of_contents_layout.
    return (TableOfContentsLayoutBinding)bind(component, view, com.jaltetix.R.layout.table_of_contents_layout);
  }
}
