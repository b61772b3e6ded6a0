/*
 * Declares the typed handle for the tablet library-item layout: seven final view fields, four
 * protected listener fields with abstract setters and plain getters, and static inflate and bind
 * methods tied to the layout_my_library_item_tablet resource. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal
 * or bind with this layout id. A subclass supplies the views and decides how its setters affect
 * them.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.glide.utils.customview.GlideView;

public abstract class LayoutMyLibraryItemTabletBinding extends ViewDataBinding {
    /**
     * downloadProgressLayout is a plain ProgressBar here, while the phone layout's field of the
     * same name is a DownloadingProgress, so code shared by both layouts cannot use one type for
     * it.
     */
    @NonNull
    public final ProgressBar downloadProgressLayout;
    @NonNull
    public final ImageView ivCloud;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RelativeLayout layoutContainerIvDelete;
    @NonNull
    public final RelativeLayout layoutCoverContainer;
    @NonNull
    public final RelativeLayout layoutProgressContainer;
    @NonNull
    public final com.jaltetix.glide.utils.customview.GlideView viewImage;
  /**
   * Null until a subclass setter stores a listener; the getters return whatever is stored.
   */
  @Bindable
  protected View.OnClickListener mOnIvDeleteClickListener;
  @Bindable
  protected View.OnClickListener mOnIvCloudClickListener;
  @Bindable
  protected View.OnClickListener mOnViewImageClickListener;
  @Bindable
  protected View.OnLongClickListener mOnViewImageLongClickListener;
  /**
   * Arguments are assigned one to one to the final fields, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutMyLibraryItemTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar downloadProgressLayout, ImageView ivCloud, ImageView ivDelete,
      RelativeLayout layoutContainerIvDelete, RelativeLayout layoutCoverContainer,
      RelativeLayout layoutProgressContainer, GlideView viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgressLayout = downloadProgressLayout;
    this.ivCloud = ivCloud;
    this.ivDelete = ivDelete;
    this.layoutContainerIvDelete = layoutContainerIvDelete;
    this.layoutCoverContainer = layoutCoverContainer;
    this.layoutProgressContainer = layoutProgressContainer;
    this.viewImage = viewImage;
  }

  /**
   * The getter reads the protected field directly, so it reflects a new listener only if the
   * subclass setter stores it.
   */
  public abstract void setOnIvDeleteClickListener(@Nullable View.OnClickListener OnIvDeleteClickListener);

  @Nullable
  public View.OnClickListener getOnIvDeleteClickListener() {
    return mOnIvDeleteClickListener;
  }

  public abstract void setOnIvCloudClickListener(@Nullable View.OnClickListener OnIvCloudClickListener);

  @Nullable
  public View.OnClickListener getOnIvCloudClickListener() {
    return mOnIvCloudClickListener;
  }

  public abstract void setOnViewImageClickListener(@Nullable View.OnClickListener OnViewImageClickListener);

  @Nullable
  public View.OnClickListener getOnViewImageClickListener() {
    return mOnViewImageClickListener;
  }

  public abstract void setOnViewImageLongClickListener(@Nullable View.OnLongClickListener OnViewImageLongClickListener);

  @Nullable
  public View.OnLongClickListener getOnViewImageLongClickListener() {
    return mOnViewImageLongClickListener;
  }

  @NonNull
  public static LayoutMyLibraryItemTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyLibraryItemTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyLibraryItemTabletBinding>inflateInternal(inflater, R.layout.layout_my_library_item_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyLibraryItemTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyLibraryItemTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached.
    return ViewDataBinding.<LayoutMyLibraryItemTabletBinding>inflateInternal(inflater, R.layout.layout_my_library_item_tablet, null, false, component);
  }

  public static LayoutMyLibraryItemTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyLibraryItemTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view with this layout id and casts the result to this
    // type.
    return (LayoutMyLibraryItemTabletBinding)bind(component, view, R.layout.layout_my_library_item_tablet);
  }
}
