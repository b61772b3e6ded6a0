/*
 * Declares the typed view fields of the multiset list layout, which are an included
 * recycler-layout binding, the root frame and a stub proxy, together with the static entry points
 * that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * fragment_multiset_list, and both bind overloads end in the inherited bind with the same layout
 * id. The overloads that take no component pass DataBindingUtil's default component.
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

import com.jaltetix.R;

public abstract class FragmentMultisetListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerLayoutBinding recyclerLayout1;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ViewStubProxy viewStubNoMagazine;

  /**
   * Each field is final and set once; _localFieldCount tells the base class how many observed
   * children it tracks.
   */
  protected FragmentMultisetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerLayoutBinding recyclerLayout1, FrameLayout rootLayout,
      ViewStubProxy viewStubNoMagazine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLayout1 = recyclerLayout1;
    this.rootLayout = rootLayout;
    this.viewStubNoMagazine = viewStubNoMagazine;
  }

  @NonNull
  public static FragmentMultisetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot decides whether the inflated root is added
    // to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultisetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the result type, so the generic call returns this class.
    return ViewDataBinding.<FragmentMultisetListBinding>inflateInternal(inflater, R.layout.fragment_multiset_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultisetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultisetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMultisetListBinding>inflateInternal(inflater, R.layout.fragment_multiset_list, null, false, component);
  }

  public static FragmentMultisetListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultisetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_multiset_list.
    return (FragmentMultisetListBinding)bind(component, view, R.layout.fragment_multiset_list);
  }
}
