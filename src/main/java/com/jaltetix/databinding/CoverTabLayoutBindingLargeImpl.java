/*
 * Connects a root layout holding three included bindings (banner, magazine text info,
 * read/subscribe), a view image and a view stub to four click listeners and two colours. Each
 * setter stores a listener, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and pushes only the matching listeners into the includes. The
 * view-image listener is never pushed: the view keeps one fixed callback that reads the current
 * listener at click time.
 */
package com.jaltetix.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

public class CoverTabLayoutBindingLargeImpl extends CoverTabLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included in which container. The banner inside index 1
     * lands at slot 5, and the text-info and read/subscribe layouts inside index 3 land at slots 6
     * and 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_banner"},
            new int[] {5},
            new int[] {com.jaltetix.R.layout.layout_banner});
        sIncludes.setIncludes(3, 
            new String[] {"layout_magazine_text_info", "layout_read_subscribe"},
            new int[] {6, 7},
            new int[] {com.jaltetix.R.layout.layout_magazine_text_info,
                        com.jaltetix.R.layout.layout_read_subscribe});
        // These views are found by resource id rather than by tag and fill slots 8 to 14, so the
        // constructor's casts depend on these exact slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaltetix.R.id.blurring_view, 8);
        sViewsWithIds.put(com.jaltetix.R.id.view_stub_no_magazine, 9);
        sViewsWithIds.put(com.jaltetix.R.id.layout_content, 10);
        sViewsWithIds.put(com.jaltetix.R.id.layout_content_magazine, 11);
        sViewsWithIds.put(com.jaltetix.R.id.magazine_description, 12);
        sViewsWithIds.put(com.jaltetix.R.id.rv_featured, 13);
        sViewsWithIds.put(com.jaltetix.R.id.indicator, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * This is the single listener given to viewImage, carrying source id 1. Because clicks reach
     * _internalCallbackOnClick, changing the view-image listener needs no rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Pending-change bits, named in the flag mapping below, are read and written only inside
     * synchronized(this). The field starts as all ones, but the constructor's invalidateAll
     * replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    public CoverTabLayoutBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange. The
     * sixth view argument is null, so that base field stays null in this layout.
     */
    private CoverTabLayoutBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jaltetix.customview.viewpagerindicator.CircleRecyclerViewIndicator) bindings[14]
            , (com.jaltetix.databinding.LayoutBannerBinding) bindings[5]
            , (android.view.View) bindings[10]
            , null
            , (android.view.View) bindings[11]
            , (com.jaltetix.databinding.LayoutMagazineTextInfoBinding) bindings[6]
            , (com.jaltetix.databinding.LayoutReadSubscribeBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[4]
            , (com.jaltetix.customview.StrictTouchImageView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[9])
            );
        // Clears the tags mapBindings used to find these views.
        this.frame.setTag(null);
        setContainedBinding(this.layoutBanner);
        setContainedBinding(this.layoutMagazineTextInfo);
        setContainedBinding(this.layoutReadSubscribe);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvIssuesTitle.setTag(null);
        this.viewImage.setTag(null);
        // A binding inflated later from the stub gets this binding as its parent.
        this.viewStubNoMagazine.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback65 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x80 instead of ORing, because that bit alone matches every mask in
     * executeBindings. It then invalidates the three includes and schedules a pass.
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
     * Returns true if this binding or any of the three includes has unapplied changes; the stub's
     * binding is not checked.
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
     * Uses the same ids each setter passes to notifyPropertyChanged. An unknown id returns false
     * and changes nothing; a value of the wrong type fails the cast.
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
     * Every listener setter runs in this order: store the field, set its bit under the lock,
     * notify, then request a rebind. Null is accepted and pushed like any other value.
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
     * Only fieldId 0 sets a bit and returns true. executeBindings never tests 0x1, 0x2 or 0x4
     * alone, so these bits only keep hasPendingBindings true until the next pass.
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
     * Worked case: after only setOnBtnReadClickListener, dirtyFlags is 0x20. Since 0x20 & 0xa0 is
     * nonzero, the read listener is pushed. Since 0x20 & 0xc0 and 0x20 & 0x88 are zero, the
     * subscribe and banner listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter running during this pass
        // sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBannerClickListener = mOnBannerClickListener;
        android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;
        android.view.View.OnClickListener onBtnReadClickListener = mOnBtnReadClickListener;
        android.view.View.OnClickListener onBtnSubscribeClickListener = mOnBtnSubscribeClickListener;
        int viewBgColor = 0;
        int tintCustom = 0;

        // Colours are read only on full invalidation, so a changed AppConfigModel value appears
        // only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
                viewBgColor = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
                tintCustom = com.jaltetix.bindingAdapters.AppConfigModel.getColor8();
        }
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frame, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBgColor));
            this.tvIssuesTitle.setTextColor(tintCustom);
            this.viewImage.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutBanner.setOnBannerClickListener(onBannerClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutReadSubscribe.setOnBtnReadClickListener(onBtnReadClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutReadSubscribe.setOnBtnSubscribeClickListener(onBtnSubscribeClickListener);
        }
        // Includes run every pass, whatever the bits say; each applies its own pending changes.
        executeBindingsOn(layoutBanner);
        executeBindingsOn(layoutMagazineTextInfo);
        executeBindingsOn(layoutReadSubscribe);
        // The stub has a binding only after inflation.
        if (viewStubNoMagazine.getBinding() != null) {
            executeBindingsOn(viewStubNoMagazine.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;
        // The field is read once so another thread cannot null it between the check and the call.
        // sourceId is ignored because only one callback exists; with no listener, the click is
        // dropped.
        boolean onViewImageClickListenerJavaLangObjectNull = false;



        onViewImageClickListenerJavaLangObjectNull = (onViewImageClickListener) != (null);
        if (onViewImageClickListenerJavaLangObjectNull) {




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
