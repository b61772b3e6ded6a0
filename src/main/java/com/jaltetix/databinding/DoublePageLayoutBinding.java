/*
 * Declares the view fields and click-listener properties of the double page layout and the static
 * ways to inflate or bind it. Subclasses receive the views through the constructor and implement
 * the two listener setters; the getters just return the protected fields those setters fill. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which build the binding for R.layout.double_page_layout.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

/**
 * Two page thumbnails side by side (a spread), each with its own click listener.
 */
public abstract class DoublePageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSmallPage1;

  @NonNull
  public final ImageView ivSmallPage2;

  @NonNull
  public final LinearLayout layoutCovers;

  @NonNull
  public final RelativeLayout layoutItem1;

  @NonNull
  public final RelativeLayout layoutItem2;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final View layoutSelectedDouble;

  @NonNull
  public final View layoutSelectedLeft;

  @NonNull
  public final View layoutSelectedRight;

  @NonNull
  public final TextView tvPageNumber1;

  @NonNull
  public final TextView tvPageNumber2;

  /**
   * Holds the first item's listener; it is set through setOnLayoutItem1ClickListener so the
   * binding can mark itself dirty.
   */
  @Bindable
  protected View.OnClickListener mOnLayoutItem1ClickListener;

  @Bindable
  protected View.OnClickListener mOnLayoutItem2ClickListener;

  /**
   * Takes the views already found in the inflated layout and stores each in its final field;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected DoublePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSmallPage1, ImageView ivSmallPage2, LinearLayout layoutCovers,
      RelativeLayout layoutItem1, RelativeLayout layoutItem2, LinearLayout layoutNumber,
      View layoutSelectedDouble, View layoutSelectedLeft, View layoutSelectedRight,
      TextView tvPageNumber1, TextView tvPageNumber2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSmallPage1 = ivSmallPage1;
    this.ivSmallPage2 = ivSmallPage2;
    this.layoutCovers = layoutCovers;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutNumber = layoutNumber;
    this.layoutSelectedDouble = layoutSelectedDouble;
    this.layoutSelectedLeft = layoutSelectedLeft;
    this.layoutSelectedRight = layoutSelectedRight;
    this.tvPageNumber1 = tvPageNumber1;
    this.tvPageNumber2 = tvPageNumber2;
  }

  /**
   * Implementations store the listener and request a rebind; null is allowed.
   */
  public abstract void setOnLayoutItem1ClickListener(@Nullable View.OnClickListener onLayoutItem1ClickListener);

  @Nullable
  public View.OnClickListener getOnLayoutItem1ClickListener() {
    return mOnLayoutItem1ClickListener;
  }

  public abstract void setOnLayoutItem2ClickListener(@Nullable View.OnClickListener onLayoutItem2ClickListener);

  @Nullable
  public View.OnClickListener getOnLayoutItem2ClickListener() {
    return mOnLayoutItem2ClickListener;
  }

  @NonNull
  public static DoublePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoublePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.double_page_layout and returns the binding created for it.
    return ViewDataBinding.<DoublePageLayoutBinding>inflateInternal(inflater, R.layout.double_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DoublePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoublePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoublePageLayoutBinding>inflateInternal(inflater, R.layout.double_page_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from double_page_layout instead of inflating a new one.
   */
  public static DoublePageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoublePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoublePageLayoutBinding)bind(component, view, R.layout.double_page_layout);
  }
}
