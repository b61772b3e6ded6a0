/*
 * Declares the binding type for the recycler_no_margine layout, holding its RecyclerView and
 * offering static ways to create one. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads either inflate the layout through
 * inflateInternal or, for bind, wrap a view already inflated from it. The view reference arrives
 * through the protected constructor from a subclass.
 */
package com.jaltetix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

@SuppressWarnings("ALL") public abstract class RecyclerNoMargineLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerNoMargineLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }



    @NonNull
    public static RecyclerNoMargineLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerNoMargineLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RecyclerNoMargineLayoutBinding>inflateInternal(inflater, R.layout.recycler_no_margine_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerNoMargineLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerNoMargineLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.ViewDataBinding.<RecyclerNoMargineLayoutBinding>inflateInternal(inflater, R.layout.recycler_no_margine_layout, null, false, component);
    }
    @NonNull
    public static RecyclerNoMargineLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerNoMargineLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the binding for a view of this layout and casts it to this type.
        return (RecyclerNoMargineLayoutBinding)bind(component, view, R.layout.recycler_no_margine_layout);
    }
}
