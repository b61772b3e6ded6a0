/*
 * Binds the button row layout: a LinearLayout with btnSubmit, btnFacebookLogin and
 * btnTwitterLogin. The three listener setters, reached directly or through setVariable, each store
 * the caller's listener, set their own dirty bit (0x1, 0x2, 0x4) and request a rebind.
 * executeBindings acts only on the full-invalidation bit 0x8, painting btnSubmit with two
 * AppConfigModel colors and attaching three fixed wrapper listeners with ids 1 to 3.
 * _internalCallbackOnClick maps each id to the caller's listener current at click time.
 * mDirtyFlags is shared between setters and executeBindings and is guarded by the instance lock.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class LayoutButtonBindingImpl extends LayoutButtonBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Every bit set at start, so hasPendingBindings is true until the first binding pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public LayoutButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: layoutButton (0), btnSubmit (1), btnFacebookLogin (2) and btnTwitterLogin (3);
        // all are exposed through the base type, so there are no private view fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnFacebookLogin.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnTwitterLogin.setTag(null);
        this.layoutButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.jaltetix.generated.callback.OnClickListener(this, 3);
        // The wrapper ids pair with _internalCallbackOnClick: 1 is btnSubmit (mCallback10), 2 is
        // btnFacebookLogin (mCallback11) and 3 is btnTwitterLogin (mCallback12).
        mCallback10 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        // Called last, once every view and wrapper field is assigned, so the first pass applies
        // colors and listeners to all three buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the bit executeBindings tests; any listener bits are replaced,
                // since listener changes need no view work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 11 and 5 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false, and a wrong value type fails the cast.
        if (9 == variableId) {
            setOnBtnSubmitClickListener((android.view.View.OnClickListener) variable);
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
        this.mOnBtnSubmitClickListener = OnBtnSubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnBtnTwitterLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnTwitterLoginClickListener) {
        this.mOnBtnTwitterLoginClickListener = OnBtnTwitterLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOnBtnFacebookLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnFacebookLoginClickListener) {
        // Example: flags 0 become 0x4; executeBindings finds 0x4 & 0x8 == 0 and leaves the views
        // alone, while the click callback for id 2 already reads the new field.
        this.mOnBtnFacebookLoginClickListener = OnBtnFacebookLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step so bits set during the view updates below are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        android.view.View.OnClickListener onBtnTwitterLoginClickListener = mOnBtnTwitterLoginClickListener;
        android.view.View.OnClickListener onBtnFacebookLoginClickListener = mOnBtnFacebookLoginClickListener;
        int color5 = 0;
        int color9 = 0;

        // color5 and color9 are read only on full invalidation, so color changes in AppConfigModel
        // need invalidateAll to appear.
        if ((dirtyFlags & 0x8L) != 0) {
                color5 = com.jaltetix.bindingAdapters.AppConfigModel.getColor5();
                color9 = com.jaltetix.bindingAdapters.AppConfigModel.getColor9();
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.btnFacebookLogin.setOnClickListener(mCallback11);
            // color5 becomes a drawable through Converters.convertColorToDrawable and is set as
            // the submit button background, and color9 is used as its text color.
            ViewBindingAdapter.setBackground(this.btnSubmit, Converters.convertColorToDrawable(color5));
            this.btnSubmit.setOnClickListener(mCallback10);
            this.btnSubmit.setTextColor(color9);
            this.btnTwitterLogin.setOnClickListener(mCallback12);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onBtnSubmitClickListener != null
                boolean androidxDatabindingViewDataBindingSafeUnboxMOnBtnSubmitClickListener = false;
                // onBtnSubmitClickListener
                android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;


                androidxDatabindingViewDataBindingSafeUnboxMOnBtnSubmitClickListener = (onBtnSubmitClickListener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxMOnBtnSubmitClickListener) {





                    onBtnSubmitClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onBtnFacebookLoginClickListener != null
                boolean androidxDatabindingViewDataBindingSafeUnboxMOnBtnFacebookLoginClickListener = false;
                // onBtnFacebookLoginClickListener
                android.view.View.OnClickListener onBtnFacebookLoginClickListener = mOnBtnFacebookLoginClickListener;


                androidxDatabindingViewDataBindingSafeUnboxMOnBtnFacebookLoginClickListener = (onBtnFacebookLoginClickListener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxMOnBtnFacebookLoginClickListener) {





                    onBtnFacebookLoginClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onBtnTwitterLoginClickListener != null
                boolean androidxDatabindingViewDataBindingSafeUnboxMOnBtnTwitterLoginClickListener = false;
                // onBtnTwitterLoginClickListener
                android.view.View.OnClickListener onBtnTwitterLoginClickListener = mOnBtnTwitterLoginClickListener;


                androidxDatabindingViewDataBindingSafeUnboxMOnBtnTwitterLoginClickListener = (onBtnTwitterLoginClickListener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxMOnBtnTwitterLoginClickListener) {





                    onBtnTwitterLoginClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onBtnSubmitClickListener
        flag 1 (0x2L): onBtnTwitterLoginClickListener
        flag 2 (0x4L): onBtnFacebookLoginClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
