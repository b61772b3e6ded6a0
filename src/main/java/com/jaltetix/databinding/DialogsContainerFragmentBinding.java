/*
 * Declares the binding for the dialogs_container_fragment layout, which has no bindable variables.
 * It only keeps final references to a blur image view and two frame containers. The static inflate
 * and bind methods all resolve to that layout resource, use the default binding component unless
 * one is passed, and return the binding cast to this type.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public abstract class DialogsContainerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurImageView;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final FrameLayout dialogHolder;

  /**
   * The three views arrive already located by a subclass constructor, and the count is passed
   * straight to the superclass.
   */
  protected DialogsContainerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blurImageView, FrameLayout dialogContainer,
      FrameLayout dialogHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurImageView = blurImageView;
    this.dialogContainer = dialogContainer;
    this.dialogHolder = dialogHolder;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static DialogsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogsContainerFragmentBinding>inflateInternal(inflater, R.layout.dialogs_container_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root carries no parent layout parameters.
   */
  @NonNull
  public static DialogsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogsContainerFragmentBinding>inflateInternal(inflater, R.layout.dialogs_container_fragment, null, false, component);
  }

  /**
   * Binds an already-inflated dialogs_container_fragment view tree rather than creating a new one.
   */
  @NonNull
  public static DialogsContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogsContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind lookup returns a base binding type, hence the cast to this class.
    return (DialogsContainerFragmentBinding)bind(component, view, R.layout.dialogs_container_fragment);
  }
}
