/*
 * Holds typed references to the app discontinue announcement layout's views and two bindable click
 * listeners. The constructor only stores the views it is given. The listener setters are left to
 * subclasses, and the getters return the protected fields. The static inflate and bind methods
 * resolve the fragment_app_discontinue_announcement layout and the default DataBindingComponent,
 * then return the result as this type.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontButton;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class FragmentAppDiscontinueAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontButton btnOpenWebstand;

  @NonNull
  public final AppCompatImageView ivAppDiscontinue;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final CustomFontTextView tvAppDiscontinueMessage;

  @NonNull
  public final CustomFontTextView tvAppDiscontinueTitle;

  @NonNull
  public final CustomFontTextView tvDiscontinueDate;

  @NonNull
  public final CustomFontTextView tvDismissAndContinue;

  /**
   * These fields back the getters below; each stays null until a subclass setter stores a
   * listener.
   */
  @Bindable
  protected View.OnClickListener mOnBtnSubmitClickListener;

  @Bindable
  protected View.OnClickListener mOnForgetPasswordListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored as given.
   */
  protected FragmentAppDiscontinueAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontButton btnOpenWebstand, AppCompatImageView ivAppDiscontinue,
      FrameLayout layoutRoot, CustomFontTextView tvAppDiscontinueMessage,
      CustomFontTextView tvAppDiscontinueTitle, CustomFontTextView tvDiscontinueDate,
      CustomFontTextView tvDismissAndContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenWebstand = btnOpenWebstand;
    this.ivAppDiscontinue = ivAppDiscontinue;
    this.layoutRoot = layoutRoot;
    this.tvAppDiscontinueMessage = tvAppDiscontinueMessage;
    this.tvAppDiscontinueTitle = tvAppDiscontinueTitle;
    this.tvDiscontinueDate = tvDiscontinueDate;
    this.tvDismissAndContinue = tvDismissAndContinue;
  }

  /**
   * Abstract: the subclass decides what storing this listener triggers.
   */
  public abstract void setOnBtnSubmitClickListener(@Nullable View.OnClickListener onBtnSubmitClickListener);

  @Nullable
  public View.OnClickListener getOnBtnSubmitClickListener() {
    return mOnBtnSubmitClickListener;
  }

  /**
   * Abstract like the submit setter; the getter below returns whatever the subclass stored.
   */
  public abstract void setOnForgetPasswordListener(@Nullable View.OnClickListener onForgetPasswordListener);

  @Nullable
  public View.OnClickListener getOnForgetPasswordListener() {
    return mOnForgetPasswordListener;
  }

  @NonNull
  public static FragmentAppDiscontinueAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentAppDiscontinueAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding typed as this class.
    return ViewDataBinding.<FragmentAppDiscontinueAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_app_discontinue_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppDiscontinueAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentAppDiscontinueAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppDiscontinueAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_app_discontinue_announcement, null, false, component);
  }

  @NonNull
  public static FragmentAppDiscontinueAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentAppDiscontinueAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the view and this layout id; the result is
    // cast to this type.
    return (FragmentAppDiscontinueAnnouncementBinding)bind(component, view, R.layout.fragment_app_discontinue_announcement);
  }
}
