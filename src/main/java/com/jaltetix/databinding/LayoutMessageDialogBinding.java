/*
 * Typed holder for the message dialog layout. It exposes two buttons, a background container,
 * title and description text views, and two plain divider views, along with two bindable click
 * listeners. A subclass implements the listener setters, while the getters here return the stored
 * fields. Every inflate and bind overload resolves to R.layout.layout_message_dialog, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.jaltetix.customview.customfont.CustomFontButton;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class LayoutMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontButton buttonFirst;

  @NonNull
  public final CustomFontButton buttonSecond;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewLine;

  @Bindable
  protected OnClickListener mOnButtonFirstClickListener;

  @Bindable
  protected OnClickListener mOnButtonSecondClickListener;

  /**
   * Keeps the views a subclass has already found; _localFieldCount goes to ViewDataBinding to size
   * its list of observed fields.
   */
  protected LayoutMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontButton buttonFirst, CustomFontButton buttonSecond, LinearLayout layoutBackground,
      CustomFontTextView tvDescription, CustomFontTextView tvTitle, View viewBorder, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.layoutBackground = layoutBackground;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the binding subclass, which is expected to store the listener and schedule a
   * rebind so the first button uses it.
   */
  public abstract void setOnButtonFirstClickListener(@Nullable OnClickListener onButtonFirstClickListener);

  @Nullable
  public OnClickListener getOnButtonFirstClickListener() {
    return mOnButtonFirstClickListener;
  }

  public abstract void setOnButtonSecondClickListener(@Nullable OnClickListener onButtonSecondClickListener);

  @Nullable
  public OnClickListener getOnButtonSecondClickListener() {
    return mOnButtonSecondClickListener;
  }

  @NonNull
  public static LayoutMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // dialog view is added to root.
    return ViewDataBinding.<LayoutMessageDialogBinding>inflateInternal(inflater, R.layout.layout_message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the returned root view goes, for
    // example as a dialog's content.
    return ViewDataBinding.<LayoutMessageDialogBinding>inflateInternal(inflater, R.layout.layout_message_dialog, null, false, component);
  }

  public static LayoutMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_message_dialog and casts the result to this type.
    return (LayoutMessageDialogBinding)bind(component, view, R.layout.layout_message_dialog);
  }
}
