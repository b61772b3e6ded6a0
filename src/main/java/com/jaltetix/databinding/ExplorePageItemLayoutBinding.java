/*
 * Holds the image view of explore_page_item_layout and the click listener variable that subclasses
 * wire to it, plus static factories that inflate the layout or wrap an existing view. The listener
 * field is only read here; the setter is left to subclasses, so they can mark it dirty and
 * schedule a rebind. The shorter factory overloads supply the default binding component and
 * forward to the deprecated ones, which pass the layout id to the base class.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.glide.utils.customview.GlideView;

public abstract class ExplorePageItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final GlideView viewImage;

    @Bindable
    protected View.OnClickListener mOnViewImageClickListener;

    protected ExplorePageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GlideView viewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewImage = viewImage;
    }

    /**
     * Abstract so that the implementing class can flag the change and request a rebind, rather
     * than only storing the value.
     */
    public abstract void setOnViewImageClickListener(@Nullable View.OnClickListener onViewImageClickListener);

    @Nullable
    public View.OnClickListener getOnViewImageClickListener() {
        // Returns whatever was last set, which may be null; nothing in this class assigns it.
        return mOnViewImageClickListener;
    }

    @NonNull
    public static ExplorePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same attach rules as LayoutInflater: true adds the views to root, false only uses root
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExplorePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ExplorePageItemLayoutBinding>inflateInternal(inflater, R.layout.explore_page_item_layout, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ExplorePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExplorePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the caller must attach getRoot() to a container.
        return ViewDataBinding.<ExplorePageItemLayoutBinding>inflateInternal(inflater, R.layout.explore_page_item_layout, null, false, _bindingComponent);
    }

    @NonNull
    public static ExplorePageItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExplorePageItemLayoutBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from explore_page_item_layout; the cast narrows the base
        // method's general return type.
        return (ExplorePageItemLayoutBinding)bind(_bindingComponent, view, R.layout.explore_page_item_layout);
    }
}
