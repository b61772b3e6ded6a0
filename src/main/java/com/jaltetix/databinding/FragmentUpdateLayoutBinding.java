/*
 * Declares the abstract binding for the fragment_update_layout resource. It exposes six views as
 * final fields: update button, top frame, rounded logo, toolbar, and two custom-font labels. It
 * also holds one bindable click listener for the update button, whose setter a subclass supplies.
 * Static inflate overloads all reach inflateInternal with this layout id, and bind overloads
 * attach to an already inflated view. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.jaltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.customview.customfont.CustomFontTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentUpdateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final RoundedImageView logo1;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomFontTextView tvMessage;
    @NonNull
    public final CustomFontTextView tvTitle;
    /**
     * The subclass setter writes this field, the getter returns it, and the subclass's click
     * routing reads it when the button is pressed.
     */
    @Bindable
    protected View.OnClickListener mOnBtnUpdateClickListener;

    protected FragmentUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnUpdate
        , FrameLayout layoutTop
        , RoundedImageView logo1
        , Toolbar toolbar
        , CustomFontTextView tvMessage
        , CustomFontTextView tvTitle
    ) {
        // The parent constructor runs first; the views are then stored in the order of the
        // parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.layoutTop = layoutTop;
        this.logo1 = logo1;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
    /**
     * An implementation must store the listener in mOnBtnUpdateClickListener so that the getter
     * and the click routing see it.
     */
    public abstract void setOnBtnUpdateClickListener(@Nullable View.OnClickListener OnBtnUpdateClickListener);
    @Nullable
    public View.OnClickListener getOnBtnUpdateClickListener() {
        return mOnBtnUpdateClickListener;
    }
    @NonNull
    public static FragmentUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateLayoutBinding>inflateInternal(inflater, R.layout.fragment_update_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached and
        // without parent layout params.
        return ViewDataBinding.<FragmentUpdateLayoutBinding>inflateInternal(inflater, R.layout.fragment_update_layout, null, false, component);
    }
    public static FragmentUpdateLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated fragment_update_layout.
        return (FragmentUpdateLayoutBinding)bind(component, view, R.layout.fragment_update_layout);
    }
}
