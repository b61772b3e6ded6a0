/*
 * Typed handle to the views of layout_leave_comment: a toolbar with its title, a scroll view
 * holding the nickname and message fields, and a submit button. It declares no variables or
 * listeners and only exposes views. The static inflate and bind methods build the concrete binding
 * for R.layout.layout_leave_comment through ViewDataBinding, and the short forms use the default
 * DataBindingComponent.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.CustomEditText;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class LayoutLeaveCommentBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the slots that mapBindings
   * filled.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ScrollView leaveScrollview;

  @NonNull
  public final CustomEditText messageEditText;

  @NonNull
  public final CustomEditText nicknameEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  protected LayoutLeaveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ScrollView leaveScrollview, CustomEditText messageEditText,
      CustomEditText nicknameEditText, Toolbar toolbar, CustomFontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.leaveScrollview = leaveScrollview;
    this.messageEditText = messageEditText;
    this.nicknameEditText = nicknameEditText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static LayoutLeaveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeaveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, a non-null root only supplies
    // layout params.
    return ViewDataBinding.<LayoutLeaveCommentBinding>inflateInternal(inflater, R.layout.layout_leave_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeaveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeaveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutLeaveCommentBinding>inflateInternal(inflater, R.layout.layout_leave_comment, null, false, component);
  }

  public static LayoutLeaveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeaveCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated layout_leave_comment, because the layout id
    // selects which binding class gets built.
    return (LayoutLeaveCommentBinding)bind(component, view, R.layout.layout_leave_comment);
  }
}
