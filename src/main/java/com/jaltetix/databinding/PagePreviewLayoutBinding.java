/*
 * Provides typed access to the page preview layout: a ViewPager2 and a TabLayout, both set once by
 * the subclass constructor. Static inflate and bind overloads either create the view tree or wrap
 * one that exists. The shorter overloads add DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads carry R.layout.page_preview_layout into
 * ViewDataBinding. No bindable variables are declared, so the binding gives access to the two
 * views and nothing more.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaltetix.R;

public abstract class PagePreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pagePreviewViewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass supplies the pager before the tab layout. Both references are final after this
   * call.
   */
  protected PagePreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pagePreviewViewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagePreviewViewPager = pagePreviewViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static PagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here funnels into this id. A mismatched layout resource would make the
    // subclass's casts fail during mapping.
    return ViewDataBinding.<PagePreviewLayoutBinding>inflateInternal(inflater, R.layout.page_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached, and the caller attaches it
    // where needed.
    return ViewDataBinding.<PagePreviewLayoutBinding>inflateInternal(inflater, R.layout.page_preview_layout, null, false, component);
  }

  public static PagePreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PagePreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind resolves the view to this binding type for
    // page_preview_layout.
    return (PagePreviewLayoutBinding)bind(component, view, R.layout.page_preview_layout);
  }
}
