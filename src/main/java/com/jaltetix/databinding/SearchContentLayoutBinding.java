/*
 * Holds typed references to the views of the search_content_layout layout and offers static
 * inflate and bind factories that return a binding for it. Each factory comes down to
 * ViewDataBinding.inflateInternal or bind with R.layout.search_content_layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor is
 * protected and fills every final view field once. The concrete subclass supplies those views from
 * its own lookup of the layout.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class SearchContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurBackground;

  @NonNull
  public final LayoutCustomProgressBinding customProgress;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SearchBoxLayoutBinding searchLayout;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final CustomFontTextView tvNoSearchResult;

  @NonNull
  public final CustomFontTextView tvSearchResult;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * 2, one for each nested binding.
   */
  protected SearchContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurBackground, LayoutCustomProgressBinding customProgress,
      LinearLayout layoutRoot, FrameLayout rootLayout, SearchBoxLayoutBinding searchLayout,
      RecyclerView searchRecycleView, CustomFontTextView tvNoSearchResult,
      CustomFontTextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurBackground = blurBackground;
    this.customProgress = customProgress;
    this.layoutRoot = layoutRoot;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.searchRecycleView = searchRecycleView;
    this.tvNoSearchResult = tvNoSearchResult;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static SearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so callers need no component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<SearchContentLayoutBinding>inflateInternal(inflater, R.layout.search_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the layout's root view are not resolved
    // against any container.
    return ViewDataBinding.<SearchContentLayoutBinding>inflateInternal(inflater, R.layout.search_content_layout, null, false, component);
  }

  public static SearchContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated search_content_layout for this cast to hold.
    return (SearchContentLayoutBinding)bind(component, view, R.layout.search_content_layout);
  }
}
