/*
 * Binds the large-screen multiset fragment layout. It finds the views, colors the read button, the
 * cover panel, the root and the title from AppConfigModel, and hooks the cover image click to a
 * listener that can be replaced. It also drives the included magazine-info binding and the binding
 * of the no-magazine stub. Shared state is mDirtyFlags, guarded by synchronized(this): setters and
 * changes in the include set bits, requestRebind schedules executeBindings, and executeBindings
 * takes and clears the bits before it touches any view. The constructor has to end with
 * invalidateAll so that the first pass applies every color and the click hook.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.bindingAdapters.AppConfigModel;

public class FragmentMultisetBindingLargeImpl extends FragmentMultisetBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots, the same count given to mapBindings; slot 2, the LinearLayout,
        // holds the magazine-info include, and mapBindings puts its binding in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"layout_magazine_text_info"},
            new int[] {6},
            new int[] {com.jaltetix.R.layout.layout_magazine_text_info});
        // Views located by resource id go to slots 7 to 13; slots 0 to 5 are the tagged views that
        // this class binds directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaltetix.R.id.iv_blur, 7);
        sViewsWithIds.put(com.jaltetix.R.id.view_stub_no_magazine, 8);
        sViewsWithIds.put(com.jaltetix.R.id.layout_content, 9);
        sViewsWithIds.put(com.jaltetix.R.id.layout_content_magazine, 10);
        sViewsWithIds.put(com.jaltetix.R.id.magazine_description, 11);
        sViewsWithIds.put(com.jaltetix.R.id.rv_featured, 12);
        sViewsWithIds.put(com.jaltetix.R.id.indicator, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public FragmentMultisetBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and child bindings
        // indexed by those fourteen slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMultisetBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for the included binding; the
        // null arguments leave those superclass views empty for this layout, and the stub is
        // wrapped in a ViewStubProxy so it can be bound after it inflates.
        super(bindingComponent, root, 1
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[3]
            , (com.jaltetix.customview.viewpagerindicator.CircleRecyclerViewIndicator) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.jaltetix.customview.StrictTouchImageView) bindings[1]
            , (android.view.View) bindings[9]
            , null
            , (android.view.View) bindings[10]
            , (com.jaltetix.databinding.LayoutMagazineTextInfoBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , null
            , null
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // Clears the tags that marked these views for mapBindings.
        this.btnRead.setTag(null);
        this.ivCover.setTag(null);
        // Registers the include as local field 0, so that its changes arrive in onFieldChange.
        setContainedBinding(this.layoutMagazineTextInfo);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.tvIssuesTitle.setTag(null);
        // Ties the binding made when the stub inflates to this one, so executeBindings can run it.
        this.viewStubNoMagazine.setContainingBinding(this);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, the only bit that makes executeBindings
        // touch views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, so any earlier 0x1 or 0x2 bits are
                // replaced by one full-refresh request.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so both rebind in the same pass.
        layoutMagazineTextInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means that either this binding or the include still has changes it has not
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMagazineTextInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the cover-click listener, the same id that setOnIvCoverClickListener announces;
        // any other id returns false, which tells the caller the variable was not taken.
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
        // _internalCallbackOnClick reads this field at click time, so a new listener works from
        // the next click on. For example, setting a listener leaves the flags at 0x2, and 0x2 &
        // 0x4 is 0, so the next pass only runs the include.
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
        // Passes the owner on so the include observes the same lifecycle.
        layoutMagazineTextInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include registered in the constructor; there are no other fields.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMagazineTextInfo((com.jaltetix.databinding.LayoutMagazineTextInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMagazineTextInfo(com.jaltetix.databinding.LayoutMagazineTextInfoBinding LayoutMagazineTextInfo, int fieldId) {
        // Only a change to all of the include's properties sets 0x1 and returns true; a change to
        // a single property sets nothing and returns false.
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
        // Takes and clears the flags under the lock, so a change made during this pass sets new
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onIvCoverClickListener = mOnIvCoverClickListener;
        int backgroundColor2_40 = 0;
        int backgroundColor9 = 0;
        int backgroundColor1 = 0;
        int backgroundColor8 = 0;
        int backgroundColor5 = 0;

        // Colors come from AppConfigModel's static getters only when 0x4 is set, so a changed
        // color appears only after invalidateAll runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // read AppConfigModel.getColor2_40()
            backgroundColor2_40 = AppConfigModel.getColor2_40();
            // read AppConfigModel.getColor1()
            backgroundColor1 = AppConfigModel.getColor1();
            // read AppConfigModel.getColor9()
            backgroundColor9 = AppConfigModel.getColor9();
            // read AppConfigModel.getColor8()
            backgroundColor8 = AppConfigModel.getColor8();
            // read AppConfigModel.getColor5()
            backgroundColor5 = AppConfigModel.getColor5();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // convertColorToDrawable turns each int color into a background drawable; the button
            // gets color 5 behind text in color 9, slot 4 gets color 2_40, the root color 1 and
            // the title text color 8.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnRead, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor5));
            this.btnRead.setTextColor(backgroundColor9);
            // The click hook is attached only on a full refresh, because the listener it calls can
            // change without a rebind.
            this.ivCover.setOnClickListener(mCallback70);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor2_40));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor1));
            this.tvIssuesTitle.setTextColor(backgroundColor8);
        }
        // The include runs its own pending bindings on every pass, whatever bits are set here.
        executeBindingsOn(layoutMagazineTextInfo);
        // The stub has a binding only after it inflates; until then there is nothing to run.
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

        // Reading the listener once into a local means a setter running at the same time cannot
        // clear it between the check and the call; a null listener makes the click do nothing.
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
