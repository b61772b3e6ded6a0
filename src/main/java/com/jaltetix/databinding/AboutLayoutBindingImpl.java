/*
 * Concrete about_layout binding: it finds the views, wires three click callbacks, and keeps a bit
 * mask of changed values so that executeBindings touches only the affected views. Each setter
 * stores its value, sets its own bit under the object lock, notifies observers with its variable
 * id and asks for a rebind. executeBindings later copies and clears the mask and applies the
 * changes. The 0x20 bit stands for a full refresh and is the only path that reads colors and text
 * from AppConfigModel and attaches the click callbacks.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class AboutLayoutBindingImpl extends AboutLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two views that have ids but no bound expression their slots in the bindings
        // array: 7 for the toolbar and 8 for the image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }
    // views
    @NonNull
    private final com.jaltetix.customview.customfont.CustomFontTextView mboundView1;
    /**
     * This view has no id and is reached only through this field; it receives the about
     * description, its text color and its link color.
     */
    @NonNull
    private final com.jaltetix.customview.customfont.CustomFontTextView mboundView2;
    /**
     * Click wrappers built once in the constructor. Each carries a source id that
     * _internalCallbackOnClick switches on: 75 uses 1 for crashlytics, 76 uses 2 for terms of
     * service, and 77 uses 3 for the privacy policy.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback77;
    @NonNull
    private final android.view.View.OnClickListener mCallback76;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a nine-slot array of views, which the private constructor
     * then unpacks by fixed index.
     */
    public AboutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AboutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[5]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[4]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[6]
            );
        // Clears each bound view's tag; setRootTag then links this binding to the root view.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCrashlytics.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfService.setTag(null);
        this.tvVersionCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.jaltetix.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings applies colors, text, callbacks
        // and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x20 alone. That bit is enough
                // because every mask tested in executeBindings (0x21, 0x20 and 0x28) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including one set by a setter after the last binding pass, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (55 == variableId) {
            setPrivacyPolicyVisibility((Integer) variable);
        }
        else if (45 == variableId) {
            setOnTermsOfServiceClickListener((android.view.View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setOnPrivacyPolicyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setTermOfServiceVisibility((Integer) variable);
        }
        else if (16 == variableId) {
            setOnCrashlyticsInitClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyPolicyVisibility(@Nullable Integer PrivacyPolicyVisibility) {
        this.mPrivacyPolicyVisibility = PrivacyPolicyVisibility;
        synchronized(this) {
            // Bit 0x1 lets the next executeBindings reach tvPrivacyPolicy's visibility through the
            // 0x21 mask. The lock keeps this update from racing with executeBindings clearing the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOnTermsOfServiceClickListener(@Nullable android.view.View.OnClickListener OnTermsOfServiceClickListener) {
        this.mOnTermsOfServiceClickListener = OnTermsOfServiceClickListener;
        synchronized(this) {
            // The listener bits 0x2, 0x4 and 0x10 match no mask in executeBindings, so setting a
            // listener only stores it. The callbacks read the field at click time, so a new
            // listener takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOnPrivacyPolicyClickListener(@Nullable android.view.View.OnClickListener OnPrivacyPolicyClickListener) {
        this.mOnPrivacyPolicyClickListener = OnPrivacyPolicyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTermOfServiceVisibility(@Nullable Integer TermOfServiceVisibility) {
        this.mTermOfServiceVisibility = TermOfServiceVisibility;
        synchronized(this) {
            // For example, with only this bit set the mask is 0x8: 0x8 & 0x28 is nonzero and 0x8 &
            // 0x20 is zero, so the next pass sets only tvTermsOfService's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setOnCrashlyticsInitClickListener(@Nullable android.view.View.OnClickListener OnCrashlyticsInitClickListener) {
        this.mOnCrashlyticsInitClickListener = OnCrashlyticsInitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (it passes 0 to the superclass), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so setter calls made while bindings run set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer privacyPolicyVisibility = mPrivacyPolicyVisibility;
        android.view.View.OnClickListener onTermsOfServiceClickListener = mOnTermsOfServiceClickListener;
        android.view.View.OnClickListener onPrivacyPolicyClickListener = mOnPrivacyPolicyClickListener;
        java.lang.Integer termOfServiceVisibility = mTermOfServiceVisibility;
        android.view.View.OnClickListener onCrashlyticsInitClickListener = mOnCrashlyticsInitClickListener;
        int colorDialogTextAboutDataModel = 0;
        java.lang.String aboutDataModelGetAboutDescription = null;
        int aboutDataModelGetColorDialogBackground = 0;
        int aboutDataModelGetColor5 = 0;
        int privacyPolicyVisibilityInt = 0;
        int termOfServiceVisibilityInt = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            // A null visibility leaves the int at 0, which is View.VISIBLE, so clearing the value
            // shows the view.
            if (privacyPolicyVisibility != null) {
                // read privacyPolicyVisibility.intValue()
                privacyPolicyVisibilityInt = privacyPolicyVisibility.intValue();
            }
        }
        // These static AppConfigModel values are read only on a full refresh, so later changes to
        // them appear only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
                // read com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText()
                colorDialogTextAboutDataModel = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText();
                // read com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogBackground()
                aboutDataModelGetColorDialogBackground = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogBackground();
                // read com.jaltetix.bindingAdapters.AppConfigModel.getColor5()
                aboutDataModelGetColor5 = com.jaltetix.bindingAdapters.AppConfigModel.getColor5();
                // read com.jaltetix.bindingAdapters.AppConfigModel.getAboutDescription()
                aboutDataModelGetAboutDescription = com.jaltetix.bindingAdapters.AppConfigModel.getAboutDescription();
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (termOfServiceVisibility != null) {
                // read termOfServiceVisibility.intValue()
                termOfServiceVisibilityInt = termOfServiceVisibility.intValue();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvPrivacyPolicy.setVisibility(privacyPolicyVisibilityInt);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The background color is converted to a drawable before it is set on the root layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(aboutDataModelGetColorDialogBackground));
            this.mboundView1.setTextColor(colorDialogTextAboutDataModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, aboutDataModelGetAboutDescription);
            this.mboundView2.setTextColor(colorDialogTextAboutDataModel);
            this.mboundView2.setLinkTextColor(aboutDataModelGetColor5);
            // The callbacks are attached only on a full refresh. They are fixed wrappers, so they
            // never need reattaching when a listener changes.
            this.tvCrashlytics.setOnClickListener(mCallback75);
            this.tvCrashlytics.setTextColor(aboutDataModelGetColor5);
            this.tvPrivacyPolicy.setOnClickListener(mCallback77);
            this.tvPrivacyPolicy.setTextColor(aboutDataModelGetColor5);
            this.tvTermsOfService.setOnClickListener(mCallback76);
            this.tvTermsOfService.setTextColor(aboutDataModelGetColor5);
            this.tvVersionCode.setTextColor(colorDialogTextAboutDataModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvTermsOfService.setVisibility(termOfServiceVisibilityInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // onCrashlyticsInitClickListener != null
            boolean onCrashlyticsInitClickListenerJavaLangObjectNull = false;
            // onTermsOfServiceClickListener != null
            boolean onTermsOfServiceClickListenerJavaLangObjectNull = false;
            // onPrivacyPolicyClickListener != null
            boolean onPrivacyPolicyClickListenerJavaLangObjectNull = false;
            // onPrivacyPolicyClickListener
            android.view.View.OnClickListener onPrivacyPolicyClickListener = mOnPrivacyPolicyClickListener;
            // onTermsOfServiceClickListener
            android.view.View.OnClickListener onTermsOfServiceClickListener = mOnTermsOfServiceClickListener;
            // onCrashlyticsInitClickListener
            android.view.View.OnClickListener onCrashlyticsInitClickListener = mOnCrashlyticsInitClickListener;



            // sourceId comes from the clicked wrapper. Each case forwards the click only when its
            // listener is non-null, so a click with no listener set does nothing.
            switch(sourceId) {
                case 1: {
                    // Event type - onCrashlyticsInitClickListener != null
                    onCrashlyticsInitClickListenerJavaLangObjectNull = (onCrashlyticsInitClickListener) != (null);
                    if (onCrashlyticsInitClickListenerJavaLangObjectNull) {

                        onCrashlyticsInitClickListener.onClick(callbackArg_0);
                    }
                    break;
                }
                case 2: {
                    // Event type - onTermsOfServiceClickListener != null
                    onTermsOfServiceClickListenerJavaLangObjectNull = (onTermsOfServiceClickListener) != (null);
                    if (onTermsOfServiceClickListenerJavaLangObjectNull) {

                        onTermsOfServiceClickListener.onClick(callbackArg_0);
                    }
                    break;
                }
                case 3: {
                    // Event type - onPrivacyPolicyClickListener != null
                    onPrivacyPolicyClickListenerJavaLangObjectNull = (onPrivacyPolicyClickListener) != (null);
                    if (onPrivacyPolicyClickListenerJavaLangObjectNull) {

                        onPrivacyPolicyClickListener.onClick(callbackArg_0);
                    }
                    break;
                }
            }
    }
    /* flag mapping
        flag 0 (0x1L): privacyPolicyVisibility
        flag 1 (0x2L): onTermsOfServiceClickListener
        flag 2 (0x4L): onPrivacyPolicyClickListener
        flag 3 (0x8L): termOfServiceVisibility
        flag 4 (0x10L): onCrashlyticsInitClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
