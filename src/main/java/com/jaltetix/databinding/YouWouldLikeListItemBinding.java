/*
 * Gives typed access to the views of R.layout.you_would_like_list_item, including a
 * RoundedImageView and two text views. The static inflate and bind methods pass that layout id to
 * ViewDataBinding. The shorter overloads fill in DataBindingUtil.getDefaultComponent(). The
 * concrete binding that comes back sets the final fields through the protected constructor.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class YouWouldLikeListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Stores views that the subclass has already located, each assigned exactly once, and passes
   * _localFieldCount on to ViewDataBinding.
   */
  protected YouWouldLikeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutItem, RoundedImageView logo, TextView tvDescription,
      CustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.logo = logo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing a parent with attachToRoot false applies the parent's layout params without adding the
   * view to it.
   */
  @NonNull
  public static YouWouldLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouWouldLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates you_would_like_list_item by id and returns its binding, and the
    // component may be null.
    return ViewDataBinding.<YouWouldLikeListItemBinding>inflateInternal(inflater, R.layout.you_would_like_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static YouWouldLikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouWouldLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<YouWouldLikeListItemBinding>inflateInternal(inflater, R.layout.you_would_like_list_item, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from you_would_like_list_item, using the
   * default component.
   */
  public static YouWouldLikeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouWouldLikeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (YouWouldLikeListItemBinding)bind(component, view, R.layout.you_would_like_list_item);
  }
}
