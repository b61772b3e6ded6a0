/*
 * Declares the view fields of the multiset matrix layout, which are a root frame, a RecyclerView
 * and a stub proxy, together with the static factories for that layout. The inflate overloads lead
 * into inflateInternal with fragment_multiset_matrix, and the bind overloads lead into the base
 * bind with the same layout id. The forms without a component use DataBindingUtil's default
 * component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;

public abstract class FragmentMultisetMatrixBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvMultiset;

  @NonNull
  public final ViewStubProxy viewStubNoMagazine;

  /**
   * The fields are final and assigned once, after the base class has recorded the root and the
   * local field count.
   */
  protected FragmentMultisetMatrixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, RecyclerView rvMultiset,
      ViewStubProxy viewStubNoMagazine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvMultiset = rvMultiset;
    this.viewStubNoMagazine = viewStubNoMagazine;
  }

  @NonNull
  public static FragmentMultisetMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new root joins the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultisetMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class comes back.
    return ViewDataBinding.<FragmentMultisetMatrixBinding>inflateInternal(inflater, R.layout.fragment_multiset_matrix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultisetMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultisetMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return ViewDataBinding.<FragmentMultisetMatrixBinding>inflateInternal(inflater, R.layout.fragment_multiset_matrix, null, false, component);
  }

  public static FragmentMultisetMatrixBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultisetMatrixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of fragment_multiset_matrix.
    return (FragmentMultisetMatrixBinding)bind(component, view, R.layout.fragment_multiset_matrix);
  }
}
