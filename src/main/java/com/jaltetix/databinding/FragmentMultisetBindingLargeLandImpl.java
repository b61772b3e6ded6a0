/*
 * Binds the landscape large-screen version of the multiset fragment layout. This version passes no
 * button and adds a banner container. It colors the cover panel, the root and the title from
 * AppConfigModel, hooks the cover click to a listener that can be replaced, and drives the
 * included magazine-info binding and the stub's binding. mDirtyFlags, guarded by
 * synchronized(this), carries change requests from the setter and the include into
 * executeBindings, which takes a snapshot and clears the bits before applying views.
 * invalidateAll, called at the end of construction, requests the first full pass.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.bindingAdapters.AppConfigModel;

public class FragmentMultisetBindingLargeLandImpl extends FragmentMultisetBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots; the include sits inside slot 4, which is the
        // magazineDescription view here, and its binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, 
            new String[] {"layout_magazine_text_info"},
            new int[] {5},
            new int[] {com.jaltetix.R.layout.layout_magazine_text_info});
        // Views found by id take slots 6 to 12, and slot 11 holds the banner container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaltetix.R.id.iv_blur, 6);
        sViewsWithIds.put(com.jaltetix.R.id.view_stub_no_magazine, 7);
        sViewsWithIds.put(com.jaltetix.R.id.layout_content, 8);
        sViewsWithIds.put(com.jaltetix.R.id.rv_featured, 9);
        sViewsWithIds.put(com.jaltetix.R.id.indicator, 10);
        sViewsWithIds.put(com.jaltetix.R.id.layout_content_banner, 11);
        sViewsWithIds.put(com.jaltetix.R.id.layout_content_magazine, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public FragmentMultisetBindingLargeLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the thirteen slots in a single walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMultisetBindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button argument is null, so btnRead stays empty and executeBindings never styles a
        // button here; slot 2 is the title text and slot 3 is the cover image.
        super(bindingComponent, root, 1
            , (com.jaltetix.customview.customfont.CustomFontButton) null
            , (com.jaltetix.customview.viewpagerindicator.CircleRecyclerViewIndicator) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.jaltetix.customview.StrictTouchImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (com.jaltetix.databinding.LayoutMagazineTextInfoBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , null
            , null
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        this.ivCover.setTag(null);
        setContainedBinding(this.layoutMagazineTextInfo);
        // Here magazineDescription is a tagged view that contains the include, so its marker tag
        // is cleared along with the others.
        this.magazineDescription.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.tvIssuesTitle.setTag(null);
        // Once the stub inflates, its binding is tied to this one and run from executeBindings.
        this.viewStubNoMagazine.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback84 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass, which sets the colors and the click hook.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x4, the bit that controls the color reads and the
                // click hook.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated in the same step so it refreshes alongside.
        layoutMagazineTextInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Changes still pending in the include count as pending here too.
        if (layoutMagazineTextInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 selects the cover-click listener; false tells the caller this binding does not
        // define the variable.
        if (25 == variableId) {
            setOnIvCoverClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnIvCoverClickListener(@Nullable android.view.View.OnClickListener OnIvCoverClickListener) {
        // The field is read again at each click, so swapping the listener needs no view update.
        this.mOnIvCoverClickListener = OnIvCoverClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        layoutMagazineTextInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMagazineTextInfo((com.jaltetix.databinding.LayoutMagazineTextInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMagazineTextInfo(com.jaltetix.databinding.LayoutMagazineTextInfoBinding LayoutMagazineTextInfo, int fieldId) {
        // Only BR._all counts: it sets 0x1 and returns true, which asks the framework for a
        // rebind.
        if (fieldId == com.jaltetix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock so that no bit set at the same moment is
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onIvCoverClickListener = mOnIvCoverClickListener;
        int backgroundColor2_40 = 0;
        int backgroundColor1 = 0;
        int backgroundColor8 = 0;

        // Only three colors are read, since this layout styles no button.
        if ((dirtyFlags & 0x4L) != 0) {
            // read AppConfigModel.getColor2_40()
            backgroundColor2_40 = AppConfigModel.getColor2_40();
            // read AppConfigModel.getColor1()
            backgroundColor1 = AppConfigModel.getColor1();
            // read AppConfigModel.getColor8()
            backgroundColor8 = AppConfigModel.getColor8();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: after invalidateAll the flags are 0x4, so both blocks run; after a call to
            // setOnIvCoverClickListener alone they are 0x2, 0x2 & 0x4 is 0, and only the include
            // and stub bindings run.
            this.ivCover.setOnClickListener(mCallback84);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor2_40));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor1));
            this.tvIssuesTitle.setTextColor(backgroundColor8);
        }
        executeBindingsOn(layoutMagazineTextInfo);
        // A null result means the stub has not inflated yet.
        if (viewStubNoMagazine.getBinding() != null) {
            executeBindingsOn(viewStubNoMagazine.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onIvCoverClickListener
        android.view.View.OnClickListener onIvCoverClickListener = mOnIvCoverClickListener;

        boolean onIvCoverClickListenerJavaLangObjectNull = false;

        // A null listener turns the click into a no-op.
        onIvCoverClickListenerJavaLangObjectNull = (onIvCoverClickListener) != (null);
        if (onIvCoverClickListenerJavaLangObjectNull) {
            onIvCoverClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMagazineTextInfo
        flag 1 (0x2L): onIvCoverClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
