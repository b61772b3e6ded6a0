/*
 * Typed handle to the views of layout_issue_header: an info row, a cover image, an other-issues
 * label and two included sub-layouts, plus three click listeners for them. The static inflate and
 * bind methods go through ViewDataBinding, which picks the concrete binding for
 * R.layout.layout_issue_header. The listener setters are abstract, so storing a listener and
 * scheduling a rebind is left to the subclass. The getters only read the protected fields.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public abstract class LayoutIssueHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMagazineInfo;

  @NonNull
  public final LayoutMagazineTextInfoBinding layoutMagazineTextInfo;

  @NonNull
  public final LayoutReadSubscribeBinding layoutReadSubscribe;

  @NonNull
  public final CustomFontTextView tvOtherIssues;

  @NonNull
  public final StrictTouchImageView viewImage;

  @Bindable
  protected OnClickListener mOnViewImageClickListener;

  @Bindable
  protected OnClickListener mOnBtnReadClickListener;

  @Bindable
  protected OnClickListener mOnBtnSubscribeClickListener;

  protected LayoutIssueHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMagazineInfo, LayoutMagazineTextInfoBinding layoutMagazineTextInfo,
      LayoutReadSubscribeBinding layoutReadSubscribe, CustomFontTextView tvOtherIssues,
      StrictTouchImageView viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMagazineInfo = layoutMagazineInfo;
    this.layoutMagazineTextInfo = layoutMagazineTextInfo;
    this.layoutReadSubscribe = layoutReadSubscribe;
    this.tvOtherIssues = tvOtherIssues;
    this.viewImage = viewImage;
  }

  /**
   * Null is allowed. With no listener set, a tap on the cover image does nothing.
   */
  public abstract void setOnViewImageClickListener(@Nullable OnClickListener onViewImageClickListener);

  @Nullable
  public OnClickListener getOnViewImageClickListener() {
    return mOnViewImageClickListener;
  }

  public abstract void setOnBtnReadClickListener(@Nullable OnClickListener onBtnReadClickListener);

  @Nullable
  public OnClickListener getOnBtnReadClickListener() {
    return mOnBtnReadClickListener;
  }

  public abstract void setOnBtnSubscribeClickListener(
      @Nullable OnClickListener onBtnSubscribeClickListener);

  @Nullable
  public OnClickListener getOnBtnSubscribeClickListener() {
    return mOnBtnSubscribeClickListener;
  }

  @NonNull
  public static LayoutIssueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms pass the app-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIssueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only to build layout params. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<LayoutIssueHeaderBinding>inflateInternal(inflater, R.layout.layout_issue_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIssueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIssueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is not attached and gets no layout params from a
    // parent here.
    return ViewDataBinding.<LayoutIssueHeaderBinding>inflateInternal(inflater, R.layout.layout_issue_header, null, false, component);
  }

  public static LayoutIssueHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIssueHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_issue_header, because the layout id tells
    // ViewDataBinding which binding class to build.
    return (LayoutIssueHeaderBinding)bind(component, view, R.layout.layout_issue_header);
  }
}
