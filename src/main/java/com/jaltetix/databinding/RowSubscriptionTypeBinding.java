/*
 * Typed holder for the subscription option row: it keeps final references to a radio button and
 * two text views, which a subclass supplies after lookup. Every static factory ends in one of two
 * calls. The inflate overloads reach inflateInternal with the row_subscription_type layout, and
 * the bind overloads reach the base bind with the same layout. The shorter overloads fill in the
 * default binding component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;

public abstract class RowSubscriptionTypeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton checkboxSubscription;
    @NonNull
    public final CustomFontTextView tvDuration;
    @NonNull
    public final CustomFontTextView tvPrice;

    /**
     * The view arguments are stored as given; the subclass is responsible for passing them in this
     * order.
     */
    protected RowSubscriptionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton checkboxSubscription,
                                         CustomFontTextView tvDuration, CustomFontTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSubscription = checkboxSubscription;
        this.tvDuration = tvDuration;
        this.tvPrice = tvPrice;
    }

    /**
     * Delegates with the default component; attachToRoot decides whether the new view is added to
     * root.
     */
    public static RowSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here, so the layout id is the one place that ties this holder to
        // its layout.
        return ViewDataBinding.<RowSubscriptionTypeBinding>inflateInternal(inflater, R.layout.row_subscription_type, root, attachToRoot, component);
    }

    /**
     * Same as the three-argument form with no parent and no attachment.
     */
    public static RowSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached view.
        return ViewDataBinding.<RowSubscriptionTypeBinding>inflateInternal(inflater, R.layout.row_subscription_type, null, false, component);
    }

    /**
     * Binds an existing view using the default component.
     */
    public static RowSubscriptionTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSubscriptionTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from row_subscription_type.
        return (RowSubscriptionTypeBinding)bind(component, view, R.layout.row_subscription_type);
    }
}
