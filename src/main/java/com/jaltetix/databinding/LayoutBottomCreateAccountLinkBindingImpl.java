/*
 * Binds a footer layout whose root LinearLayout holds a plain text view and two clickable text
 * views, tvCreateAccount and tvLoginGuest. Callers supply the two click listeners through the
 * setters or through setVariable by id; each setter stores the listener, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings acts only on the full-invalidation bit: it reads two
 * colors from AppConfigModel and attaches two fixed wrapper listeners, whose ids 1 and 2 are the
 * cases of _internalCallbackOnClick. That method reads the caller's listener at click time, so
 * swapping a listener needs no view update, and mDirtyFlags is guarded by the instance lock.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBottomCreateAccountLinkBindingImpl extends LayoutBottomCreateAccountLinkBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jaltetix.customview.customfont.CustomFontTextView mboundView1;
    // variables
    private final android.view.View.OnClickListener mCallback61;
    /**
     * The views hold these two wrappers, created once in the constructor, rather than the caller's
     * listeners.
     */
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public LayoutBottomCreateAccountLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root (0), the plain text view (1), tvCreateAccount (2) and
        // tvLoginGuest (3), matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBottomCreateAccountLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local observable field count is 0, which is why onFieldChange has nothing to react
        // to and returns false.
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCreateAccount.setTag(null);
        this.tvLoginGuest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        // These ids must match the cases in _internalCallbackOnClick: 1 goes to the create-account
        // listener and 2 to the guest listener.
        mCallback60 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the only bit executeBindings tests, so it alone
                // forces the colors and wrappers to be applied again.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not own; a value of the wrong type for a known
        // id fails the cast with ClassCastException. The ids are the same ones each setter passes
        // to notifyPropertyChanged.
        if (50 == variableId) {
            setOnTvLoginGuestClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setOnTvCreateAccountClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTvLoginGuestClickListener(@Nullable android.view.View.OnClickListener OnTvLoginGuestClickListener) {
        // Sets bit 0x1, which executeBindings does not test: with flags 0x1, 0x1 & 0x4 is 0 and no
        // view is touched. The new listener still takes effect because _internalCallbackOnClick
        // reads this field at click time.
        this.mOnTvLoginGuestClickListener = OnTvLoginGuestClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setOnTvCreateAccountClickListener(@Nullable android.view.View.OnClickListener OnTvCreateAccountClickListener) {
        this.mOnTvCreateAccountClickListener = OnTvCreateAccountClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during the view updates
        // below sets its bit again and is handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onTvLoginGuestClickListener = mOnTvLoginGuestClickListener;
        android.view.View.OnClickListener onTvCreateAccountClickListener = mOnTvCreateAccountClickListener;
        int colorDialogText = 0;
        int color5 = 0;

        // Colors are read only on full invalidation; a later change in AppConfigModel shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                colorDialogText = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText();
                color5 = com.jaltetix.bindingAdapters.AppConfigModel.getColor5();
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setTextColor(colorDialogText);
            this.tvCreateAccount.setOnClickListener(mCallback60);
            this.tvCreateAccount.setTextColor(color5);
            this.tvLoginGuest.setOnClickListener(mCallback61);
            this.tvLoginGuest.setTextColor(color5);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The field is copied to a local before the null check, so a listener cleared between
            // the check and the call cannot cause a NullPointerException; a null listener makes
            // the click do nothing.
            case 1: {
                // localize variables for thread safety
                // onTvCreateAccountClickListener != null
                boolean androidxDatabindingViewDataBindingSafeUnboxMOnTvCreateAccountClickListener = false;
                // onTvCreateAccountClickListener
                android.view.View.OnClickListener onTvCreateAccountClickListener = mOnTvCreateAccountClickListener;


                androidxDatabindingViewDataBindingSafeUnboxMOnTvCreateAccountClickListener = (onTvCreateAccountClickListener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxMOnTvCreateAccountClickListener) {





                    onTvCreateAccountClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onTvLoginGuestClickListener != null
                boolean androidxDatabindingViewDataBindingSafeUnboxMOnTvLoginGuestClickListener = false;
                // onTvLoginGuestClickListener
                android.view.View.OnClickListener onTvLoginGuestClickListener = mOnTvLoginGuestClickListener;


                androidxDatabindingViewDataBindingSafeUnboxMOnTvLoginGuestClickListener = (onTvLoginGuestClickListener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxMOnTvLoginGuestClickListener) {





                    onTvLoginGuestClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onTvLoginGuestClickListener
        flag 1 (0x2L): onTvCreateAccountClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
