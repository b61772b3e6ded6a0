/*
 * Base binding for the read/subscribe button row: it holds the two buttons and their container,
 * plus two @Bindable click listeners. Subclasses implement the setters. The standard and Large
 * implementations below both store the listener, mark it dirty and request a rebind. The static
 * inflate and bind overloads all resolve to R.layout.layout_read_subscribe.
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
import com.jaltetix.customview.customfont.CustomFontButton;

public abstract class LayoutReadSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontButton btnRead;

  @NonNull
  public final CustomFontButton btnSubscribe;

  @NonNull
  public final LinearLayout viewReadSubscribe;

  @Bindable
  protected View.OnClickListener mOnBtnReadClickListener;

  /**
   * The subclasses pass this property's id (10) to notifyPropertyChanged and accept it in
   * setVariable.
   */
  @Bindable
  protected View.OnClickListener mOnBtnSubscribeClickListener;

  protected LayoutReadSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontButton btnRead, CustomFontButton btnSubscribe, LinearLayout viewReadSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead = btnRead;
    this.btnSubscribe = btnSubscribe;
    this.viewReadSubscribe = viewReadSubscribe;
  }

  /**
   * The subclasses implement this setter so that storing the listener also marks it dirty and
   * requests a rebind. A getter alone could not do that.
   */
  public abstract void setOnBtnReadClickListener(@Nullable View.OnClickListener OnBtnReadClickListener);

  @Nullable
  public View.OnClickListener getOnBtnReadClickListener() {
    return mOnBtnReadClickListener;
  }

  public abstract void setOnBtnSubscribeClickListener(
      @Nullable View.OnClickListener OnBtnSubscribeClickListener);

  @Nullable
  public View.OnClickListener getOnBtnSubscribeClickListener() {
    return mOnBtnSubscribeClickListener;
  }

  @NonNull
  public static LayoutReadSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReadSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_read_subscribe and returns the binding for
    // whichever layout variant was inflated.
    return ViewDataBinding.<LayoutReadSubscribeBinding>inflateInternal(inflater, R.layout.layout_read_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReadSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReadSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutReadSubscribeBinding>inflateInternal(inflater, R.layout.layout_read_subscribe, null, false, component);
  }

  public static LayoutReadSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReadSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from R.layout.layout_read_subscribe.
    return (LayoutReadSubscribeBinding)bind(component, view, R.layout.layout_read_subscribe);
  }
}
