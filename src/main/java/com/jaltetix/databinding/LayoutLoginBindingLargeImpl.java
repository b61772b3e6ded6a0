/*
 * Binds the larger login layout, which has seven views. Besides the submit, Facebook and Twitter
 * buttons it has a join text view, a colored inner container and a text view, all painted from
 * AppConfigModel colors. Four fixed proxy listeners carry source ids 1 to 4 into
 * _internalCallbackOnClick, which looks up the matching stored listener at click time. Setters
 * raise bits in mDirtyFlags under a lock and executeBindings reads and clears them, but views are
 * only updated when the 0x10 full-rebind bit raised by invalidateAll is present.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.bindingAdapters.AppConfigModel;

public class LayoutLoginBindingLargeImpl extends LayoutLoginBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits of pending work: 0x1 submit, 0x2 join text, 0x4 Twitter and 0x8 Facebook listener
     * changed, 0x10 full rebind. It starts at -1 (every bit set) until the constructor's
     * invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.jaltetix.customview.customfont.CustomFontTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public LayoutLoginBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 tagged views into slots 0 to 6; slot 0 is the root, 1 and 2 are
        // kept locally, 3 is the join text, 4 submit, 5 Facebook and 6 Twitter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLoginBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags used to locate each view during mapping, including the two locally held
        // views, so those tags are free again.
        this.btnFacebookLogin.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnTwitterLogin.setTag(null);
        // Assigned after the super call because these two views have no fields in the shared base
        // type.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvJoinJaltetix.setTag(null);
        this.viewLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.jaltetix.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.jaltetix.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x10 bit and requests a rebind, so the first executeBindings paints every
        // color and attaches all four proxies created just above.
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
        // Assigns the field before raising bit 0x1 and requesting a rebind, so any pass or click
        // after this point sees the new listener.
        this.mOnBtnSubmitClickListener = OnBtnSubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnTvJoinJaltetixClickListener(@Nullable android.view.View.OnClickListener OnTvJoinJaltetixClickListener) {
        // Here the join-text setter also raises bit 0x2 and notifies id 48, because this layout
        // has a join text view whose proxy reads this field.
        this.mOnTvJoinJaltetixClickListener = OnTvJoinJaltetixClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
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
        // Swaps the flags out under the lock, so a setter that runs during this pass raises its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        android.view.View.OnClickListener onTvJoinJaltetixClickListener = mOnTvJoinJaltetixClickListener;
        android.view.View.OnClickListener onBtnTwitterLoginClickListener = mOnBtnTwitterLoginClickListener;
        android.view.View.OnClickListener onBtnFacebookLoginClickListener = mOnBtnFacebookLoginClickListener;
        int colorBtnSubmitBackgroundAddressbook = 0;
        int colorLoginViewBackground = 0;
        int colorTextViewForegroundAddressbook = 0;
        int colorBtnSubmitTextColor = 0;

        // Colors are fetched only on a full rebind. For example, after
        // setOnBtnFacebookLoginClickListener, dirtyFlags is 0x8; 0x8 & 0x10 is 0, so no view is
        // repainted or rewired, and the Facebook proxy simply calls the new listener on the next
        // tap.
        if ((dirtyFlags & 0x10L) != 0) {
            // read com.jaltetix.bindingAdapters.AppConfigModel.getColor7()
            colorBtnSubmitBackgroundAddressbook = AppConfigModel.getColor7();
            // read com.jaltetix.bindingAdapters.AppConfigModel.getColor5()
            colorTextViewForegroundAddressbook = AppConfigModel.getColor5();
            // read com.jaltetix.bindingAdapters.AppConfigModel.getColor4()
            colorLoginViewBackground = AppConfigModel.getColor4();
            // read com.jaltetix.bindingAdapters.AppConfigModel.getColor9()
            colorBtnSubmitTextColor = AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnFacebookLogin.setOnClickListener(mCallback26);
            // Background colors become drawables through convertColorToDrawable; text colors are
            // plain ints set directly.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBtnSubmitBackgroundAddressbook));
            this.btnSubmit.setOnClickListener(mCallback25);
            this.btnSubmit.setTextColor(colorBtnSubmitTextColor);
            this.btnTwitterLogin.setOnClickListener(mCallback27);
            // The inner container, not the root viewLogin, receives the getColor4 background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorLoginViewBackground));
            // Shares the getColor9 value with the submit button's text, so changing that one color
            // changes both views.
            this.mboundView2.setTextColor(colorBtnSubmitTextColor);
            // The callback reads mOnTvJoinJaltetixClickListener at click time, so a null listener
            // simply ignores the tap.
            this.tvJoinJaltetix.setOnClickListener(mCallback24);
            this.tvJoinJaltetix.setTextColor(colorTextViewForegroundAddressbook);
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

        // Each case checks its listener for null before calling it, so a tap with no listener set
        // is ignored, and a source id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // onTvJoinJaltetixClickListener != null
                boolean onTvJoinJaltetixClickListenerJavaLangObjectNull = false;
                // onTvJoinJaltetixClickListener
                android.view.View.OnClickListener onTvJoinJaltetixClickListener = mOnTvJoinJaltetixClickListener;
                // Unlike the other three listeners, this one is read inside its own case, at the
                // moment of the tap.
                onTvJoinJaltetixClickListenerJavaLangObjectNull = (onTvJoinJaltetixClickListener) != (null);
                if (onTvJoinJaltetixClickListenerJavaLangObjectNull) {
                    onTvJoinJaltetixClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onBtnSubmitClickListener != null
                boolean onBtnSubmitClickListenerJavaLangObjectNull = false;
                onBtnSubmitClickListenerJavaLangObjectNull = (onBtnSubmitClickListener) != (null);
                if (onBtnSubmitClickListenerJavaLangObjectNull) {
                    onBtnSubmitClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onBtnFacebookLoginClickListener != null
                boolean onBtnFacebookLoginClickListenerJavaLangObjectNull = false;
                onBtnFacebookLoginClickListenerJavaLangObjectNull = (onBtnFacebookLoginClickListener) != (null);
                if (onBtnFacebookLoginClickListenerJavaLangObjectNull) {
                    onBtnFacebookLoginClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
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
        return false;
    }
}
