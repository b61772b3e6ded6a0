/*
 * Declares the typed handle for a magazine cell: a date text view, a cover image and one bindable
 * variable, the click listener for the cover. Callers set the listener through the abstract
 * setter, which the concrete class implements, and read it back through the getter; because the
 * field is protected, only the subclass writes it. The static inflate and bind overloads resolve
 * to ViewDataBinding helpers with R.layout.layout_explore_magazine_item. When no component is
 * given they use DataBindingUtil.getDefaultComponent().
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

/**
 * A magazine cover cell with its title line; clicks on the cover go to the listener.
 */
public abstract class LayoutExploreMagazineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView viewImage;

  /**
   * The concrete class reads this when the cover is clicked, so a null value means the click is
   * ignored rather than failing.
   */
  @Bindable
  protected View.OnClickListener mOnViewImageClickListener;

  protected LayoutExploreMagazineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate, ImageView viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.viewImage = viewImage;
  }

  /**
   * The concrete class implements this; it also raises the property-change notification and
   * schedules a rebind.
   */
  public abstract void setOnViewImageClickListener(@Nullable View.OnClickListener onViewImageClickListener);

  @Nullable
  public View.OnClickListener getOnViewImageClickListener() {
    // Returns whatever was last set, or null before any call.
    return mOnViewImageClickListener;
  }

  @NonNull
  public static LayoutExploreMagazineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExploreMagazineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExploreMagazineItemBinding>inflateInternal(inflater, R.layout.layout_explore_magazine_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExploreMagazineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExploreMagazineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the cell is returned detached for the caller to
    // add.
    return ViewDataBinding.<LayoutExploreMagazineItemBinding>inflateInternal(inflater, R.layout.layout_explore_magazine_item, null, false, component);
  }

  public static LayoutExploreMagazineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExploreMagazineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for a view from layout_explore_magazine_item; a view from another
    // layout fails the cast.
    return (LayoutExploreMagazineItemBinding)bind(component, view, R.layout.layout_explore_magazine_item);
  }
}
