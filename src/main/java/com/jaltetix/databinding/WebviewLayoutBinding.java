/*
 * Exposes typed references to the views of R.layout.webview_layout, among them a WebView, a
 * ProgressBar and a toolbar title. The layout declares no bindable variables. The static inflate
 * and bind methods pass the layout id to ViewDataBinding and return the concrete binding cast to
 * this type. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class WebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FrameLayout htmlContainer;

  @NonNull
  public final ProgressBar htmlProgressBar;

  @NonNull
  public final WebView htmlWebview;

  @NonNull
  public final LinearLayout popupDialog;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Stores views that the subclass has already located, each assigned exactly once, and passes
   * _localFieldCount on to ViewDataBinding.
   */
  protected WebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, FrameLayout htmlContainer, ProgressBar htmlProgressBar,
      WebView htmlWebview, LinearLayout popupDialog, LinearLayout toolbar,
      CustomFontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.htmlContainer = htmlContainer;
    this.htmlProgressBar = htmlProgressBar;
    this.htmlWebview = htmlWebview;
    this.popupDialog = popupDialog;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component. inflateInternal inflates webview_layout into root,
   * attaching it only if attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, null, false, component);
  }

  /**
   * The view must come from webview_layout, because the result is cast to this binding type.
   */
  public static WebviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewLayoutBinding)bind(component, view, R.layout.webview_layout);
  }
}
