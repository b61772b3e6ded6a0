/*
 * Abstract binding for the about_layout screen: it exposes the laid-out views as final fields and
 * holds five bindable values, three click listeners and two visibility integers, whose setters are
 * left to a subclass that pushes them into the views. Callers get an instance through the static
 * inflate or bind methods and then call the setters. The getters only return the last value
 * stored.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class AboutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvCrashlytics;

  @NonNull
  public final CustomFontTextView tvPrivacyPolicy;

  @NonNull
  public final CustomFontTextView tvTermsOfService;

  @NonNull
  public final CustomFontTextView tvVersionCode;

  /**
   * Written only by the subclass setters, so each getter returns null until its setter has run.
   */
  @Bindable
  protected View.OnClickListener mOnTermsOfServiceClickListener;

  @Bindable
  protected View.OnClickListener mOnCrashlyticsInitClickListener;

  @Bindable
  protected View.OnClickListener mOnPrivacyPolicyClickListener;

  /**
   * A boxed Integer so that null is allowed; the subclass turns null into 0 when it applies the
   * value to the view.
   */
  @Bindable
  protected Integer mTermOfServiceVisibility;

  @Bindable
  protected Integer mPrivacyPolicyVisibility;

  /**
   * Receives views already looked up from the layout, in the slot order the subclass passes them;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected AboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layoutRoot, Toolbar toolbar,
      CustomFontTextView tvCrashlytics, CustomFontTextView tvPrivacyPolicy,
      CustomFontTextView tvTermsOfService, CustomFontTextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
    this.tvCrashlytics = tvCrashlytics;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfService = tvTermsOfService;
    this.tvVersionCode = tvVersionCode;
  }

  /**
   * Implemented by the subclass, which also marks the value dirty and requests a rebind, so the
   * views change only on the next binding pass.
   */
  public abstract void setOnTermsOfServiceClickListener(@Nullable View.OnClickListener onTermsOfServiceClickListener);

  public View.OnClickListener getOnTermsOfServiceClickListener() {
    return mOnTermsOfServiceClickListener;
  }

  public abstract void setOnCrashlyticsInitClickListener(@Nullable View.OnClickListener onCrashlyticsInitClickListener);

  public View.OnClickListener getOnCrashlyticsInitClickListener() {
    return mOnCrashlyticsInitClickListener;
  }

  public abstract void setOnPrivacyPolicyClickListener(@Nullable View.OnClickListener onPrivacyPolicyClickListener);

  public View.OnClickListener getOnPrivacyPolicyClickListener() {
    return mOnPrivacyPolicyClickListener;
  }

  public abstract void setTermOfServiceVisibility(@Nullable Integer termOfServiceVisibility);

  public Integer getTermOfServiceVisibility() {
    return mTermOfServiceVisibility;
  }

  public abstract void setPrivacyPolicyVisibility(@Nullable Integer privacyPolicyVisibility);

  public Integer getPrivacyPolicyVisibility() {
    return mPrivacyPolicyVisibility;
  }

  /**
   * Uses the library's default binding component; when attachToRoot is true the inflated
   * about_layout is added to root.
   */
  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.about_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the view goes.
   */
  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutLayoutBinding>inflateInternal(inflater, R.layout.about_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload below assumes the view came
   * from about_layout.
   */
  public static AboutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutLayoutBinding)bind(component, view, R.layout.about_layout);
  }
}
