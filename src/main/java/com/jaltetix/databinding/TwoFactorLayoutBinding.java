/*
 * Holds typed references to the views of R.layout.two_factor_layout, plus four click-listener
 * fields that a subclass fills through abstract setters. The static inflate and bind methods pass
 * that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the
 * concrete binding and return it cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters return the listener last stored by a setter,
 * or null before any setter runs.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jaltetix.R;
import com.jaltetix.customview.CustomEditText;
import com.jaltetix.customview.customfont.CustomFontButton;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class TwoFactorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontButton btnSubmit;

  @NonNull
  public final CustomEditText etCode;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final CustomFontTextView tvDesc;

  @NonNull
  public final CustomFontTextView tvHint;

  @Bindable
  protected View.OnClickListener mOnLayoutRootClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnSubmitClickListener;

  @Bindable
  protected View.OnClickListener mOnTvRecoverAccountClickListener;

  @Bindable
  protected View.OnClickListener mOnTvLoginGuestClickListener;

  /**
   * Stores views that the subclass has already located, each assigned exactly once.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * watches.
   */
  protected TwoFactorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontButton btnSubmit, CustomEditText etCode, LinearLayout layoutButton,
      FrameLayout layoutRoot, TextInputLayout layoutTextInput, Toolbar toolbar,
      CustomFontTextView toolbarTitle, CustomFontTextView tvDesc, CustomFontTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.layoutButton = layoutButton;
    this.layoutRoot = layoutRoot;
    this.layoutTextInput = layoutTextInput;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
  }

  /**
   * The subclass decides whether storing a new listener also marks a dirty bit and requests a
   * rebind.
   */
  public abstract void setOnLayoutRootClickListener(@Nullable View.OnClickListener onLayoutRootClickListener);

  @Nullable
  public View.OnClickListener getOnLayoutRootClickListener() {
    return mOnLayoutRootClickListener;
  }

  public abstract void setOnBtnSubmitClickListener(@Nullable View.OnClickListener onBtnSubmitClickListener);

  @Nullable
  public View.OnClickListener getOnBtnSubmitClickListener() {
    return mOnBtnSubmitClickListener;
  }

  public abstract void setOnTvRecoverAccountClickListener(@Nullable View.OnClickListener onTvRecoverAccountClickListener);

  @Nullable
  public View.OnClickListener getOnTvRecoverAccountClickListener() {
    return mOnTvRecoverAccountClickListener;
  }

  public abstract void setOnTvLoginGuestClickListener(@Nullable View.OnClickListener onTvLoginGuestClickListener);

  @Nullable
  public View.OnClickListener getOnTvLoginGuestClickListener() {
    return mOnTvLoginGuestClickListener;
  }

  /**
   * Inflates into root and attaches the result only when attachToRoot is true, using the default
   * binding component.
   */
  @NonNull
  public static TwoFactorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFactorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates two_factor_layout by id and returns the binding created for it. The
    // component may be null, as its annotation allows.
    return ViewDataBinding.<TwoFactorLayoutBinding>inflateInternal(inflater, R.layout.two_factor_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static TwoFactorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFactorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoFactorLayoutBinding>inflateInternal(inflater, R.layout.two_factor_layout, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view that was inflated from two_factor_layout, then
   * casts it to this type.
   */
  public static TwoFactorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFactorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwoFactorLayoutBinding)bind(component, view, R.layout.two_factor_layout);
  }
}
