/*
 * Holds direct references to the views of the explore_layout resource, and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Each shorter factory
 * overload fills in DataBindingUtil's default binding component and forwards to the deprecated
 * overload that takes the component explicitly. That overload hands the explore_layout id to the
 * base class. The view fields are final and are set once, by the constructor that a concrete
 * subclass calls after it has mapped the layout's views.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.ADrawerLayout;
import com.jaltetix.customview.customfont.CustomFontTextView;

/**
 * Abstract because more than one layout variant exists; the base class decides which concrete
 * subclass to build for the inflated resource.
 */
public abstract class ExploreLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final FrameLayout containerCategory;

    @NonNull
    public final FrameLayout containerExplore;

    @NonNull
    public final ADrawerLayout layoutDrawer;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final LinearLayout right;

    @NonNull
    public final CustomFontTextView tvCategory;

    /**
     * Views arrive in the same order as the fields. A subclass may pass null for a view its
     * variant does not map, so check which variant is in use before touching right or bottom.
     */
    protected ExploreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottom, FrameLayout containerCategory, FrameLayout containerExplore,
            ADrawerLayout layoutDrawer, LinearLayout layoutTitle, LinearLayout right,
            CustomFontTextView tvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.containerCategory = containerCategory;
        this.containerExplore = containerExplore;
        this.layoutDrawer = layoutDrawer;
        this.layoutTitle = layoutTitle;
        this.right = right;
        this.tvCategory = tvCategory;
    }

    @NonNull
    public static ExploreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExploreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ExploreLayoutBinding>inflateInternal(inflater, R.layout.explore_layout, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ExploreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExploreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // No parent is given, so the result is neither attached nor given layout parameters from a
        // parent; the caller must add binding.getRoot() itself.
        return ViewDataBinding.<ExploreLayoutBinding>inflateInternal(inflater, R.layout.explore_layout, null, false, _bindingComponent);
    }

    @NonNull
    public static ExploreLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExploreLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from explore_layout instead of inflating a new one; the
        // cast is needed because the base method returns a general ViewDataBinding.
        return (ExploreLayoutBinding)bind(_bindingComponent, view, R.layout.explore_layout);
    }
}
