/*
 * Declares the binding type for the redesign_explore_pager_category layout, exposing its
 * FrameLayout root, a RecyclerView, a result-count text view and a proxy for a ViewStub. The
 * protected constructor takes these references from a subclass. Static inflate and bind methods
 * create an instance. Those without a component forward DataBindingUtil's default component to
 * deprecated overloads, which either inflate R.layout.redesign_explore_pager_category_layout via
 * inflateInternal or wrap a view already inflated from it.
 */
package com.jaltetix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

@SuppressWarnings("ALL") public abstract class RedesignExplorePagerCategoryLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFragmentList;
    @NonNull
    public final com.jaltetix.customview.customfont.CustomFontTextView tvResultCount;
    /**
     * Wraps the no-magazine stub; its inflated view and binding exist only after the stub is
     * inflated, so check isInflated or a null getBinding before use.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy viewStubNoMagazine;

    protected RedesignExplorePagerCategoryLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView rvFragmentList
        , com.jaltetix.customview.customfont.CustomFontTextView tvResultCount
        , androidx.databinding.ViewStubProxy viewStubNoMagazine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvFragmentList = rvFragmentList;
        this.tvResultCount = tvResultCount;
        this.viewStubNoMagazine = viewStubNoMagazine;
    }



    @NonNull
    public static RedesignExplorePagerCategoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RedesignExplorePagerCategoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RedesignExplorePagerCategoryLayoutBinding>inflateInternal(inflater, R.layout.redesign_explore_pager_category_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RedesignExplorePagerCategoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RedesignExplorePagerCategoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the result is detached and must be added
        // to a container by the caller.
        return androidx.databinding.ViewDataBinding.<RedesignExplorePagerCategoryLayoutBinding>inflateInternal(inflater, R.layout.redesign_explore_pager_category_layout, null, false, component);
    }
    @NonNull
    public static RedesignExplorePagerCategoryLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RedesignExplorePagerCategoryLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding of a view inflated from this layout and casts it to this type.
        return (RedesignExplorePagerCategoryLayoutBinding)bind(component, view, R.layout.redesign_explore_pager_category_layout);
    }
}
