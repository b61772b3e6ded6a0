/*
 * Declares the binding type for the library screen. It exposes a frame, a nested login binding, a
 * recycler view, a swipe-refresh container and a proxy for a view stub, plus four click-listener
 * fields. The implementing class stores the listeners through the abstract setters, and the
 * getters here return those fields. Static inflate and bind overloads load library_layout through
 * ViewDataBinding, using the default component when none is passed.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltetix.R;

public abstract class LibraryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The nested binding for the login include. The implementing class forwards the four listeners
   * to it during binding.
   */
  @NonNull
  public final LayoutLoginBinding layoutLogin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The proxy stands in for a stub that may not be inflated yet, so a binding from it is only
   * available after inflation.
   */
  @NonNull
  public final ViewStubProxy viewStubNoMagazine;

  /**
   * The listener fields are protected so the implementing setters can write them. Each getter
   * returns null until its setter has run.
   */
  @Bindable
  protected OnClickListener mOnBtnTwitterLoginClickListener;

  @Bindable
  protected OnClickListener mOnBtnSubmitClickListener;

  @Bindable
  protected OnClickListener mOnTvJoinJaltetixClickListener;

  @Bindable
  protected OnClickListener mOnBtnFacebookLoginClickListener;

  /**
   * Views arrive already cast from the mapped array. The constructor only stores them, and the
   * subclass clears their tags and registers the nested binding afterwards.
   */
  protected LibraryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LayoutLoginBinding layoutLogin, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, ViewStubProxy viewStubNoMagazine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.layoutLogin = layoutLogin;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.viewStubNoMagazine = viewStubNoMagazine;
  }

  /**
   * Each implementation stores the listener, sets its own dirty bit, notifies its property id and
   * requests a rebind.
   */
  public abstract void setOnBtnTwitterLoginClickListener(@Nullable OnClickListener onClickListener);

  public abstract void setOnBtnSubmitClickListener(@Nullable OnClickListener onClickListener);

  public abstract void setOnTvJoinJaltetixClickListener(@Nullable OnClickListener onClickListener);

  public abstract void setOnBtnFacebookLoginClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnTvJoinJaltetixClickListener() {
    return mOnTvJoinJaltetixClickListener;
  }

  @Nullable
  public OnClickListener getOnBtnSubmitClickListener() {
    return mOnBtnSubmitClickListener;
  }

  @Nullable
  public OnClickListener getOnBtnFacebookLoginClickListener() {
    return mOnBtnFacebookLoginClickListener;
  }

  @Nullable
  public OnClickListener getOnBtnTwitterLoginClickListener() {
    return mOnBtnTwitterLoginClickListener;
  }

  @NonNull
  public static LibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads library_layout and returns the binding created for it, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LibraryLayoutBinding>inflateInternal(inflater, R.layout.library_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LibraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without being attached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LibraryLayoutBinding>inflateInternal(inflater, R.layout.library_layout, null, false, component);
  }

  @NonNull
  public static LibraryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibraryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view passed in must come from
    // library_layout.
    return (LibraryLayoutBinding)bind(component, view, R.layout.library_layout);
  }
}
