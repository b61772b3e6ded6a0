/*
 * Declares the abstract binding for the inner_magazine_view_layout resource. It has six final
 * fields: a deactivatable view pager, the root relative layout, a page-navigation toolbar, a popup
 * media frame, a circular menu and a page-number label. The constructor sets these once, and there
 * are no bindable variables. Static inflate overloads go to inflateInternal with this layout id,
 * and bind wraps an existing view. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.DeactivatableViewPager;
import com.jaltetix.customview.NavigatePageToolbar;
import com.jaltetix.customview.circular_menu.CircularMenu;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class InnerMagazineViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DeactivatableViewPager explorePager;
    /**
     * This is the layout's root view itself; the subclass fills it from slot 0.
     */
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final NavigatePageToolbar navigatePageToolbar;
    @NonNull
    public final FrameLayout popupMediaContainer;
    @NonNull
    public final CircularMenu radialMenu;
    @NonNull
    public final CustomFontTextView tvPageNumber;

    protected InnerMagazineViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DeactivatableViewPager explorePager
        , RelativeLayout layoutRoot
        , NavigatePageToolbar navigatePageToolbar
        , FrameLayout popupMediaContainer
        , CircularMenu radialMenu
        , CustomFontTextView tvPageNumber
    ) {
        // The parent constructor runs first; the six views are then stored in the order of the
        // parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.explorePager = explorePager;
        this.layoutRoot = layoutRoot;
        this.navigatePageToolbar = navigatePageToolbar;
        this.popupMediaContainer = popupMediaContainer;
        this.radialMenu = radialMenu;
        this.tvPageNumber = tvPageNumber;
    }
    @NonNull
    public static InnerMagazineViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InnerMagazineViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InnerMagazineViewLayoutBinding>inflateInternal(inflater, R.layout.inner_magazine_view_layout, root, attachToRoot, component);
    }
    @NonNull
    public static InnerMagazineViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InnerMagazineViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated view is returned detached.
        return ViewDataBinding.<InnerMagazineViewLayoutBinding>inflateInternal(inflater, R.layout.inner_magazine_view_layout, null, false, component);
    }
    public static InnerMagazineViewLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InnerMagazineViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated inner_magazine_view_layout.
        return (InnerMagazineViewLayoutBinding)bind(component, view, R.layout.inner_magazine_view_layout);
    }
}
