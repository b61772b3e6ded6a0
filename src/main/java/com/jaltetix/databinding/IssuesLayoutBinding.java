/*
 * Typed access to the views of the issues_layout resource: three frame layouts, a toolbar and the
 * toolbar's title text view. Static factories either inflate that layout or attach to a view
 * already inflated from it. The overloads without a component pass the library's default component
 * to the deprecated overloads that take one explicitly. A concrete subclass supplies the views
 * through the protected constructor, which assigns each final field exactly once.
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

public abstract class IssuesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  protected IssuesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout dialogFrame, FrameLayout frameLayout, Toolbar toolbar,
      CustomFontTextView toolbarTitle) {
    // The superclass must learn how many observable local fields it tracks before the view fields
    // are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.dialogFrame = dialogFrame;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static IssuesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never configured one get the same
    // result as the explicit overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IssuesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<IssuesLayoutBinding>inflateInternal(inflater, R.layout.issues_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IssuesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IssuesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached and has no parent-derived layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<IssuesLayoutBinding>inflateInternal(inflater, R.layout.issues_layout, null, false, component);
  }

  public static IssuesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IssuesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an issues_layout inflation; the result is cast to this binding
    // type.
    return (IssuesLayoutBinding)bind(component, view, R.layout.issues_layout);
  }
}
