/*
 * Binds the four views of the login layout. It finds them in the inflated tree, paints the submit
 * button with colors from AppConfigModel, and sends clicks on the submit, Facebook and Twitter
 * buttons to listeners set through setVariable or the typed setters. Each button gets one fixed
 * proxy listener whose source id tells _internalCallbackOnClick which stored listener to call, so
 * replacing a listener later needs no view update. Setters and invalidateAll raise bits in
 * mDirtyFlags under a lock, and executeBindings reads and clears them; only the 0x10 bit set by
 * invalidateAll makes it touch the views.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.bindingAdapters.AppConfigModel;

public class LayoutLoginBindingImpl extends LayoutLoginBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits of pending work: 0x1 submit, 0x4 Twitter and 0x8 Facebook listener changed, 0x10 full
     * rebind. It starts with every bit set (-1), so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public LayoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 tagged views into an array indexed 0 to 3, which the
        // private constructor passes to the superclass by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 the submit button, 2 Facebook and 3 Twitter; the join
        // text view argument is passed as null.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , null
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags used to locate these views during mapping, so each tag is free again;
        // tvJoinJaltetix is not touched because it is null here.
        this.btnFacebookLogin.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnTwitterLogin.setTag(null);
        this.viewLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.jaltetix.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        // Runs after the proxies exist and sets only the 0x10 bit, so the first executeBindings
        // paints the colors and attaches all three proxies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bits that executeBindings does
            // not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setOnBtnSubmitClickListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setOnTvJoinJaltetixClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setOnBtnTwitterLoginClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setOnBtnFacebookLoginClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBtnSubmitClickListener(@Nullable android.view.View.OnClickListener OnBtnSubmitClickListener) {
        // The field is assigned before the bit is raised and a rebind is requested, so a pass
        // triggered here sees the new listener; notifyPropertyChanged uses the same id, 9, that
        // setVariable maps to this setter.
        this.mOnBtnSubmitClickListener = OnBtnSubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnTvJoinJaltetixClickListener(@Nullable android.view.View.OnClickListener OnTvJoinJaltetixClickListener) {
        this.mOnTvJoinJaltetixClickListener = OnTvJoinJaltetixClickListener;
    }
    @Override
    public void setOnBtnTwitterLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnTwitterLoginClickListener) {
        this.mOnBtnTwitterLoginClickListener = OnBtnTwitterLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOnBtnFacebookLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnFacebookLoginClickListener) {
        this.mOnBtnFacebookLoginClickListener = OnBtnFacebookLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        android.view.View.OnClickListener onBtnTwitterLoginClickListener = mOnBtnTwitterLoginClickListener;
        android.view.View.OnClickListener onBtnFacebookLoginClickListener = mOnBtnFacebookLoginClickListener;
        int colorBtnSubmitBackgroundAddressbook = 0;
        int colorBtnSubmitTextColor = 0;

        // Colors are read only on a full rebind. For example, a submit-listener change leaves
        // dirtyFlags at 0x1; 0x1 & 0x10 is 0, so neither block runs, yet the existing proxy reads
        // the new listener on the next click.
        if ((dirtyFlags & 0x10L) != 0) {
            // read com.jaltetix.bindingAdapters.AppConfigModel.getColor7()
            colorBtnSubmitBackgroundAddressbook = AppConfigModel.getColor7();
            // read com.jaltetix.bindingAdapters.AppConfigModel.getColor9()
            colorBtnSubmitTextColor = AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnFacebookLogin.setOnClickListener(mCallback8);
            // The submit background takes the getColor7 int wrapped as a drawable, while its text
            // color takes the getColor9 int directly.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBtnSubmitBackgroundAddressbook));
            this.btnSubmit.setOnClickListener(mCallback7);
            this.btnSubmit.setTextColor(colorBtnSubmitTextColor);
            this.btnTwitterLogin.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onBtnTwitterLoginClickListener
        android.view.View.OnClickListener onBtnTwitterLoginClickListener = mOnBtnTwitterLoginClickListener;
        // onBtnSubmitClickListener
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        // onBtnFacebookLoginClickListener
        android.view.View.OnClickListener onBtnFacebookLoginClickListener = mOnBtnFacebookLoginClickListener;

        // An unknown source id matches no case and does nothing; each case calls its listener only
        // when it is non-null, so a tap before a listener is set is ignored.
        switch(sourceId) {
            case 1: {
                // onBtnSubmitClickListener != null
                boolean onBtnSubmitClickListenerJavaLangObjectNull = false;
                onBtnSubmitClickListenerJavaLangObjectNull = (onBtnSubmitClickListener) != (null);
                if (onBtnSubmitClickListenerJavaLangObjectNull) {
                    onBtnSubmitClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onBtnFacebookLoginClickListener != null
                boolean onBtnFacebookLoginClickListenerJavaLangObjectNull = false;
                onBtnFacebookLoginClickListenerJavaLangObjectNull = (onBtnFacebookLoginClickListener) != (null);
                if (onBtnFacebookLoginClickListenerJavaLangObjectNull) {
                    onBtnFacebookLoginClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onBtnTwitterLoginClickListener != null
                boolean onBtnTwitterLoginClickListenerJavaLangObjectNull = false;
                onBtnTwitterLoginClickListenerJavaLangObjectNull = (onBtnTwitterLoginClickListener) != (null);
                if (onBtnTwitterLoginClickListenerJavaLangObjectNull) {
                    onBtnTwitterLoginClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so no change ever
        // needs handling here.
        return false;
    }
}
