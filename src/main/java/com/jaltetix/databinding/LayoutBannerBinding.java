/*
 * Typed access to layout_banner, whose root is a single image view, plus a bindable click listener
 * for it. Static factories inflate the layout or bind to an already inflated view, and the
 * overloads without a component fall back to the default component. The listener field is read
 * here, but storing it is left to the concrete subclass through the abstract setter.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.StrictTouchImageView;

public abstract class LayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final StrictTouchImageView banner;

  /**
   * Holds whatever the subclass setter last stored; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnBannerClickListener;

  protected LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrictTouchImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view reference is fixed for the life of the binding.
    this.banner = banner;
  }

  public abstract void setOnBannerClickListener(@Nullable View.OnClickListener onBannerClickListener);

  @Nullable
  public View.OnClickListener getOnBannerClickListener() {
    // Returns the stored field directly, so it reflects only values already passed through the
    // subclass setter.
    return mOnBannerClickListener;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters to the banner view.
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The banner is returned without a parent; the caller must attach it.
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, null, false, component);
  }

  public static LayoutBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_banner inflation; the result is cast to this type.
    return (LayoutBannerBinding)bind(component, view, R.layout.layout_banner);
  }
}
