/*
 * Typed binding for single_page_layout that exposes the small page image, the clickable item
 * container, the selection marker view and the page number text. It also carries one bindable
 * variable, a click listener for the item container. The concrete subclass stores that listener
 * and forwards clicks to it. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class SinglePageLayoutBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass can write it in its setter and read it when a click arrives;
     * it is null until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mOnLayoutItemClickListener;
  @NonNull
  public final ImageView ivSmallPage;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final View layoutSelected;

  @NonNull
  public final CustomFontTextView tvPageNumber;

  /**
   * The four views are stored in final fields and stay fixed for the life of the binding.
   */
  protected SinglePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSmallPage, RelativeLayout layoutItem, View layoutSelected,
      CustomFontTextView tvPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSmallPage = ivSmallPage;
    this.layoutItem = layoutItem;
    this.layoutSelected = layoutSelected;
    this.tvPageNumber = tvPageNumber;
  }

    /**
     * Abstract because storing the listener must also mark the binding dirty and notify observers,
     * which the subclass does.
     */
    public abstract void setOnLayoutItemClickListener(@Nullable View.OnClickListener onLayoutItemClickListener);

    @Nullable
    public View.OnClickListener getOnLayoutItemClickListener() {
            // Returns the last listener set, or null; it starts no binding work.
            return mOnLayoutItemClickListener;
    }


  @NonNull
  public static SinglePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the page item is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<SinglePageLayoutBinding>inflateInternal(inflater, com.jaltetix.R.layout.single_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SinglePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<SinglePageLayoutBinding>inflateInternal(inflater, com.jaltetix.R.layout.single_page_layout, null, false, component);
  }

  public static SinglePageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SinglePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from single_page_layout.
    return (SinglePageLayoutBinding)bind(component, view, com.jaltetix.R.layout.single_page_layout);
  }
}
