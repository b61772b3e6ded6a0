/*
 * Typed handle to layout_login: a login container, a text submit button, two image login buttons
 * and a join label that may be absent, plus four click listeners for them. The listener setters
 * are abstract, and the getters return the protected fields, each null until set. The static
 * inflate and bind methods create the binding for R.layout.layout_login through ViewDataBinding.
 * Callers must null-check tvJoinJaltetix before using it.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontButton;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class LayoutLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFacebookLogin;

  /**
   * This is a CustomFontButton, unlike the two ImageButton login views beside it.
   */
  @NonNull
  public final CustomFontButton btnSubmit;

  @NonNull
  public final ImageButton btnTwitterLogin;

  /**
   * Null in the default layout, which has no join view; only the large layout has one.
   */
  @Nullable
  public final CustomFontTextView tvJoinJaltetix;

  /**
   * The container of the login views, declared non-null in contrast to tvJoinJaltetix.
   */
  @NonNull
  public final LinearLayout viewLogin;

  @Bindable
  protected OnClickListener mOnBtnSubmitClickListener;

  @Bindable
  protected OnClickListener mOnBtnFacebookLoginClickListener;

  @Bindable
  protected OnClickListener mOnBtnTwitterLoginClickListener;

  @Bindable
  protected OnClickListener mOnTvJoinJaltetixClickListener;

  /**
   * tvJoinJaltetix may be passed as null; the other views are declared non-null.
   */
  protected LayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFacebookLogin, CustomFontButton btnSubmit, ImageButton btnTwitterLogin,
      CustomFontTextView tvJoinJaltetix, LinearLayout viewLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnSubmit = btnSubmit;
    this.btnTwitterLogin = btnTwitterLogin;
    this.tvJoinJaltetix = tvJoinJaltetix;
    this.viewLogin = viewLogin;
  }

  /**
   * Null is an accepted argument.
   */
  public abstract void setOnBtnSubmitClickListener(@Nullable OnClickListener onBtnSubmitClickListener);

  /**
   * Returns whatever was last stored in the field, or null if nothing was.
   */
  @Nullable
  public OnClickListener getOnBtnSubmitClickListener() {
    return mOnBtnSubmitClickListener;
  }

  public abstract void setOnBtnFacebookLoginClickListener(
      @Nullable OnClickListener onBtnFacebookLoginClickListener);

  @Nullable
  public OnClickListener getOnBtnFacebookLoginClickListener() {
    return mOnBtnFacebookLoginClickListener;
  }

  public abstract void setOnBtnTwitterLoginClickListener(
      @Nullable OnClickListener onBtnTwitterLoginClickListener);

  @Nullable
  public OnClickListener getOnBtnTwitterLoginClickListener() {
    return mOnBtnTwitterLoginClickListener;
  }

  public abstract void setOnTvJoinJaltetixClickListener(
      @Nullable OnClickListener onTvJoinJaltetixClickListener);

  @Nullable
  public OnClickListener getOnTvJoinJaltetixClickListener() {
    return mOnTvJoinJaltetixClickListener;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form uses the default component and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, null, false, component);
  }

  public static LayoutLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated layout_login, because the layout id picks which
    // binding class is built.
    return (LayoutLoginBinding)bind(component, view, R.layout.layout_login);
  }
}
