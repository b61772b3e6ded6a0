/*
 * Holds typed references to the views of the cover_tab_layout layout. These include the magazine
 * image and its blurred backdrop, a featured RecyclerView with a circle indicator, and several
 * content containers. The layout also contains three included layouts, which are exposed as their
 * own bindings, and a ViewStubProxy for a stub that may or may not have been inflated. Four
 * click-listener variables are kept in protected fields. Their getters return those fields, while
 * the setters are abstract, so storing a listener and refreshing the views are left to the
 * concrete binding. The static factories inflate the layout or bind an existing root, using the
 * default component from DataBindingUtil unless one is given.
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

import com.jaltetix.R;
import com.jaltetix.customview.StrictTouchImageView;
import com.jaltetix.customview.customfont.CustomFontTextView;
import com.jaltetix.customview.viewpagerindicator.CircleRecyclerViewIndicator;

/**
 * Abstract: the final view fields are set once in the constructor, and the four listener setters
 * must be supplied by a subclass.
 */
public abstract class CoverTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurringView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CircleRecyclerViewIndicator indicator;

  /**
   * A nested binding for an included layout, not a view. Its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutBannerBinding layoutBanner;

  /**
   * Typed only as View, so callers get no narrower type for this container.
   */
  @NonNull
  public final View layoutContent;

  @NonNull
  public final RelativeLayout layoutContentBanner;

  @NonNull
  public final View layoutContentMagazine;

  @NonNull
  public final LayoutMagazineTextInfoBinding layoutMagazineTextInfo;

  @NonNull
  public final LayoutReadSubscribeBinding layoutReadSubscribe;

  @NonNull
  public final RelativeLayout magazineDescription;

  @NonNull
  public final RecyclerView rvFeatured;

  @NonNull
  public final CustomFontTextView tvIssuesTitle;

  @NonNull
  public final StrictTouchImageView viewImage;

  /**
   * Wraps a ViewStub. The views behind it exist only after the stub is inflated, so they must be
   * reached through the proxy rather than directly.
   */
  @NonNull
  public final ViewStubProxy viewStubNoMagazine;

  @Bindable
  protected View.OnClickListener mOnBannerClickListener;

  @Bindable
  protected View.OnClickListener mOnViewImageClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnReadClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnSubscribeClickListener;

  /**
   * Every argument, including the nested bindings and the stub proxy, is stored as is. The local
   * field count goes to the base class.
   */
  protected CoverTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurringView, FrameLayout frame, CircleRecyclerViewIndicator indicator,
      LayoutBannerBinding layoutBanner, View layoutContent, RelativeLayout layoutContentBanner,
      View layoutContentMagazine, LayoutMagazineTextInfoBinding layoutMagazineTextInfo,
      LayoutReadSubscribeBinding layoutReadSubscribe, RelativeLayout magazineDescription,
      RecyclerView rvFeatured, CustomFontTextView tvIssuesTitle, StrictTouchImageView viewImage,
      ViewStubProxy viewStubNoMagazine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurringView = blurringView;
    this.frame = frame;
    this.indicator = indicator;
    this.layoutBanner = layoutBanner;
    this.layoutContent = layoutContent;
    this.layoutContentBanner = layoutContentBanner;
    this.layoutContentMagazine = layoutContentMagazine;
    this.layoutMagazineTextInfo = layoutMagazineTextInfo;
    this.layoutReadSubscribe = layoutReadSubscribe;
    this.magazineDescription = magazineDescription;
    this.rvFeatured = rvFeatured;
    this.tvIssuesTitle = tvIssuesTitle;
    this.viewImage = viewImage;
    this.viewStubNoMagazine = viewStubNoMagazine;
  }

  /**
   * Accepts null. What the concrete setter does with the value is not fixed here.
   */
  public abstract void setOnBannerClickListener(@Nullable View.OnClickListener OnBannerClickListener);

  @Nullable
  public View.OnClickListener getOnBannerClickListener() {
    // Returns the field as stored; no default is provided in this class.
    return mOnBannerClickListener;
  }

  public abstract void setOnViewImageClickListener(@Nullable View.OnClickListener OnViewImageClickListener);

  @Nullable
  public View.OnClickListener getOnViewImageClickListener() {
    // Returns the stored field, which can be null.
    return mOnViewImageClickListener;
  }

  /**
   * Abstract, like the other listener setters; null is allowed.
   */
  public abstract void setOnBtnReadClickListener(@Nullable View.OnClickListener OnBtnReadClickListener);

  @Nullable
  public View.OnClickListener getOnBtnReadClickListener() {
    return mOnBtnReadClickListener;
  }

  /**
   * Abstract setter for the fourth listener; the subclass decides how the value is stored and
   * applied.
   */
  public abstract void setOnBtnSubscribeClickListener(@Nullable View.OnClickListener OnBtnSubscribeClickListener);

  @Nullable
  public View.OnClickListener getOnBtnSubscribeClickListener() {
    // Returns the stored field unchanged.
    return mOnBtnSubscribeClickListener;
  }

  @NonNull
  public static CoverTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params, and the inflated view is attached to root only if
    // attachToRoot is true.
    return ViewDataBinding.<CoverTabLayoutBinding>inflateInternal(inflater, R.layout.cover_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoverTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the root to a container.
    return ViewDataBinding.<CoverTabLayoutBinding>inflateInternal(inflater, R.layout.cover_tab_layout, null, false, component);
  }

  public static CoverTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from cover_tab_layout. The base result is
    // cast to this type.
    return (CoverTabLayoutBinding)bind(component, view, R.layout.cover_tab_layout);
  }
}
