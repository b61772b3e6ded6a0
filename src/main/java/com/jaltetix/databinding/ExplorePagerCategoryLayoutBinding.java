/*
 * Holds references to the nine views of explore_pager_category_layout. These are a coordinator
 * root, an app bar with a collapsing toolbar, a background image, a toolbar with its title, tabs,
 * a plain view and a view pager. Static factories either inflate this layout or wrap an existing
 * view. The shorter overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to the base class. Every field is final and is
 * set once by the subclass constructor.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class ExplorePagerCategoryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * The subclass maps this to slot 0, the root of the inflated layout.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final AppBarLayout layoutAppbar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomFontTextView toolbarTitle;

    /**
     * Typed as a plain View; the subclass sets its background from app config on each full rebind.
     */
    @NonNull
    public final View viewTransparent;

    /**
     * Only exposed here; nothing in this class links tabs to viewpager or gives the pager an
     * adapter.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * The nine views arrive in the same order as the fields, and the subclass must pass them in
     * exactly that order.
     */
    protected ExplorePagerCategoryLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinator, ImageView ivBackground, AppBarLayout layoutAppbar,
            TabLayout tabs, Toolbar toolbar, CustomFontTextView toolbarTitle, View viewTransparent,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.ivBackground = ivBackground;
        this.layoutAppbar = layoutAppbar;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewTransparent = viewTransparent;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ExplorePagerCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the views to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExplorePagerCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ExplorePagerCategoryLayoutBinding>inflateInternal(inflater, R.layout.explore_pager_category_layout, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ExplorePagerCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExplorePagerCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the caller must attach getRoot() to a container.
        return ViewDataBinding.<ExplorePagerCategoryLayoutBinding>inflateInternal(inflater, R.layout.explore_pager_category_layout, null, false, _bindingComponent);
    }

    public static ExplorePagerCategoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExplorePagerCategoryLayoutBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from explore_pager_category_layout; the cast narrows the
        // general binding returned by the base class.
        return (ExplorePagerCategoryLayoutBinding)bind(_bindingComponent, view, R.layout.explore_pager_category_layout);
    }
}
