/*
 * Binds the shoutbox_msg_row layout to a typed object that holds its two TextViews, one for the
 * user's name and one for the message. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies both view references
 * through the protected constructor.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ShoutboxMsgRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView userMsgTextView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Both TextViews are stored in final fields, so the references stay fixed for the life of the
   * binding.
   */
  protected ShoutboxMsgRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userMsgTextView, TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userMsgTextView = userMsgTextView;
    this.userNameTextView = userNameTextView;
  }

  @NonNull
  public static ShoutboxMsgRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoutboxMsgRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding; with attachToRoot true the
    // row is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ShoutboxMsgRowBinding>inflateInternal(inflater, com.jaltetix.R.layout.shoutbox_msg_row, root, attachToRoot, component);
  }

  @NonNull
  public static ShoutboxMsgRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoutboxMsgRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ShoutboxMsgRowBinding>inflateInternal(inflater, com.jaltetix.R.layout.shoutbox_msg_row, null, false, component);
  }

  public static ShoutboxMsgRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoutboxMsgRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from shoutbox_msg_row.
    return (ShoutboxMsgRowBinding)bind(component, view, com.jaltetix.R.layout.shoutbox_msg_row);
  }
}
