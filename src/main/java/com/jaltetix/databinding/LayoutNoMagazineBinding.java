/*
 * Base binding for the no-magazine layout: it exposes the bound viewImage, and its static inflate
 * and bind overloads all resolve to the layout R.layout.layout_no_magazine.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public abstract class LayoutNoMagazineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewImage;

  protected LayoutNoMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewImage = viewImage;
  }

  @NonNull
  public static LayoutNoMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot controls whether
    // the new view is added to root.
    return ViewDataBinding.<LayoutNoMagazineBinding>inflateInternal(inflater, R.layout.layout_no_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutNoMagazineBinding>inflateInternal(inflater, R.layout.layout_no_magazine, null, false, component);
  }

  public static LayoutNoMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The cast assumes that the view came
    // from R.layout.layout_no_magazine.
    return (LayoutNoMagazineBinding)bind(component, view, R.layout.layout_no_magazine);
  }
}
