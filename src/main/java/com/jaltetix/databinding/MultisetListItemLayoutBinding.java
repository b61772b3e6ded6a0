/*
 * Declares the typed view fields and the bindable item-click listener for the multiset list item
 * layout, and leaves the listener setter to a subclass. Every static inflate and bind method
 * resolves to R.layout.multiset_list_item_layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the instance returned is whatever subclass the
 * library maps to that layout.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class MultisetListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurringView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CustomFontTextView tvMagazineSetTitle;

  /**
   * Written by the subclass setter and returned unchanged by the getter below; it is null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnItemContainerLayoutClickListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The three views are stored as given
   * and stay fixed for the life of the binding.
   */
  protected MultisetListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurringView, RelativeLayout rootLayout, CustomFontTextView tvMagazineSetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurringView = blurringView;
    this.rootLayout = rootLayout;
    this.tvMagazineSetTitle = tvMagazineSetTitle;
  }

  public abstract void setOnItemContainerLayoutClickListener(
      @Nullable android.view.View.OnClickListener OnItemContainerLayoutClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnItemContainerLayoutClickListener() {
    return mOnItemContainerLayoutClickListener;
  }

  @NonNull
  public static MultisetListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultisetListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultisetListItemLayoutBinding>inflateInternal(inflater, R.layout.multiset_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MultisetListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultisetListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<MultisetListItemLayoutBinding>inflateInternal(inflater, R.layout.multiset_list_item_layout, null, false, component);
  }

  public static MultisetListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultisetListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of multiset_list_item_layout.
    return (MultisetListItemLayoutBinding)bind(component, view, R.layout.multiset_list_item_layout);
  }
}
