/*
 * Holds typed references to the views of the content_frame layout: a RelativeLayout root, the
 * content and dialog frames, a toolbar, and two toolbar text views. The static factories inflate
 * that layout or bind to an already inflated root, and each returns a concrete subclass. The
 * overloads without a component argument use the default component from DataBindingUtil.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

/**
 * Abstract; the concrete class for this layout fills the final view fields through the
 * constructor.
 */
public abstract class ContentFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarStorageInfo;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Every view argument is stored as is, and the local field count is passed on to the base class.
   */
  protected ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout dialogFrame, RelativeLayout layoutRoot,
      Toolbar toolbar, CustomFontTextView toolbarStorageInfo, CustomFontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.dialogFrame = dialogFrame;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
    this.toolbarStorageInfo = toolbarStorageInfo;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params, and the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ContentFrameBinding>inflateInternal(inflater, R.layout.content_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller must add the returned root to a container before it is
    // shown.
    return ViewDataBinding.<ContentFrameBinding>inflateInternal(inflater, R.layout.content_frame, null, false, component);
  }

  public static ContentFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from content_frame. The base result is
    // cast to this type.
    return (ContentFrameBinding)bind(component, view, R.layout.content_frame);
  }
}
