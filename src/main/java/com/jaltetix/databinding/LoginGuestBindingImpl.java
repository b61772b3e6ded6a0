/*
 * Binds the login_guest layout by finding every view once through mapBindings, then tracking
 * changes in a bit mask and applying only those changes in executeBindings. Each setter stores a
 * listener, sets its bit and requests a rebind. The rebind copies and clears the mask under a lock
 * and forwards four listeners into the two included bindings. On a full pass it also applies text
 * colours from AppConfigModel and attaches a click callback. The guest-login text view routes its
 * clicks through that callback, which reads the current listener at click time, so changing that
 * listener needs no rebind.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginGuestBindingImpl extends LoginGuestBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The two layouts included inside slot 1 go to slots 6 and 7,
        // matched by position with their names and resource ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_button", "layout_bottom_login_link"},
            new int[] {6, 7},
            new int[] {com.jaltetix.R.layout.layout_button, com.jaltetix.R.layout.layout_bottom_login_link});
        // layout_root and toolbar are looked up by their ids and placed in slots 8 and 9, which
        // the constructor casts to FrameLayout and Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaltetix.R.id.layout_root, 8);
        sViewsWithIds.put(com.jaltetix.R.id.toolbar, 9);
    }
    // dirty bits: 0x1 layoutButton, 0x2 layoutBottomLoginLink, 0x4 onTvLoginClickListener,
    // 0x8 onTvLoginGuestClickListener, 0x10 onBtnSubmitClickListener,
    // 0x20 onBtnTwitterLoginClickListener, 0x40 onBtnFacebookLoginClickListener, 0x80 everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This is a single click callback with source id 1. It is created once in the constructor and
     * reattached on each full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public LoginGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10, one entry per slot, before the private constructor
        // runs, so the casts below index views that are already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed child fields and matches the two cases in onFieldChange.
        // Slots 2 to 5 become the four text views.
        super(bindingComponent, root, 2
            , (com.jaltetix.databinding.LayoutBottomLoginLinkBinding) bindings[7]
            , (com.jaltetix.databinding.LayoutButtonBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[4]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[5]
            );
        // Marks both included bindings as contained in this one, so they are driven as part of
        // this binding's passes.
        setContainedBinding(this.layoutBottomLoginLink);
        setContainedBinding(this.layoutButton);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each tag is cleared once mapBindings has found its view, which leaves the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDesc1.setTag(null);
        this.tvLoginGuest.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback69 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x80 and schedules the first pass, which sets
        // the colours, the callback and every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the mask instead of OR-ing into it is enough, because 0x80 matches
                // every mask tested in executeBindings. The children are invalidated as well so
                // that their own views refresh.
                mDirtyFlags = 0x80L;
        }
        layoutButton.invalidateAll();
        layoutBottomLoginLink.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding or either included binding still has work. The lock
            // is released before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutButton.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomLoginLink.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller knows this layout has no such variable.
        if (49 == variableId) {
            setOnTvLoginClickListener((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setOnTvLoginGuestClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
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

    public void setOnTvLoginClickListener(@Nullable android.view.View.OnClickListener OnTvLoginClickListener) {
        // Stores the listener, sets bit 0x4, notifies observers of property 49 and schedules a
        // rebind. The other four setters follow the same order with their own bit and id.
        this.mOnTvLoginClickListener = OnTvLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setOnTvLoginGuestClickListener(@Nullable android.view.View.OnClickListener OnTvLoginGuestClickListener) {
        this.mOnTvLoginGuestClickListener = OnTvLoginGuestClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setOnBtnSubmitClickListener(@Nullable android.view.View.OnClickListener OnBtnSubmitClickListener) {
        this.mOnBtnSubmitClickListener = OnBtnSubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setOnBtnTwitterLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnTwitterLoginClickListener) {
        this.mOnBtnTwitterLoginClickListener = OnBtnTwitterLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setOnBtnFacebookLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnFacebookLoginClickListener) {
        this.mOnBtnFacebookLoginClickListener = OnBtnFacebookLoginClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutButton.setLifecycleOwner(lifecycleOwner);
        layoutBottomLoginLink.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 exist, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutButton((com.jaltetix.databinding.LayoutButtonBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottomLoginLink((com.jaltetix.databinding.LayoutBottomLoginLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutButton(com.jaltetix.databinding.LayoutButtonBinding LayoutButton, int fieldId) {
        // Only a whole-object change of the included binding sets a bit. Bits 0x1 and 0x2 appear
        // in no mask tested by executeBindings, so their effect is to keep hasPendingBindings
        // true. Returning true also asks for a rebind.
        if (fieldId == com.jaltetix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomLoginLink(com.jaltetix.databinding.LayoutBottomLoginLinkBinding LayoutBottomLoginLink, int fieldId) {
        if (fieldId == com.jaltetix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view gets one consistent value during
        // this pass.
        android.view.View.OnClickListener onTvLoginClickListener = mOnTvLoginClickListener;
        android.view.View.OnClickListener onTvLoginGuestClickListener = mOnTvLoginGuestClickListener;
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        android.view.View.OnClickListener onBtnTwitterLoginClickListener = mOnBtnTwitterLoginClickListener;
        android.view.View.OnClickListener onBtnFacebookLoginClickListener = mOnBtnFacebookLoginClickListener;
        int colorNotificationHeaderItem = 0;
        int colorDialogText = 0;
        int color5 = 0;

        // Colours are read only on a full pass. On a partial pass these locals stay 0 but are
        // never applied, because their use sits under the same 0x80 test.
        if ((dirtyFlags & 0x80L) != 0) {
                // read AppConfigModel.getColorDialogText()
                colorDialogText = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText();
                // read AppConfigModel.getColor5()
                color5 = com.jaltetix.bindingAdapters.AppConfigModel.getColor5();
                // read AppConfigModel.getColorNotificationHeaderItem()
                colorNotificationHeaderItem = com.jaltetix.bindingAdapters.AppConfigModel.getColorNotificationHeaderItem();
        }


        // Each mask is 0x80 plus one listener bit. For example, setting the Twitter listener sets
        // 0x20, and 0x20 & 0xa0 is nonzero, so only that branch runs apart from the child passes.
        if ((dirtyFlags & 0x84L) != 0) {

            this.layoutBottomLoginLink.setOnTvLoginClickListener(onTvLoginClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutButton.setOnBtnFacebookLoginClickListener(onBtnFacebookLoginClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.layoutButton.setOnBtnSubmitClickListener(onBtnSubmitClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layoutButton.setOnBtnTwitterLoginClickListener(onBtnTwitterLoginClickListener);
        }
        // The guest text view gets mCallback69 rather than the listener itself, which is why bit
        // 0x8 has no mask of its own.
        if ((dirtyFlags & 0x80L) != 0) {

            this.toolbarTitle.setTextColor(colorDialogText);
            this.tvDesc.setTextColor(colorDialogText);
            this.tvDesc1.setTextColor(colorNotificationHeaderItem);
            this.tvLoginGuest.setOnClickListener(mCallback69);
            this.tvLoginGuest.setTextColor(color5);
        }
        // The children run after their listeners were pushed, so the values just handed to them
        // are applied in this same pass.
        executeBindingsOn(layoutButton);
        executeBindingsOn(layoutBottomLoginLink);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onTvLoginGuestClickListener != null
        boolean onTvLoginGuestClickListenerJavaLangObjectNull = false;
        // onTvLoginGuestClickListener
        android.view.View.OnClickListener onTvLoginGuestClickListener = mOnTvLoginGuestClickListener;



        // Only one callback is built, so sourceId is not checked. A null listener turns the click
        // into a no-op.
        onTvLoginGuestClickListenerJavaLangObjectNull = (onTvLoginGuestClickListener) != (null);
        if (onTvLoginGuestClickListenerJavaLangObjectNull) {



            onTvLoginGuestClickListener.onClick(callbackArg_0);
        }
    }
}
