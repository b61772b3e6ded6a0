/*
 * Typed holder for the magazine text-info layout, with four text views and their container exposed
 * as final fields. The static inflate and bind methods all resolve to
 * R.layout.layout_magazine_text_info; the overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor and binds their colors.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class LayoutMagazineTextInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvVolume;

  @NonNull
  public final LinearLayout viewMagazineTextInfo;

  /**
   * Stores the views a subclass has already found; _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its list of observed fields.
   */
  protected LayoutMagazineTextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView tvDate, CustomFontTextView tvDescription, CustomFontTextView tvTitle,
      CustomFontTextView tvVolume, LinearLayout viewMagazineTextInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
    this.viewMagazineTextInfo = viewMagazineTextInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new view is
   * added to root.
   */
  @NonNull
  public static LayoutMagazineTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMagazineTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMagazineTextInfoBinding>inflateInternal(inflater, R.layout.layout_magazine_text_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMagazineTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMagazineTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<LayoutMagazineTextInfoBinding>inflateInternal(inflater, R.layout.layout_magazine_text_info, null, false, component);
  }

  public static LayoutMagazineTextInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMagazineTextInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from layout_magazine_text_info and casts the result
    // to this type.
    return (LayoutMagazineTextInfoBinding)bind(component, view, R.layout.layout_magazine_text_info);
  }
}
