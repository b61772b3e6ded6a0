/*
 * Typed holder for one search result item: it keeps final references to the title and content text
 * views, a preview image, a guideline and the root constraint layout. A subclass resolves these
 * views and passes them in. Every inflate overload ends in inflateInternal with
 * search_content_item_layout, and every bind overload ends in the base bind with that layout. The
 * shorter forms supply the default binding component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class SearchContentItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView contentTv;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView previewIv;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomFontTextView titleTv;

    /**
     * The five references are stored as given; the argument order is the contract with the
     * subclass.
     */
    protected SearchContentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView contentTv,
                                             Guideline guideline2, ImageView previewIv, ConstraintLayout rootLayout, CustomFontTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.guideline2 = guideline2;
        this.previewIv = previewIv;
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
    }

    /**
     * Default component; attachToRoot decides whether the new view is added to root.
     */
    public static SearchContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // Every inflate call ends here, so this layout id is the link between holder and layout.
        return ViewDataBinding.<SearchContentItemLayoutBinding>inflateInternal(inflater, R.layout.search_content_item_layout, root, attachToRoot,
                component);
    }

    public static SearchContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false attach returns a detached view.
        return ViewDataBinding.<SearchContentItemLayoutBinding>inflateInternal(inflater, R.layout.search_content_item_layout, null, false, component);
    }

    /**
     * Binds an existing view through the default component.
     */
    public static SearchContentItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchContentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from search_content_item_layout.
        return (SearchContentItemLayoutBinding)bind(component, view, R.layout.search_content_item_layout);
    }
}
