/*
 * Declares the category list layout's two views, a CategoryParentLayout root and a RecyclerView
 * grid, with static factories that inflate or bind R.layout.category_layout. There are no bindable
 * variables, so the concrete subclass only tracks whether a binding pass is pending.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.customview.CategoryParentLayout;

@SuppressWarnings("unchecked")
public abstract class CategoryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gridCategory;
    @NonNull
    public final CategoryParentLayout layoutCategory;
    /**
     * Stores the views that the subclass pulls out of its bindings array; the local field count is
     * passed to the base class unchanged.
     */
    protected CategoryLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull RecyclerView gridCategory,
        @NonNull CategoryParentLayout layoutCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridCategory = gridCategory;
        this.layoutCategory = layoutCategory;
    }
    @NonNull
    public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates category_layout and returns the binding for its root.
        return ViewDataBinding.<CategoryLayoutBinding>inflateInternal(inflater, R.layout.category_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is returned unattached.
        return ViewDataBinding.<CategoryLayoutBinding>inflateInternal(inflater, R.layout.category_layout, null, false, component);
    }
    @NonNull
    public static CategoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from category_layout.
        return (CategoryLayoutBinding)bind(component, view, R.layout.category_layout);
    }
}
