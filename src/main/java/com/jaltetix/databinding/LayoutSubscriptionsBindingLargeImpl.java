/*
 * Binds the large-screen subscriptions layout. The constructor maps the inflated view tree into an
 * array, passes the typed views and the nested header and footer bindings to the parent, and
 * creates one click callback. A dirty-flag mask, read and written under synchronized(this),
 * records what changed: setters and child-change handlers set bits, and executeBindings takes a
 * copy of the mask and clears it before it touches any view. The purchase button is given a fixed
 * callback rather than the caller's listener, and that callback reads the current listener field
 * at click time. The nested bindings are invalidated, polled, given the lifecycle owner and
 * executed together with this one.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSubscriptionsBindingLargeImpl extends LayoutSubscriptionsBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has seven slots, 0 to 6, which mapBindings fills. setIncludes on slot 0
        // records that the root holds the header and footer includes, and those bindings land in
        // slots 3 and 4.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_subscription_header", "layout_subscription_footer"},
            new int[] {3, 4},
            new int[] {com.jaltetix.R.layout.layout_subscription_header,
                com.jaltetix.R.layout.layout_subscription_footer});
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and the recycler are found by id, in slots 5 and 6. Slots 1 and 2, the
        // title and the purchase button, are not listed here and are read straight from the mapped
        // array in the constructor.
        sViewsWithIds.put(com.jaltetix.R.id.toolbar, 5);
        sViewsWithIds.put(com.jaltetix.R.id.rv_subscription, 6);
    }
    // variables
    private final android.view.View.OnClickListener mCallback44;

    public LayoutSubscriptionsBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the instance exists, so the public constructor delegates
        // and passes the filled array to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSubscriptionsBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields this binding can observe, matching the three cases
        // in onFieldChange. The array indices used here must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[2]
            , null
            , (com.jaltetix.databinding.LayoutSubscriptionHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaltetix.databinding.LayoutSubscriptionFooterBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        this.btnPurchase.setTag(null);
        // Each nested binding is registered as a contained binding of this one right after its
        // tagged sibling view is cleared.
        setContainedBinding(this.layoutSubscriptionHeader);
        this.subscribeLayoutBackground.setTag(null);
        setContainedBinding(this.subscriptionFooterLayout);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes last because it calls into the nested bindings, which must already
        // be assigned by super.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the only bit that makes executeBindings read colours and attach the
                // click callback. The mask is assigned here rather than OR-ed, so any other
                // pending bits are replaced.
                mDirtyFlags = 0x10L;
        }
        layoutSubscriptionHeader.invalidateAll();
        subscriptionFooterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this mask is nonzero or if either nested binding still has work. The
        // mask is read under the same lock that the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSubscriptionHeader.hasPendingBindings()) {
            return true;
        }
        if (subscriptionFooterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setOnBtnPurchaseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBtnPurchaseClickListener(@Nullable android.view.View.OnClickListener OnBtnPurchaseClickListener) {
        this.mOnBtnPurchaseClickListener = OnBtnPurchaseClickListener;
        synchronized(this) {
            // executeBindings never tests bit 0x8, because the button's callback reads
            // mOnBtnPurchaseClickListener on every click. A new listener therefore takes effect
            // without any view being rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both nested bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSubscriptionHeader.setLifecycleOwner(lifecycleOwner);
        subscriptionFooterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 set bits 0x1, 0x2 and 0x4. Any other id returns false, which
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionFooterLayout((com.jaltetix.databinding.LayoutSubscriptionFooterBinding) object, fieldId);
            case 1 :
                return onChangeFooterText((com.jaltetix.databinding.LayoutSubscriptionFooterBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSubscriptionHeader((com.jaltetix.databinding.LayoutSubscriptionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionFooterLayout(com.jaltetix.databinding.LayoutSubscriptionFooterBinding object, int fieldId) {
        // Only field id 0 from the nested binding marks the bit. Any other field id returns false
        // and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterText(com.jaltetix.databinding.LayoutSubscriptionFooterBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSubscriptionHeader(com.jaltetix.databinding.LayoutSubscriptionHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is copied and cleared under the lock, a setter that runs during binding
        // sets a fresh bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBtnPurchaseClickListener = mOnBtnPurchaseClickListener;
        int colorDialogText = 0;
        int color9 = 0;

        // Colours are read from AppConfigModel only on a full invalidate. Otherwise they stay 0,
        // and the next branch, which checks the same bit, is skipped, so 0 is never applied.
        if ((dirtyFlags & 0x10L) != 0) {
            // read colorDialogText
            colorDialogText = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText();
            // read color9
            color9 = com.jaltetix.bindingAdapters.AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnPurchase.setOnClickListener(mCallback44);
            this.btnPurchase.setTextColor(color9);
            this.toolbarTitle.setTextColor(colorDialogText);
        }
        // Both nested bindings are executed on every pass, after this binding's own views, whether
        // or not their bits were set.
        executeBindingsOn(layoutSubscriptionHeader);
        executeBindingsOn(subscriptionFooterLayout);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onBtnPurchaseClickListener
        android.view.View.OnClickListener onBtnPurchaseClickListener = mOnBtnPurchaseClickListener;
        // onBtnPurchaseClickListener != null
        boolean onBtnPurchaseClickListenerJavaLangObjectNull = false;



        // With no listener set, the click is dropped. sourceId is not checked because this binding
        // creates only one callback, with id 1.
        onBtnPurchaseClickListenerJavaLangObjectNull = (onBtnPurchaseClickListener) != (null);
        if (onBtnPurchaseClickListenerJavaLangObjectNull) {



            onBtnPurchaseClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionFooterLayout
        flag 1 (0x2L): footerText
        flag 2 (0x4L): layoutSubscriptionHeader
        flag 3 (0x8L): onBtnPurchaseClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
