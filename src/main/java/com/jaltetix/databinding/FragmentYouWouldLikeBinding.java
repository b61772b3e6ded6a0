/*
 * Declares the abstract binding for the fragment_you_would_like resource. It exposes a recycler
 * view, a toolbar and a toolbar title label as final fields, and it has no bindable variables.
 * Static inflate overloads route to inflateInternal with this layout id, while bind overloads wrap
 * an existing view. Overloads lacking a component use DataBindingUtil's default.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class FragmentYouWouldLikeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRecycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomFontTextView toolbarTitle;

    protected FragmentYouWouldLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvRecycler
        , Toolbar toolbar
        , CustomFontTextView toolbarTitle
    ) {
        // The parent constructor runs first; the three views are then stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecycler = rvRecycler;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    @NonNull
    public static FragmentYouWouldLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and is not given the new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYouWouldLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentYouWouldLikeBinding>inflateInternal(inflater, R.layout.fragment_you_would_like, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentYouWouldLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYouWouldLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the view comes back detached.
        return ViewDataBinding.<FragmentYouWouldLikeBinding>inflateInternal(inflater, R.layout.fragment_you_would_like, null, false, component);
    }
    public static FragmentYouWouldLikeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYouWouldLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated fragment_you_would_like.
        return (FragmentYouWouldLikeBinding)bind(component, view, R.layout.fragment_you_would_like);
    }
}
