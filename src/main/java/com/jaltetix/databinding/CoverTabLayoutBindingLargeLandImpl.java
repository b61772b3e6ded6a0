/*
 * Connects a root layout holding banner, magazine text info and read/subscribe includes, a banner
 * container, a view image and a view stub to four click listeners. Setters store a listener, set
 * its bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, then
 * forwards the banner, read and subscribe listeners to their includes. The view image gets one
 * fixed callback that looks up the current listener on each click. Includes are invalidated,
 * checked and executed along with this binding.
 */
package com.jaltetix.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

public class CoverTabLayoutBindingLargeLandImpl extends CoverTabLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The banner layout inside index 1 fills slot 4, and the text-info and read/subscribe
        // layouts inside index 3 fill slots 5 and 6. Size 15 matches the count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_banner"},
            new int[] {4},
            new int[] {com.jaltetix.R.layout.layout_banner});
        sIncludes.setIncludes(3, 
            new String[] {"layout_magazine_text_info", "layout_read_subscribe"},
            new int[] {5, 6},
            new int[] {com.jaltetix.R.layout.layout_magazine_text_info,
                        com.jaltetix.R.layout.layout_read_subscribe});
        // Slots 7 to 14 are views located by resource id. Among them is the issues title at 10, so
        // its tag is never cleared here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaltetix.R.id.blurring_view, 7);
        sViewsWithIds.put(com.jaltetix.R.id.view_stub_no_magazine, 8);
        sViewsWithIds.put(com.jaltetix.R.id.layout_content, 9);
        sViewsWithIds.put(com.jaltetix.R.id.tv_issues_title, 10);
        sViewsWithIds.put(com.jaltetix.R.id.rv_featured, 11);
        sViewsWithIds.put(com.jaltetix.R.id.indicator, 12);
        sViewsWithIds.put(com.jaltetix.R.id.layout_content_magazine, 13);
        sViewsWithIds.put(com.jaltetix.R.id.magazine_description, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * This fixed viewImage listener uses source id 1, so swapping the view-image listener changes
     * no view state.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Dirty bits live in this field, and every access goes through synchronized(this). The
     * constructor's invalidateAll turns the initial all-ones value into 0x80.
     */
    private long mDirtyFlags = -1L;

    public CoverTabLayoutBindingLargeLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CoverTabLayoutBindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three counts the observed fields 0 to 2 in onFieldChange. Slot 1, the banner container,
        // is passed to the base binding as layoutContentBanner.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jaltetix.customview.viewpagerindicator.CircleRecyclerViewIndicator) bindings[12]
            , (com.jaltetix.databinding.LayoutBannerBinding) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (com.jaltetix.databinding.LayoutMagazineTextInfoBinding) bindings[5]
            , (com.jaltetix.databinding.LayoutReadSubscribeBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[10]
            , (com.jaltetix.customview.StrictTouchImageView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[8])
            );
        // Clears the tags mapBindings used to locate these views.
        this.frame.setTag(null);
        setContainedBinding(this.layoutBanner);
        this.layoutContentBanner.setTag(null);
        setContainedBinding(this.layoutMagazineTextInfo);
        setContainedBinding(this.layoutReadSubscribe);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.viewImage.setTag(null);
        // Lets a binding later inflated from the stub attach to this one as its parent.
        this.viewStubNoMagazine.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback45 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces rather than merges the bits, since 0x80 alone triggers every update. The three
     * includes are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutBanner.invalidateAll();
        layoutMagazineTextInfo.invalidateAll();
        layoutReadSubscribe.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work here or in any include; the stub's binding is not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        if (layoutMagazineTextInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutReadSubscribe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 2, 52, 7 and 10 equal those the setters pass to notifyPropertyChanged. Unknown ids
     * return false; a wrongly typed value throws on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setOnBannerClickListener((android.view.View.OnClickListener) variable);
            }
            else if (52 == variableId) {
                setOnViewImageClickListener((android.view.View.OnClickListener) variable);
            }
            else if (7 == variableId) {
                setOnBtnReadClickListener((android.view.View.OnClickListener) variable);
            }
            else if (10 == variableId) {
                setOnBtnSubscribeClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter stores first, then sets its bit, notifies and requests a rebind. Null is stored
     * and forwarded normally.
     */
    @Override
    public void setOnBannerClickListener(@Nullable android.view.View.OnClickListener OnBannerClickListener) {
        this.mOnBannerClickListener = OnBannerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnViewImageClickListener(@Nullable android.view.View.OnClickListener OnViewImageClickListener) {
        this.mOnViewImageClickListener = OnViewImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setOnBtnReadClickListener(@Nullable android.view.View.OnClickListener OnBtnReadClickListener) {
        this.mOnBtnReadClickListener = OnBtnReadClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnBtnSubscribeClickListener(@Nullable android.view.View.OnClickListener OnBtnSubscribeClickListener) {
        this.mOnBtnSubscribeClickListener = OnBtnSubscribeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
        layoutMagazineTextInfo.setLifecycleOwner(lifecycleOwner);
        layoutReadSubscribe.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the text info, 1 the banner and 2 read/subscribe; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMagazineTextInfo((com.jaltetix.databinding.LayoutMagazineTextInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBanner((com.jaltetix.databinding.LayoutBannerBinding) object, fieldId);
            case 2 :
                return onChangeLayoutReadSubscribe((com.jaltetix.databinding.LayoutReadSubscribeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a bit. No update in executeBindings keys on 0x1, 0x2 or 0x4 by itself,
     * so those bits just hold hasPendingBindings true until cleared.
     */
    private boolean onChangeLayoutMagazineTextInfo(com.jaltetix.databinding.LayoutMagazineTextInfoBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.jaltetix.databinding.LayoutBannerBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutReadSubscribe(com.jaltetix.databinding.LayoutReadSubscribeBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Worked case: setOnBannerClickListener leaves dirtyFlags at 0x8. Since 0x8 & 0x88 is nonzero,
     * the banner listener goes to the include. Since 0x8 & 0xa0, 0x8 & 0xc0 and 0x8 & 0x80 are
     * zero, the other listeners are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so bits set by a setter during this pass survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBannerClickListener = mOnBannerClickListener;
        android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;
        android.view.View.OnClickListener onBtnReadClickListener = mOnBtnReadClickListener;
        android.view.View.OnClickListener onBtnSubscribeClickListener = mOnBtnSubscribeClickListener;

        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutBanner.setOnBannerClickListener(onBannerClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutReadSubscribe.setOnBtnReadClickListener(onBtnReadClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutReadSubscribe.setOnBtnSubscribeClickListener(onBtnSubscribeClickListener);
        }
        // The view image needs its callback only on full invalidation; bit 0x10 is never tested
        // because clicks read the listener live.
        if ((dirtyFlags & 0x80L) != 0) {
            this.viewImage.setOnClickListener(mCallback45);
        }
        // Each include executes on every pass and applies its own pending changes.
        executeBindingsOn(layoutBanner);
        executeBindingsOn(layoutMagazineTextInfo);
        executeBindingsOn(layoutReadSubscribe);
        // The stub yields a binding only after inflation.
        if (viewStubNoMagazine.getBinding() != null) {
            executeBindingsOn(viewStubNoMagazine.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;
        // One read into a local keeps a concurrent setter from nulling the listener between test
        // and call. sourceId is unused since only one callback exists.
        boolean onViewImageClickListenerJavaLangObjectNull = false;



        onViewImageClickListenerJavaLangObjectNull = (onViewImageClickListener) != (null);
        if (onViewImageClickListenerJavaLangObjectNull) {




            // With no view-image listener set, the click does nothing.
            onViewImageClickListener.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutMagazineTextInfo
        flag 1 (0x2L): layoutBanner
        flag 2 (0x4L): layoutReadSubscribe
        flag 3 (0x8L): onBannerClickListener
        flag 4 (0x10L): onViewImageClickListener
        flag 5 (0x20L): onBtnReadClickListener
        flag 6 (0x40L): onBtnSubscribeClickListener
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
