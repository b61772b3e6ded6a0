/*
 * Declares the binding type for a button row layout: a LinearLayout holding a submit Button and
 * two ImageButtons. It exposes those four views as public final fields and keeps three bindable
 * click listeners, one per button, each with a getter and an abstract setter. The static inflate
 * and bind overloads all resolve to R.layout.layout_button, with the non-deprecated ones filling
 * in DataBindingUtil.getDefaultComponent.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public abstract class LayoutButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFacebookLogin;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageButton btnTwitterLogin;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Each of the three listener fields is read by its getter and written only by the matching
   * abstract setter in an implementation.
   */
  @Bindable
  protected OnClickListener mOnBtnTwitterLoginClickListener;

  @Bindable
  protected OnClickListener mOnBtnFacebookLoginClickListener;

  @Bindable
  protected OnClickListener mOnBtnSubmitClickListener;

  /**
   * The views arrive already resolved from the layout; this base type only stores them and does
   * not check them for null.
   */
  protected LayoutButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFacebookLogin, Button btnSubmit, ImageButton btnTwitterLogin,
      LinearLayout layoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnSubmit = btnSubmit;
    this.btnTwitterLogin = btnTwitterLogin;
    this.layoutButton = layoutButton;
  }

  /**
   * An implementation is expected to write mOnBtnTwitterLoginClickListener, as
   * getOnBtnTwitterLoginClickListener returns that field.
   */
  public abstract void setOnBtnTwitterLoginClickListener(
      @Nullable OnClickListener onBtnTwitterLoginClickListener);

  @Nullable
  public OnClickListener getOnBtnTwitterLoginClickListener() {
    return mOnBtnTwitterLoginClickListener;
  }

  /**
   * Same pattern for the btnFacebookLogin listener and its field.
   */
  public abstract void setOnBtnFacebookLoginClickListener(
      @Nullable OnClickListener onBtnFacebookLoginClickListener);

  @Nullable
  public OnClickListener getOnBtnFacebookLoginClickListener() {
    return mOnBtnFacebookLoginClickListener;
  }

  /**
   * Same pattern for the btnSubmit listener and its field.
   */
  public abstract void setOnBtnSubmitClickListener(
      @Nullable OnClickListener onBtnSubmitClickListener);

  @Nullable
  public OnClickListener getOnBtnSubmitClickListener() {
    return mOnBtnSubmitClickListener;
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonBinding>inflateInternal(inflater, R.layout.layout_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<LayoutButtonBinding>inflateInternal(inflater, R.layout.layout_button, null, false, component);
  }

  public static LayoutButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout and casts the result to this
    // type.
    return (LayoutButtonBinding)bind(component, view, R.layout.layout_button);
  }
}
