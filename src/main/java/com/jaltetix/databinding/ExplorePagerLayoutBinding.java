/*
 * Holds the views of explore_pager_layout, including two nested bindings for included layouts, a
 * custom progress layout and an explore sub-pager layout, whose own views are reached through
 * those fields. Static factories inflate the layout or wrap an existing view. The shorter
 * overloads supply DataBindingUtil's default component and then forward to the deprecated ones
 * that pass the layout id. Every field is final and is set once, in the constructor that a
 * subclass calls.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public abstract class ExplorePagerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView blurringView;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * A nested binding rather than a view; reach the included progress layout's views through its
     * own fields or its getRoot().
     */
    @NonNull
    public final LayoutCustomProgressBinding layoutCustomProgress;

    /**
     * Also a nested binding; the sub-pager's views and any bindings they carry belong to that
     * class, not to this one.
     */
    @NonNull
    public final LayoutExploreSubPagerBinding layoutExploreSubPager;

    @NonNull
    public final LinearLayout layoutExploreTab;

    /**
     * The root-level RelativeLayout of the inflated content, exposed like the other views.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    /**
     * Subclasses must pass views and nested bindings in field order; the nested bindings must
     * already be built from their included layouts.
     */
    protected ExplorePagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView blurringView, LinearLayout layoutContent,
            LayoutCustomProgressBinding layoutCustomProgress,
            LayoutExploreSubPagerBinding layoutExploreSubPager, LinearLayout layoutExploreTab,
            RelativeLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurringView = blurringView;
        this.layoutContent = layoutContent;
        this.layoutCustomProgress = layoutCustomProgress;
        this.layoutExploreSubPager = layoutExploreSubPager;
        this.layoutExploreTab = layoutExploreTab;
        this.layoutRoot = layoutRoot;
    }

    @NonNull
    public static ExplorePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the views to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExplorePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ExplorePagerLayoutBinding>inflateInternal(inflater, R.layout.explore_pager_layout, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ExplorePagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExplorePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the caller must attach getRoot() to a container.
        return ViewDataBinding.<ExplorePagerLayoutBinding>inflateInternal(inflater, R.layout.explore_pager_layout, null, false, _bindingComponent);
    }

    @NonNull
    public static ExplorePagerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExplorePagerLayoutBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from explore_pager_layout; the cast narrows the general
        // binding returned by the base class.
        return (ExplorePagerLayoutBinding)bind(_bindingComponent, view, R.layout.explore_pager_layout);
    }
}
