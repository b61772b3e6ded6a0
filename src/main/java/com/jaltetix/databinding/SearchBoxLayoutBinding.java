/*
 * Typed holder for the search box layout: it keeps final references to the container, the search
 * widget and the cancel text, which a subclass supplies after lookup. All static factories end in
 * one of two calls: inflateInternal with the search_box_layout layout for inflating, or the base
 * bind with that layout for existing views. The short forms fill in the default binding component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class SearchBoxLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final SearchView searchViewWidget;
    @NonNull
    public final CustomFontTextView tvCancel;

    /**
     * Stores the three view references in the order the subclass passes them.
     */
    protected SearchBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutSearch, SearchView searchViewWidget,
                                     CustomFontTextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSearch = layoutSearch;
        this.searchViewWidget = searchViewWidget;
        this.tvCancel = tvCancel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the result is added to root.
     */
    public static SearchBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // Each inflate path comes here, so this layout id is what links the holder to its layout.
        return ViewDataBinding.<SearchBoxLayoutBinding>inflateInternal(inflater, R.layout.search_box_layout, root, attachToRoot, component);
    }

    public static SearchBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach give a detached view.
        return ViewDataBinding.<SearchBoxLayoutBinding>inflateInternal(inflater, R.layout.search_box_layout, null, false, component);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static SearchBoxLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so the view must come from search_box_layout.
        return (SearchBoxLayoutBinding)bind(component, view, R.layout.search_box_layout);
    }
}
