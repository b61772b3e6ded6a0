/*
 * Holds typed references to the views of the magazine password screen and one bindable click
 * listener for its access button. The static inflate methods inflate
 * fragment_magazine_password_layout, and the bind methods wrap a view tree that already exists.
 * Both go through ViewDataBinding, which creates the concrete subclass, and that subclass passes
 * the views it found to the constructor. Setting the listener is abstract so the subclass can
 * record the change and schedule a rebind.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class FragmentMagazinePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccess;

  @NonNull
  public final FrameLayout fieldsHolder;

  /**
   * This is the binding of an included layout rather than a plain view, so the password input's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutAccountPasswordInputBinding layoutAccountPasswordInput;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Backing field for the access button listener. Only the subclass setter writes it, and the
   * getter and the subclass click callback read it.
   */
  @Bindable
  protected View.OnClickListener mOnBtnAccessClickListener;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * Each view reference is fixed here for the life of the binding.
   */
  protected FragmentMagazinePasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccess, FrameLayout fieldsHolder,
      LayoutAccountPasswordInputBinding layoutAccountPasswordInput, FrameLayout layoutRoot,
      Toolbar toolbar, CustomFontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccess = btnAccess;
    this.fieldsHolder = fieldsHolder;
    this.layoutAccountPasswordInput = layoutAccountPasswordInput;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the listener and may mark the binding dirty. The button is not required
   * to receive this object directly.
   */
  public abstract void setOnBtnAccessClickListener(@Nullable View.OnClickListener onBtnAccessClickListener);

  @Nullable
  public View.OnClickListener getOnBtnAccessClickListener() {
    return mOnBtnAccessClickListener;
  }

  @NonNull
  public static FragmentMagazinePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so any binding adapters come from the app-wide
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view has no layout params
   * from a parent and the caller must add it to the hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentMagazinePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMagazinePasswordLayoutBinding>inflateInternal(
        inflater, R.layout.fragment_magazine_password_layout, null, false, component);
  }

  /**
   * The parent supplies layout params for the root view. When attachToRoot is true, the inflater
   * also adds the root view to that parent.
   */
  @NonNull
  public static FragmentMagazinePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagazinePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMagazinePasswordLayoutBinding>inflateInternal(
        inflater, R.layout.fragment_magazine_password_layout, root, attachToRoot, component);
  }

  /**
   * For a view tree that is already inflated; the view must be the root inflated from
   * fragment_magazine_password_layout.
   */
  @NonNull
  public static FragmentMagazinePasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagazinePasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, and the cast narrows the result
    // to this type.
    return (FragmentMagazinePasswordLayoutBinding)bind(component, view, R.layout.fragment_magazine_password_layout);
  }
}
