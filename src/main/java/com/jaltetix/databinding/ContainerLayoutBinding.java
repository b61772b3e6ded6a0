/*
 * Holds typed references to the views of the container_layout layout: a toolbar with its wrapper
 * and shadow, the fragment and dialog frames, and two text views. The static factories either
 * inflate that layout or attach to a view that was already inflated from it. Each factory returns
 * an instance of a concrete subclass. The overloads without a component argument look up the
 * default component from DataBindingUtil and pass it to the overloads that take one.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

/**
 * Abstract, so the concrete class for this layout supplies the bindings. Every view field is final
 * and is assigned exactly once, in the constructor.
 */
public abstract class ContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final FrameLayout toolbarWrapper;

  @NonNull
  public final CustomFontTextView tvPercent;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * _localFieldCount goes to the base class, where it sizes the tracking of observed fields. The
   * view arguments come from the subclass, which finds them in the inflated hierarchy.
   */
  protected ContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogFrame, FrameLayout fragmentContainer, FrameLayout layoutRoot,
      Toolbar toolbar, View toolbarShadow, FrameLayout toolbarWrapper,
      CustomFontTextView tvPercent, CustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFrame = dialogFrame;
    this.fragmentContainer = fragmentContainer;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarWrapper = toolbarWrapper;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view. The inflated view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ContainerLayoutBinding>inflateInternal(inflater, R.layout.container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned root has no parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<ContainerLayoutBinding>inflateInternal(inflater, R.layout.container_layout, null, false, component);
  }

  public static ContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a hierarchy inflated from container_layout. The
    // result of the base bind is cast to this type.
    return (ContainerLayoutBinding)bind(component, view, R.layout.container_layout);
  }
}
