/*
 * Declares the typed view holder for the fragment_thumbnail_grid_viewer layout: seven public view
 * fields and three bindable click listeners for the header image layout and the left and right
 * page images. Each listener has a getter here and an abstract setter left to an implementing
 * class. The static inflate and bind methods create an instance by inflating the layout or by
 * attaching to views already inflated from it, using the default binding component unless one is
 * given.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public abstract class FragmentThumbnailGridViewerBinding extends ViewDataBinding {
  /**
   * anchor is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final ImageView header;

  @NonNull
  public final RelativeLayout headerImageLayout;

  @NonNull
  public final ImageView pageLeft;

  @NonNull
  public final ImageView pageRight;

  @NonNull
  public final TextView tvPageNumberHeader;

  @NonNull
  public final TextView tvPageNumberLeft;

  /**
   * The three listener fields start null; nothing in this class attaches them to views, which is
   * left to the implementing class.
   */
  @Bindable
  protected View.OnClickListener mOnHeaderImageLayoutClickListener;

  @Bindable
  protected View.OnClickListener mOnPageRightClickListener;

  @Bindable
  protected View.OnClickListener mOnPageLeftClickListener;

  /**
   * Parameter order is anchor, header, headerImageLayout, pageLeft, pageRight, tvPageNumberHeader,
   * tvPageNumberLeft; the ImageView and TextView pairs share types, so a swap compiles but binds
   * the wrong view.
   */
  protected FragmentThumbnailGridViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchor, ImageView header, RelativeLayout headerImageLayout,
      ImageView pageLeft, ImageView pageRight, TextView tvPageNumberHeader,
      TextView tvPageNumberLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.header = header;
    this.headerImageLayout = headerImageLayout;
    this.pageLeft = pageLeft;
    this.pageRight = pageRight;
    this.tvPageNumberHeader = tvPageNumberHeader;
    this.tvPageNumberLeft = tvPageNumberLeft;
  }

  public abstract void setOnHeaderImageLayoutClickListener(
      @Nullable View.OnClickListener onHeaderImageLayoutClickListener);

  @Nullable
  public View.OnClickListener getOnHeaderImageLayoutClickListener() {
    return mOnHeaderImageLayoutClickListener;
  }

  public abstract void setOnPageRightClickListener(
      @Nullable View.OnClickListener onPageRightClickListener);

  @Nullable
  public View.OnClickListener getOnPageRightClickListener() {
    return mOnPageRightClickListener;
  }

  public abstract void setOnPageLeftClickListener(
      @Nullable View.OnClickListener onPageLeftClickListener);

  @Nullable
  public View.OnClickListener getOnPageLeftClickListener() {
    return mOnPageLeftClickListener;
  }

  @NonNull
  public static FragmentThumbnailGridViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThumbnailGridViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_thumbnail_grid_viewer under root; with attachToRoot false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentThumbnailGridViewerBinding>inflateInternal(inflater, R.layout.fragment_thumbnail_grid_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThumbnailGridViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThumbnailGridViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentThumbnailGridViewerBinding>inflateInternal(inflater, R.layout.fragment_thumbnail_grid_viewer, null, false, component);
  }

  public static FragmentThumbnailGridViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThumbnailGridViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout; the cast holds only for a root view of that
    // layout.
    return (FragmentThumbnailGridViewerBinding)bind(component, view, R.layout.fragment_thumbnail_grid_viewer);
  }
}
