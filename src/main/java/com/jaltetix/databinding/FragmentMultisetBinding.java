/*
 * Holds typed references to the views of the multiset fragment layout: cover and blur images, a
 * magazine-set pager with its indicator, a featured list with its own indicator, text and button
 * views, an included magazine text-info binding, and a proxy for an empty-state stub. inflate and
 * bind go through ViewDataBinding, which creates the concrete subclass that passes the views to
 * the constructor. One bindable variable, the cover click listener, is stored in
 * mOnIvCoverClickListener; its setter is abstract, and what a change triggers is up to the
 * subclass.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.R;
import com.jaltetix.customview.StrictTouchImageView;
import com.jaltetix.customview.customfont.CustomFontButton;
import com.jaltetix.customview.customfont.CustomFontTextView;
import com.jaltetix.customview.viewpagerindicator.CirclePageIndicator;
import com.jaltetix.customview.viewpagerindicator.CircleRecyclerViewIndicator;

public abstract class FragmentMultisetBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontButton btnRead;

  @NonNull
  public final CircleRecyclerViewIndicator indicator;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final StrictTouchImageView ivCover;

  /**
   * Typed only as View, so callers must cast to reach a more specific type.
   */
  @NonNull
  public final View layoutContent;

  @NonNull
  public final RelativeLayout layoutContentBanner;

  @NonNull
  public final View layoutContentMagazine;

  /**
   * The binding of an included layout; its views are reached through it, not through this class.
   */
  @NonNull
  public final LayoutMagazineTextInfoBinding layoutMagazineTextInfo;

  @NonNull
  public final RelativeLayout magazineDescription;

  @NonNull
  public final CirclePageIndicator pagerIndicator;

  @NonNull
  public final ViewPager pagerMagazineSets;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvFeatured;

  @NonNull
  public final CustomFontTextView tvIssuesTitle;

  /**
   * Wraps a ViewStub. The stubbed view and its binding exist only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewStubNoMagazine;

  /**
   * Backing field for the cover click listener, written by the subclass setter and returned by the
   * getter.
   */
  @Bindable
  protected View.OnClickListener mOnIvCoverClickListener;

  /**
   * Each reference is stored once. An implementation may pass null for views its layout
   * configuration does not contain.
   */
  protected FragmentMultisetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontButton btnRead, CircleRecyclerViewIndicator indicator, ImageView ivBlur,
      StrictTouchImageView ivCover, View layoutContent, RelativeLayout layoutContentBanner,
      View layoutContentMagazine, LayoutMagazineTextInfoBinding layoutMagazineTextInfo,
      RelativeLayout magazineDescription, CirclePageIndicator pagerIndicator,
      ViewPager pagerMagazineSets, FrameLayout rootLayout, RecyclerView rvFeatured,
      CustomFontTextView tvIssuesTitle, ViewStubProxy viewStubNoMagazine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead = btnRead;
    this.indicator = indicator;
    this.ivBlur = ivBlur;
    this.ivCover = ivCover;
    this.layoutContent = layoutContent;
    this.layoutContentBanner = layoutContentBanner;
    this.layoutContentMagazine = layoutContentMagazine;
    this.layoutMagazineTextInfo = layoutMagazineTextInfo;
    this.magazineDescription = magazineDescription;
    this.pagerIndicator = pagerIndicator;
    this.pagerMagazineSets = pagerMagazineSets;
    this.rootLayout = rootLayout;
    this.rvFeatured = rvFeatured;
    this.tvIssuesTitle = tvIssuesTitle;
    this.viewStubNoMagazine = viewStubNoMagazine;
  }

  /**
   * Implementations decide whether storing a new listener also marks the binding dirty.
   */
  public abstract void setOnIvCoverClickListener(@Nullable View.OnClickListener onIvCoverClickListener);

  @Nullable
  public View.OnClickListener getOnIvCoverClickListener() {
    return mOnIvCoverClickListener;
  }

  @NonNull
  public static FragmentMultisetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentMultisetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultisetBinding>inflateInternal(
        inflater, R.layout.fragment_multiset, null, false, component);
  }

  /**
   * The parent provides layout params; attachToRoot true also adds the view to it.
   */
  @NonNull
  public static FragmentMultisetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here, passing R.layout.fragment_multiset so the matching binding class
   * is created.
   */
  @NonNull
  @Deprecated
  public static FragmentMultisetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultisetBinding>inflateInternal(
        inflater, R.layout.fragment_multiset, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_multiset.
   */
  @NonNull
  public static FragmentMultisetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultisetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for the layout id, and the cast returns it as this
    // type.
    return (FragmentMultisetBinding)bind(component, view, R.layout.fragment_multiset);
  }
}
