/*
 * Provides typed access to the YouTube popup layout: a close ImageButton, the dialog FrameLayout,
 * a YouTubePlayerView and a nullable framework android.widget.Toolbar. Two bindable click
 * listeners, one for the close button and one for the dialog, sit in protected fields. Their
 * setters are abstract, so the subclass marks its own dirty bits, while the getters return the
 * fields directly. Static inflate and bind overloads supply the default component where one is
 * omitted. They then delegate to ViewDataBinding with R.layout.popup_youtube_layout.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class PopupYoutubeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final FrameLayout popupDialog;

  /**
   * PopupYoutubeLayoutBindingImpl passes null for this field, so any caller must check it before
   * use.
   */
  @Nullable
  public final Toolbar toolbar;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * The subclass reads this field when the close button is clicked. It stays null until the setter
   * is called.
   */
  @Bindable
  protected View.OnClickListener mOnCloseBtnClickListener;

  /**
   * The subclass reads this field when the dialog container is clicked. It stays null until the
   * setter is called.
   */
  @Bindable
  protected View.OnClickListener mOnPopupDialogClickListener;

  /**
   * The argument order is close button, dialog, toolbar, player, and the subclass must match it
   * when passing its mapped views.
   */
  protected PopupYoutubeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, FrameLayout popupDialog, Toolbar toolbar,
      YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.popupDialog = popupDialog;
    this.toolbar = toolbar;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * An implementation stores the listener in mOnCloseBtnClickListener and schedules a rebind. Null
   * is accepted.
   */
  public abstract void setOnCloseBtnClickListener(@Nullable View.OnClickListener OnCloseBtnClickListener);

  @Nullable
  public View.OnClickListener getOnCloseBtnClickListener() {
    return mOnCloseBtnClickListener;
  }

  /**
   * An implementation stores the listener in mOnPopupDialogClickListener and schedules a rebind.
   * Null is accepted.
   */
  public abstract void setOnPopupDialogClickListener(@Nullable View.OnClickListener OnPopupDialogClickListener);

  @Nullable
  public View.OnClickListener getOnPopupDialogClickListener() {
    return mOnPopupDialogClickListener;
  }

  @NonNull
  public static PopupYoutubeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupYoutubeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here funnels into popup_youtube_layout. root and attachToRoot are forwarded
    // unchanged.
    return ViewDataBinding.<PopupYoutubeLayoutBinding>inflateInternal(inflater, R.layout.popup_youtube_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupYoutubeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupYoutubeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must attach it.
    return ViewDataBinding.<PopupYoutubeLayoutBinding>inflateInternal(inflater, R.layout.popup_youtube_layout, null, false, component);
  }

  public static PopupYoutubeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupYoutubeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind maps the view to this binding type for popup_youtube_layout.
    return (PopupYoutubeLayoutBinding)bind(component, view, R.layout.popup_youtube_layout);
  }
}
