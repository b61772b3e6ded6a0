/*
 * Declares the page-navigation toolbar binding: typed references to its page buttons and page text
 * views, plus a bindable OnNavigatePageToolbarListener whose setter a subclass supplies. Every
 * inflate and bind overload resolves to R.layout.navigate_page_toolbar_layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and the library maps the layout to
 * its concrete binding.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.interfaces.OnNavigatePageToolbarListener;

public abstract class NavigatePageToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton firstPageBtn;

  @NonNull
  public final ImageButton lastPageBtn;

  @NonNull
  public final ImageButton nextPageBtn;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final ImageButton prevPageBtn;

  /**
   * Set only through the subclass setter. getNavigatePageToolbarListener returns it as is, and it
   * is null before any set.
   */
  @Bindable
  protected OnNavigatePageToolbarListener mNavigatePageToolbarListener;

  /**
   * The six views are stored once as given, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected NavigatePageToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton firstPageBtn, ImageButton lastPageBtn,
      ImageButton nextPageBtn, TextView pageCount, TextView pageNumber, ImageButton prevPageBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPageBtn = firstPageBtn;
    this.lastPageBtn = lastPageBtn;
    this.nextPageBtn = nextPageBtn;
    this.pageCount = pageCount;
    this.pageNumber = pageNumber;
    this.prevPageBtn = prevPageBtn;
  }

  public abstract void setNavigatePageToolbarListener(
      @Nullable OnNavigatePageToolbarListener navigatePageToolbarListener);

  @Nullable
  public OnNavigatePageToolbarListener getNavigatePageToolbarListener() {
    return mNavigatePageToolbarListener;
  }

  @NonNull
  public static NavigatePageToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigatePageToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigatePageToolbarLayoutBinding>inflateInternal(inflater, R.layout.navigate_page_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavigatePageToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigatePageToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<NavigatePageToolbarLayoutBinding>inflateInternal(inflater, R.layout.navigate_page_toolbar_layout, null, false, component);
  }

  public static NavigatePageToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigatePageToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of navigate_page_toolbar_layout.
    return (NavigatePageToolbarLayoutBinding)bind(component, view, R.layout.navigate_page_toolbar_layout);
  }
}
