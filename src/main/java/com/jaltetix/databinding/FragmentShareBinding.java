/*
 * Declares the typed view holder for the fragment_share layout: six share-button frames, a grid
 * layout, a toolbar, and one bindable click listener per frame. Each listener has a public getter
 * here and an abstract setter that a subclass implements. The static inflate and bind methods
 * create an instance by inflating fragment_share or by attaching to views already inflated from
 * it, using the default binding component unless one is given.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ivShareEmail;

  @NonNull
  public final FrameLayout ivShareFacebook;

  @NonNull
  public final FrameLayout ivShareMore;

  @NonNull
  public final FrameLayout ivSharePinterest;

  @NonNull
  public final FrameLayout ivShareTwitter;

  @NonNull
  public final FrameLayout ivShareWhatsApp;

  @NonNull
  public final GridLayout shareGrid;

  /**
   * shareGrid and toolbar get no listeners here; they are exposed only for direct use by callers.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The six listener fields start null and pair one to one with the frames by name; each getter
   * returns its field unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnIvShareFacebookClickListener;

  @Bindable
  protected View.OnClickListener mOnIvShareTwitterClickListener;

  @Bindable
  protected View.OnClickListener mOnIvSharePinterestClickListener;

  @Bindable
  protected View.OnClickListener mOnIvShareEmailClickListener;

  @Bindable
  protected View.OnClickListener mOnIvShareWhatsAppClickListener;

  @Bindable
  protected View.OnClickListener mOnIvShareMoreClickListener;

  /**
   * Six FrameLayout parameters share one type, so swapping two still compiles but wires the wrong
   * frame; the order is email, facebook, more, pinterest, twitter, whatsApp.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ivShareEmail, FrameLayout ivShareFacebook, FrameLayout ivShareMore,
      FrameLayout ivSharePinterest, FrameLayout ivShareTwitter, FrameLayout ivShareWhatsApp,
      GridLayout shareGrid, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareEmail = ivShareEmail;
    this.ivShareFacebook = ivShareFacebook;
    this.ivShareMore = ivShareMore;
    this.ivSharePinterest = ivSharePinterest;
    this.ivShareTwitter = ivShareTwitter;
    this.ivShareWhatsApp = ivShareWhatsApp;
    this.shareGrid = shareGrid;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementing class can flag the change and request a rebind after storing the
   * listener.
   */
  public abstract void setOnIvShareFacebookClickListener(
      @Nullable View.OnClickListener onIvShareFacebookClickListener);

  @Nullable
  public View.OnClickListener getOnIvShareFacebookClickListener() {
    return mOnIvShareFacebookClickListener;
  }

  public abstract void setOnIvShareTwitterClickListener(
      @Nullable View.OnClickListener onIvShareTwitterClickListener);

  @Nullable
  public View.OnClickListener getOnIvShareTwitterClickListener() {
    return mOnIvShareTwitterClickListener;
  }

  public abstract void setOnIvSharePinterestClickListener(
      @Nullable View.OnClickListener onIvSharePinterestClickListener);

  @Nullable
  public View.OnClickListener getOnIvSharePinterestClickListener() {
    return mOnIvSharePinterestClickListener;
  }

  public abstract void setOnIvShareEmailClickListener(
      @Nullable View.OnClickListener onIvShareEmailClickListener);

  @Nullable
  public View.OnClickListener getOnIvShareEmailClickListener() {
    return mOnIvShareEmailClickListener;
  }

  public abstract void setOnIvShareWhatsAppClickListener(
      @Nullable View.OnClickListener onIvShareWhatsAppClickListener);

  @Nullable
  public View.OnClickListener getOnIvShareWhatsAppClickListener() {
    return mOnIvShareWhatsAppClickListener;
  }

  public abstract void setOnIvShareMoreClickListener(
      @Nullable View.OnClickListener onIvShareMoreClickListener);

  @Nullable
  public View.OnClickListener getOnIvShareMoreClickListener() {
    return mOnIvShareMoreClickListener;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_share under root; with attachToRoot false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_share; the cast holds only for a root view of
    // that layout.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
