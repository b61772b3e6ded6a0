/*
 * Declares the typed handle for the phone library-item layout. Its final fields expose each bound
 * view, its protected fields hold seven listeners, and its static inflate and bind methods create
 * or attach an instance for the layout_my_library_item_phone resource. The setters are abstract,
 * so a subclass decides whether a change reaches the views, while each getter just returns the
 * stored field. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the ones that do, so both paths share one implementation.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.jaltetix.R;
import com.jaltetix.customview.DownloadingProgress;
import com.jaltetix.customview.customfont.CustomFontTextView;
import com.jaltetix.glide.utils.customview.GlideView;

public abstract class LayoutMyLibraryItemPhoneBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it always refers to the
     * view inflated for this instance.
     */
    @NonNull
    public final android.widget.LinearLayout bottomWrapper;
    @NonNull
    public final DownloadingProgress downloadProgressLayout;
    @NonNull
    public final ImageView ivCloud;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RelativeLayout layoutCoverContainer;
    @NonNull
    public final android.widget.LinearLayout layoutFront;
    @NonNull
    public final android.widget.LinearLayout layoutTextInfo;
    @NonNull
    public final com.daimajia.swipe.SwipeLayout swipe;
    @NonNull
    public final com.jaltetix.customview.customfont.CustomFontTextView tvTitle;
    @NonNull
    public final com.jaltetix.glide.utils.customview.GlideView viewImage;
  @Bindable
  protected View.OnTouchListener mOnViewImageTouchListener;
  @Bindable
  protected View.OnClickListener mOnLayoutFrontClickListener;
  @Bindable
  protected View.OnClickListener mOnBottomWrapperClickListener;
  @Bindable
  protected View.OnClickListener mOnIvCloudClickListener;
  @Bindable
  protected View.OnClickListener mOnLayoutCoverContainerClickListener;
  @Bindable
  protected View.OnClickListener mOnViewImageClickListener;
  @Bindable
  protected View.OnLongClickListener mOnLayoutCoverContainerLongClickListener;
  /**
   * The views arrive already cast by the subclass, in the order listed here; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected LayoutMyLibraryItemPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout bottomWrapper
      , DownloadingProgress downloadProgressLayout
      , ImageView ivCloud
      , ImageView ivDelete
      , RelativeLayout layoutCoverContainer
      , LinearLayout layoutFront
      , LinearLayout layoutTextInfo
      , SwipeLayout swipe
      , CustomFontTextView tvTitle
      , GlideView viewImage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWrapper = bottomWrapper;
    this.downloadProgressLayout = downloadProgressLayout;
    this.ivCloud = ivCloud;
    this.ivDelete = ivDelete;
    this.layoutCoverContainer = layoutCoverContainer;
    this.layoutFront = layoutFront;
    this.layoutTextInfo = layoutTextInfo;
    this.swipe = swipe;
    this.tvTitle = tvTitle;
    this.viewImage = viewImage;
  }

  /**
   * Only the setter is abstract; the matching getter reads the protected field, so if a subclass
   * setter does not store its argument, the getter keeps returning the old value.
   */
  public abstract void setOnViewImageTouchListener(@Nullable View.OnTouchListener OnViewImageTouchListener);

  @Nullable
  public View.OnTouchListener getOnViewImageTouchListener() {
    return mOnViewImageTouchListener;
  }

  public abstract void setOnLayoutFrontClickListener(@Nullable View.OnClickListener OnLayoutFrontClickListener);

  @Nullable
  public View.OnClickListener getOnLayoutFrontClickListener() {
    return mOnLayoutFrontClickListener;
  }

  public abstract void setOnBottomWrapperClickListener(@Nullable View.OnClickListener OnBottomWrapperClickListener);

  @Nullable
  public View.OnClickListener getOnBottomWrapperClickListener() {
    return mOnBottomWrapperClickListener;
  }

  public abstract void setOnIvCloudClickListener(@Nullable View.OnClickListener OnIvCloudClickListener);

  @Nullable
  public View.OnClickListener getOnIvCloudClickListener() {
    return mOnIvCloudClickListener;
  }

  public abstract void setOnLayoutCoverContainerClickListener(@Nullable View.OnClickListener OnLayoutCoverContainerClickListener);

  @Nullable
  public View.OnClickListener getOnLayoutCoverContainerClickListener() {
    return mOnLayoutCoverContainerClickListener;
  }

  public abstract void setOnViewImageClickListener(@Nullable View.OnClickListener OnViewImageClickListener);

  @Nullable
  public View.OnClickListener getOnViewImageClickListener() {
    return mOnViewImageClickListener;
  }

  public abstract void setOnLayoutCoverContainerLongClickListener(@Nullable View.OnLongClickListener OnLayoutCoverContainerLongClickListener);

  @Nullable
  public View.OnLongClickListener getOnLayoutCoverContainerLongClickListener() {
    return mOnLayoutCoverContainerLongClickListener;
  }

  @NonNull
  public static LayoutMyLibraryItemPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyLibraryItemPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding typed for it; the
    // component argument is passed through unchanged.
    return ViewDataBinding.<LayoutMyLibraryItemPhoneBinding>inflateInternal(inflater, R.layout.layout_my_library_item_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyLibraryItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyLibraryItemPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyLibraryItemPhoneBinding>inflateInternal(inflater, R.layout.layout_my_library_item_phone, null, false, component);
  }

  /**
   * For a view already inflated from this layout: the lookup uses this layout id, and the
   * two-argument form casts the result to this type.
   */
  public static LayoutMyLibraryItemPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyLibraryItemPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyLibraryItemPhoneBinding)bind(component, view, R.layout.layout_my_library_item_phone);
  }
}
