/*
 * Declares the binding type for the redesign_issues layout: a FrameLayout root, a RecyclerView of
 * issues, a ViewStub proxy for the empty state and the binding of an included read/subscribe
 * layout. It carries two click-listener variables, each with an abstract setter, a getter and a
 * protected @Bindable field that the subclass setter fills. Static inflate and bind methods create
 * instances, forwarding DataBindingUtil's default component where none is given.
 */
package com.jaltetix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.jaltetix.R;

@SuppressWarnings("ALL") public abstract class RedesignIssuesLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Binding of the included layout_read_subscribe layout; it is a full binding with its own
     * variables and pending work.
     */
    @NonNull
    public final com.jaltetix.databinding.LayoutReadSubscribeBinding layoutReadSubscribe;
    @NonNull
    public final android.widget.FrameLayout layoutRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIssues;
    @NonNull
    public final androidx.databinding.ViewStubProxy viewStubNoMagazine;

    protected RedesignIssuesLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.jaltetix.databinding.LayoutReadSubscribeBinding layoutReadSubscribe
        , android.widget.FrameLayout layoutRoot
        , androidx.recyclerview.widget.RecyclerView rvIssues
        , androidx.databinding.ViewStubProxy viewStubNoMagazine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutReadSubscribe = layoutReadSubscribe;
        this.layoutRoot = layoutRoot;
        this.rvIssues = rvIssues;
        this.viewStubNoMagazine = viewStubNoMagazine;
    }
    //variables
    public abstract void setOnBtnReadClickListener(@Nullable android.view.View.OnClickListener onBtnReadClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnBtnReadClickListener() { return mOnBtnReadClickListener; }

    @Bindable
    protected android.view.View.OnClickListener mOnBtnReadClickListener;
    public abstract void setOnBtnSubscribeClickListener(@Nullable android.view.View.OnClickListener onBtnSubscribeClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnBtnSubscribeClickListener() { return mOnBtnSubscribeClickListener; }

    @Bindable
    protected android.view.View.OnClickListener mOnBtnSubscribeClickListener;


    @NonNull
    public static RedesignIssuesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RedesignIssuesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RedesignIssuesLayoutBinding>inflateInternal(inflater, R.layout.redesign_issues_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RedesignIssuesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RedesignIssuesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the returned root is detached and must be added by
        // the caller.
        return androidx.databinding.ViewDataBinding.<RedesignIssuesLayoutBinding>inflateInternal(inflater, R.layout.redesign_issues_layout, null, false, component);
    }
    @NonNull
    public static RedesignIssuesLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RedesignIssuesLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for a view of this layout and casts it to this type.
        return (RedesignIssuesLayoutBinding)bind(component, view, R.layout.redesign_issues_layout);
    }
}
