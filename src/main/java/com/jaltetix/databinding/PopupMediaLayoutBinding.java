/*
 * Provides typed access to the media popup layout: a content FrameLayout, the dialog
 * RelativeLayout and an appcompat Toolbar, plus one bindable click listener for the dialog. The
 * listener's setter is abstract, so the subclass decides how a new listener marks the binding
 * dirty. The getter simply returns the stored field. Static inflate and bind overloads add the
 * default component or pass a given one through to ViewDataBinding, always with
 * R.layout.popup_media_layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public abstract class PopupMediaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout popupContent;

  @NonNull
  public final RelativeLayout popupDialog;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is protected, so the subclass setter can write it and the subclass click callback
   * can read it when a click arrives.
   */
  @Bindable
  protected View.OnClickListener mOnPopupDialogClickListener;

  protected PopupMediaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout popupContent, RelativeLayout popupDialog, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupContent = popupContent;
    this.popupDialog = popupDialog;
    this.toolbar = toolbar;
  }

  /**
   * An implementation stores the value in mOnPopupDialogClickListener and schedules a rebind. Null
   * is accepted.
   */
  public abstract void setOnPopupDialogClickListener(@Nullable View.OnClickListener OnPopupDialogClickListener);

  @Nullable
  public View.OnClickListener getOnPopupDialogClickListener() {
    // Returns the listener last set, or null if the setter was never called.
    return mOnPopupDialogClickListener;
  }

  @NonNull
  public static PopupMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here funnels into popup_media_layout. root and attachToRoot are forwarded
    // unchanged.
    return ViewDataBinding.<PopupMediaLayoutBinding>inflateInternal(inflater, R.layout.popup_media_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<PopupMediaLayoutBinding>inflateInternal(inflater, R.layout.popup_media_layout, null, false, component);
  }

  public static PopupMediaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupMediaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind maps the view to this binding type for popup_media_layout.
    return (PopupMediaLayoutBinding)bind(component, view, R.layout.popup_media_layout);
  }
}
