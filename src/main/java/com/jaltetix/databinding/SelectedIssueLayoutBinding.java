/*
 * Holds typed references to the views of the selected_issue_layout layout, including two nested
 * bindings for included layouts. It also keeps three bindable click listeners: image, read button
 * and subscribe button. The setters are abstract, so the concrete subclass decides how a new
 * listener reaches the views. The getters return whatever the setters last stored. The static
 * inflate and bind factories route to ViewDataBinding with R.layout.selected_issue_layout, using
 * the default component when none is given.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.StrictTouchImageView;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class SelectedIssueLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StrictTouchImageView imageView;

  @NonNull
  public final LinearLayout layoutMagazineInfo;

  /**
   * Nested binding for the included text-info layout.
   */
  @NonNull
  public final LayoutMagazineTextInfoBinding layoutMagazineTextInfo;

  /**
   * Nested binding for the included read and subscribe layout, which the subclass hands the read
   * and subscribe listeners.
   */
  @NonNull
  public final LayoutReadSubscribeBinding layoutReadSubscribe;

  /**
   * Bindable fields are written by the subclass setters and read when the bindings execute or when
   * a click arrives.
   */
  @Bindable
  protected View.OnClickListener mOnBtnReadClickListener;

  @Bindable
  protected View.OnClickListener mOnBtnSubscribeClickListener;

  @Bindable
  protected View.OnClickListener mOnImageViewClickListener;

  @NonNull
  public final CustomFontTextView tvOtherIssues;

  /**
   * The subclass passes 2 for _localFieldCount, one for each nested binding.
   */
  protected SelectedIssueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrictTouchImageView imageView, LinearLayout layoutMagazineInfo,
      LayoutMagazineTextInfoBinding layoutMagazineTextInfo,
      LayoutReadSubscribeBinding layoutReadSubscribe, CustomFontTextView tvOtherIssues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutMagazineInfo = layoutMagazineInfo;
    this.layoutMagazineTextInfo = layoutMagazineTextInfo;
    this.layoutReadSubscribe = layoutReadSubscribe;
    this.tvOtherIssues = tvOtherIssues;
  }

  /**
   * The implementation stores the listener and schedules a rebind. null is allowed by the
   * annotation.
   */
  public abstract void setOnBtnReadClickListener(@Nullable View.OnClickListener onBtnReadClickListener);

  @Nullable
  public View.OnClickListener getOnBtnReadClickListener() {
    return mOnBtnReadClickListener;
  }

  public abstract void setOnBtnSubscribeClickListener(@Nullable View.OnClickListener onBtnSubscribeClickListener);

  @Nullable
  public View.OnClickListener getOnBtnSubscribeClickListener() {
    return mOnBtnSubscribeClickListener;
  }

  public abstract void setOnImageViewClickListener(@Nullable View.OnClickListener onImageViewClickListener);

  @Nullable
  public View.OnClickListener getOnImageViewClickListener() {
    return mOnImageViewClickListener;
  }

  @NonNull
  public static SelectedIssueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedIssueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.selected_issue_layout through the base class, which returns the binding
    // for the new view tree.
    return ViewDataBinding.<SelectedIssueLayoutBinding>inflateInternal(inflater, R.layout.selected_issue_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedIssueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedIssueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<SelectedIssueLayoutBinding>inflateInternal(inflater, R.layout.selected_issue_layout, null, false, component);
  }

  public static SelectedIssueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedIssueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated selected_issue_layout for the cast to succeed.
    return (SelectedIssueLayoutBinding)bind(component, view, R.layout.selected_issue_layout);
  }
}
