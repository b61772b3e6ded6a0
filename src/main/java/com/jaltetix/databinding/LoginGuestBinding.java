/*
 * Holds the views of the login_guest layout and five nullable click listeners. The inflated views
 * and two included bindings are kept as final fields, and a concrete subclass pushes the listeners
 * into the views. A caller gets an instance from one of the static inflate or bind methods, which
 * all end in ViewDataBinding's lookup keyed by R.layout.login_guest. The caller then sets
 * listeners through the abstract setters and reads them back through the getters. The included
 * layoutButton and layoutBottomLoginLink bindings carry listeners to views that live in the
 * included layouts.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class LoginGuestBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomLoginLinkBinding layoutBottomLoginLink;

  @NonNull
  public final LayoutButtonBinding layoutButton;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final CustomFontTextView tvDesc;

  @NonNull
  public final CustomFontTextView tvDesc1;

  @NonNull
  public final CustomFontTextView tvLoginGuest;

  /**
   * The listener fields are protected so that the subclass setters can write them. Each getter
   * returns whatever was last stored, which is null until a setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnTvLoginClickListener;

  @Bindable
  protected View.OnClickListener mOnTvLoginGuestClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnTwitterLoginClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnFacebookLoginClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnSubmitClickListener;

  /**
   * The caller has already resolved the views and included bindings, and each is assigned once
   * here. _localFieldCount is passed to the base class as the number of child slots it will
   * observe.
   */
  protected LoginGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomLoginLinkBinding layoutBottomLoginLink, LayoutButtonBinding layoutButton,
      FrameLayout layoutRoot, Toolbar toolbar, CustomFontTextView toolbarTitle,
      CustomFontTextView tvDesc, CustomFontTextView tvDesc1, CustomFontTextView tvLoginGuest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomLoginLink = layoutBottomLoginLink;
    this.layoutButton = layoutButton;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvLoginGuest = tvLoginGuest;
  }

  /**
   * This setter is abstract, so the concrete binding decides how the new listener reaches its view
   * and when it is applied.
   */
  public abstract void setOnTvLoginClickListener(@Nullable View.OnClickListener onTvLoginClickListener);

  @Nullable
  public View.OnClickListener getOnTvLoginClickListener() {
    return mOnTvLoginClickListener;
  }

  public abstract void setOnTvLoginGuestClickListener(@Nullable View.OnClickListener onTvLoginGuestClickListener);

  @Nullable
  public View.OnClickListener getOnTvLoginGuestClickListener() {
    return mOnTvLoginGuestClickListener;
  }

  public abstract void setOnBtnTwitterLoginClickListener(@Nullable View.OnClickListener onBtnTwitterLoginClickListener);

  @Nullable
  public View.OnClickListener getOnBtnTwitterLoginClickListener() {
    return mOnBtnTwitterLoginClickListener;
  }

  public abstract void setOnBtnFacebookLoginClickListener(@Nullable View.OnClickListener onBtnFacebookLoginClickListener);

  @Nullable
  public View.OnClickListener getOnBtnFacebookLoginClickListener() {
    return mOnBtnFacebookLoginClickListener;
  }

  public abstract void setOnBtnSubmitClickListener(@Nullable View.OnClickListener onBtnSubmitClickListener);

  @Nullable
  public View.OnClickListener getOnBtnSubmitClickListener() {
    return mOnBtnSubmitClickListener;
  }

  @NonNull
  public static LoginGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the app-wide default DataBindingComponent. When attachToRoot is false,
    // the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginGuestBinding>inflateInternal(inflater, R.layout.login_guest, root, attachToRoot, component);
  }

  @NonNull
  public static LoginGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginGuestBinding>inflateInternal(inflater, R.layout.login_guest, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast in the overload
   * below assumes the view came from login_guest.
   */
  public static LoginGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginGuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginGuestBinding)bind(component, view, R.layout.login_guest);
  }
}
