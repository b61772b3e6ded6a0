/*
 * Declares the typed view holder for the fragment_multiset_page layout: four public view fields,
 * set once in the constructor, and one bindable click listener whose setter is left to a subclass.
 * The static inflate and bind methods create an instance either by inflating the layout or by
 * attaching to views already inflated from it, using the default binding component unless one is
 * given.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public abstract class FragmentMultisetPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMultisetPage;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvMagazineSetDesc;

  @NonNull
  public final TextView tvMagazineSetTitle;

  /**
   * Holds the listener for clicks on layoutRoot; it is null until setOnLayoutRootClickListener
   * runs, and the getter returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnLayoutRootClickListener;

  /**
   * The view arguments must arrive in this order; a subclass passes them cast from its view array,
   * and swapping two of the same type would compile but bind the wrong view.
   */
  protected FragmentMultisetPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMultisetPage, LinearLayout layoutRoot, TextView tvMagazineSetDesc,
      TextView tvMagazineSetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMultisetPage = ivMultisetPage;
    this.layoutRoot = layoutRoot;
    this.tvMagazineSetDesc = tvMagazineSetDesc;
    this.tvMagazineSetTitle = tvMagazineSetTitle;
  }

  /**
   * Abstract so the implementing class can also mark the value dirty and request a rebind after
   * storing it.
   */
  public abstract void setOnLayoutRootClickListener(@Nullable View.OnClickListener onLayoutRootClickListener);

  @Nullable
  public View.OnClickListener getOnLayoutRootClickListener() {
    return mOnLayoutRootClickListener;
  }

  @NonNull
  public static FragmentMultisetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultisetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_multiset_page under root; with attachToRoot false the parent only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentMultisetPageBinding>inflateInternal(inflater, R.layout.fragment_multiset_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultisetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultisetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMultisetPageBinding>inflateInternal(inflater, R.layout.fragment_multiset_page, null, false, component);
  }

  public static FragmentMultisetPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultisetPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_multiset_page; the cast holds only for a root
    // view of that layout.
    return (FragmentMultisetPageBinding)bind(component, view, R.layout.fragment_multiset_page);
  }
}
