/*
 * Binds the layout_subscriptions screen. It exposes the purchase button, list, toolbar, title and
 * background layout, plus child bindings for the included header and footer layouts. It also holds
 * a bindable click listener for the purchase button. The subclass implements the setter so the
 * change is tracked, and the getter reads the protected field. As with the other layouts, inflate
 * goes through ViewDataBinding.inflateInternal and bind casts the binding for an existing view.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontButton;
import com.jaltetix.customview.customfont.CustomFontTextView;

@SuppressWarnings("All")
public abstract class LayoutSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontButton btnPurchase;

  /**
   * Holds the binding of the included footer layout, not a view. Its scroller and text view are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutSubscriptionFooterBinding footerText;

  /**
   * Binding of the included header layout. The price label is reached as
   * layoutSubscriptionHeader.headerLabelPrice.
   */
  @NonNull
  public final LayoutSubscriptionHeaderBinding layoutSubscriptionHeader;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final ConstraintLayout subscribeLayoutBackground;

  @NonNull
  public final LayoutSubscriptionFooterBinding subscriptionFooterLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Backs the bindable property. The subclass setter writes it, and the purchase click callback
   * reads it when a click arrives.
   */
  @Bindable
  protected View.OnClickListener mOnBtnPurchaseClickListener;

  /**
   * The subclass passes the views and child bindings it found in the view tree, and the base class
   * stores them as public fields.
   */
  protected LayoutSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontButton btnPurchase, LayoutSubscriptionFooterBinding footerText,
      LayoutSubscriptionHeaderBinding layoutSubscriptionHeader, RecyclerView rvSubscription,
      ConstraintLayout subscribeLayoutBackground,
      LayoutSubscriptionFooterBinding subscriptionFooterLayout, Toolbar toolbar,
      CustomFontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.footerText = footerText;
    this.layoutSubscriptionHeader = layoutSubscriptionHeader;
    this.rvSubscription = rvSubscription;
    this.subscribeLayoutBackground = subscribeLayoutBackground;
    this.subscriptionFooterLayout = subscriptionFooterLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Declared abstract so the implementation can mark the property dirty and notify observers
   * whenever the listener changes.
   */
  public abstract void setOnBtnPurchaseClickListener(@Nullable View.OnClickListener onBtnPurchaseClickListener);

  @Nullable
  public View.OnClickListener getOnBtnPurchaseClickListener() {
    // Returns the last listener set, or null if none has been set.
    return mOnBtnPurchaseClickListener;
  }

  @NonNull
  public static LayoutSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters. It becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutSubscriptionsBinding>inflateInternal(inflater, R.layout.layout_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<LayoutSubscriptionsBinding>inflateInternal(inflater, R.layout.layout_subscriptions, null, false, component);
  }

  public static LayoutSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_subscriptions tree, or the cast fails.
    return (LayoutSubscriptionsBinding)bind(component, view, R.layout.layout_subscriptions);
  }
}
