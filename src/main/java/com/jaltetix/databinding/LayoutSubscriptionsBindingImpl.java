/*
 * Wires the subscriptions screen. mapBindings fills seven slots, including header and footer
 * bindings for the two included layouts. The purchase button gets one fixed click callback that
 * forwards to whatever listener is current when the click happens. mDirtyFlags holds five bits:
 * 0x1, 0x2 and 0x4 mark whole changes of the three child-binding fields, 0x8 marks a new click
 * listener, and 0x10 marks a full invalidation. executeBindings applies AppConfigModel colours and
 * the callback only under 0x10, then runs the header's and footer's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on those two children.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.BR;

@SuppressWarnings("All")
public class LayoutSubscriptionsBindingImpl extends LayoutSubscriptionsBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven is the bindings array size. The call records that the view in slot 0 includes the
        // header into slot 3 and the footer into slot 4. The three arrays are matched by position.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_subscription_header", "layout_subscription_footer"},
            new int[] {3, 4},
            new int[] {com.jaltetix.R.layout.layout_subscription_header,
                com.jaltetix.R.layout.layout_subscription_footer});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and list are found by their ids and go into slots 5 and 6.
        sViewsWithIds.put(com.jaltetix.R.id.toolbar, 5);
        sViewsWithIds.put(com.jaltetix.R.id.rv_subscription, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public LayoutSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: 0 root ConstraintLayout, 1 title, 2 purchase button, 3 header
        // binding, 4 footer binding, 5 toolbar, 6 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observed local fields, ids 0 to 2, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[2]
            , (com.jaltetix.databinding.LayoutSubscriptionFooterBinding) bindings[4]
            , (com.jaltetix.databinding.LayoutSubscriptionHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        this.btnPurchase.setTag(null);
        // Registers the included bindings as children, so a rebind they request is routed through
        // this binding.
        setContainedBinding(this.footerText);
        setContainedBinding(this.layoutSubscriptionHeader);
        this.subscribeLayoutBackground.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10. executeBindings tests only 0x10, so this
                // covers every view this binding sets.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings redo their colours as well.
        layoutSubscriptionHeader.invalidateAll();
        footerText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has some, even when this binding's own flags are
        // clear.
        if (layoutSubscriptionHeader.hasPendingBindings()) {
            return true;
        }
        if (footerText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the same id this class passes to notifyPropertyChanged. Any other id returns false
        // and changes nothing.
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
            // Sets 0x8, but the button does not need rebinding for it, because mCallback13 reads
            // the field at click time.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 6 changed, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header and footer, so any lifecycle-aware observation in
        // them follows this screen.
        layoutSubscriptionHeader.setLifecycleOwner(lifecycleOwner);
        footerText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 map to the three child-binding fields. Returning true tells the
        // base class the change needs a rebind.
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
    private boolean onChangeSubscriptionFooterLayout(com.jaltetix.databinding.LayoutSubscriptionFooterBinding subscriptionFooterLayout, int fieldId) {
        // Only BR._all, meaning the whole child changed, sets a bit. Changes to individual
        // properties of the child return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterText(com.jaltetix.databinding.LayoutSubscriptionFooterBinding FooterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSubscriptionHeader(com.jaltetix.databinding.LayoutSubscriptionHeaderBinding LayoutSubscriptionHeader, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBtnPurchaseClickListener = mOnBtnPurchaseClickListener;
        int androidxDatabindingViewDataBindingSafeUnboxColorDialogText = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColor7 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColor9 = 0;

        // Colours and the click callback are applied only on a full invalidation, not when 0x1 to
        // 0x8 alone are set.
        if ((dirtyFlags & 0x10L) != 0) {


                // read com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText()
                androidxDatabindingViewDataBindingSafeUnboxColorDialogText = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText();
                // read com.jaltetix.bindingAdapters.AppConfigModel.getColor7()
                androidxDatabindingViewDataBindingSafeUnboxColor7 = com.jaltetix.bindingAdapters.AppConfigModel.getColor7();
                // read com.jaltetix.bindingAdapters.AppConfigModel.getColor9()
                androidxDatabindingViewDataBindingSafeUnboxColor9 = com.jaltetix.bindingAdapters.AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The purchase button's background is a ColorDrawable built from getColor7, and its
            // text uses getColor9.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPurchase, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColor7));
            this.btnPurchase.setOnClickListener(mCallback13);
            this.btnPurchase.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor9);
            this.toolbarTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColorDialogText);
        }
        // Runs this binding's own view updates first, then the header's pending bindings, then the
        // footer's.
        executeBindingsOn(layoutSubscriptionHeader);
        executeBindingsOn(footerText);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onBtnPurchaseClickListener = mOnBtnPurchaseClickListener;
        // onBtnPurchaseClickListener != null
        boolean onBtnPurchaseClickListenerJavaLangObjectNull = false;



        // Reads the local copy. A click that arrives before any listener is set, or after null is
        // set, is dropped.
        onBtnPurchaseClickListenerJavaLangObjectNull = (onBtnPurchaseClickListener) != (null);
        if (onBtnPurchaseClickListenerJavaLangObjectNull) {




            onBtnPurchaseClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
