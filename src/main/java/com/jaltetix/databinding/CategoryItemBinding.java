/*
 * Declares the view fields and the background-click listener property for the category item
 * layout, with static factories that inflate or bind R.layout.category_item. The concrete subclass
 * supplies the listener setter and performs the binding. The constructor only stores the views it
 * is handed.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

@SuppressWarnings("unchecked")
public abstract class CategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    public final CustomFontTextView tvTitle;
    /**
     * The subclass reads this at click time; a null value means background clicks are ignored.
     */
    @Bindable
    protected View.OnClickListener mOnIvBackgroundClickListener;
    protected CategoryItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull ImageView ivBackground, @NonNull RelativeLayout layoutContainer,
        @NonNull CustomFontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.layoutContainer = layoutContainer;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setOnIvBackgroundClickListener(@Nullable View.OnClickListener OnIvBackgroundClickListener);
    @Nullable
    public View.OnClickListener getOnIvBackgroundClickListener() {
        return mOnIvBackgroundClickListener;
    }
    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to its root view.
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, component);
    }
    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned unattached and gets no layout params
        // from a parent.
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, component);
    }
    @NonNull
    public static CategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast assumes it came from category_item.
        return (CategoryItemBinding)bind(component, view, R.layout.category_item);
    }
}
