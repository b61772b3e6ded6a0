/*
 * Declares the binding type for the row_magazine_issue layout: a FrameLayout container, an
 * AspectRatioImageview cover, a placeholder ImageView and a transparent overlay view. It holds two
 * click-listener variables, one for the cover and one for the container, each with an abstract
 * setter, a getter and a protected @Bindable field. Static inflate and bind methods create
 * instances, passing DataBindingUtil's default component when none is given; the component-taking
 * overloads are deprecated.
 */
package com.jaltetix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.jaltetix.R;

@SuppressWarnings("ALL") public abstract class RowMagazineIssueBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout itemContainerLayout;
    @NonNull
    public final com.jaltetix.customview.AspectRatioImageview ivCover;
    @NonNull
    public final android.widget.ImageView placeholder;
    @NonNull
    public final android.view.View viewTransparentCover;

    protected RowMagazineIssueBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout itemContainerLayout
        , com.jaltetix.customview.AspectRatioImageview ivCover
        , android.widget.ImageView placeholder
        , android.view.View viewTransparentCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainerLayout = itemContainerLayout;
        this.ivCover = ivCover;
        this.placeholder = placeholder;
        this.viewTransparentCover = viewTransparentCover;
    }
    //variables
    public abstract void setOnIvCoverClickListener(@Nullable android.view.View.OnClickListener onIvCoverClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnIvCoverClickListener() { return mOnIvCoverClickListener; }

    @Bindable
    protected android.view.View.OnClickListener mOnIvCoverClickListener;
    public abstract void setOnItemContainerLayoutClickListener(@Nullable android.view.View.OnClickListener onItemContainerLayoutClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnItemContainerLayoutClickListener() { return mOnItemContainerLayoutClickListener; }

    @Bindable
    protected android.view.View.OnClickListener mOnItemContainerLayoutClickListener;


    @NonNull
    public static RowMagazineIssueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowMagazineIssueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root immediately; with false, root
        // only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<RowMagazineIssueBinding>inflateInternal(inflater, R.layout.row_magazine_issue, root, attachToRoot, component);
    }
    @NonNull
    public static RowMagazineIssueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowMagazineIssueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<RowMagazineIssueBinding>inflateInternal(inflater, R.layout.row_magazine_issue, null, false, component);
    }
    @NonNull
    public static RowMagazineIssueBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowMagazineIssueBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout, cast to this type.
        return (RowMagazineIssueBinding)bind(component, view, R.layout.row_magazine_issue);
    }
}
