/*
 * Binds one configuration of the multiset layout that contains only the root frame, the blur
 * image, the empty-state stub, the magazine-set pager and its indicator; every other base-class
 * view slot receives null. Its one binding expression sets the root background to
 * AppConfigModel.getColor1() on a full refresh. On every pass it also executes the stub's binding
 * once the stub has been inflated. The cover click listener is only stored here, and nothing in
 * this class reads it back.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.BR;
import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;
import com.jaltetix.customview.viewpagerindicator.CirclePageIndicator;

public class FragmentMultisetBindingImpl extends FragmentMultisetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include, so no included-binding slots are reserved.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 1 to 4, and slot 0 is the root, giving the 5 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.iv_blur, 1);
        sViewsWithIds.put(R.id.view_stub_no_magazine, 2);
        sViewsWithIds.put(R.id.pager_magazine_sets, 3);
        sViewsWithIds.put(R.id.pager_indicator, 4);
    }

    public FragmentMultisetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMultisetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared and handled as layoutMagazineTextInfo in
        // onFieldChange, while that view argument itself is null here.
        super(bindingComponent, root, 1
            , null
            , null
            , (ImageView) bindings[1]
            , null
            , null
            , null
            , null
            , null
            , null
            , (CirclePageIndicator) bindings[4]
            , (ViewPager) bindings[3]
            , (FrameLayout) bindings[0]
            , null
            , null
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Clears the mapping tag on the root frame, the only view this class binds directly.
        this.rootLayout.setTag(null);
        // Ties the proxy to this binding, so when the stub inflates, its layout is bound and
        // becomes available through getBinding().
        this.viewStubNoMagazine.setContainingBinding(this);

        // Lets this binding be retrieved from the root view.
        setRootTag(root);
        // Schedules the first pass, which sets the background colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh needs only bit 0x4, the one bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this mask is checked; the stub's binding is not consulted.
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
        // 25 is the variable id of onIvCoverClickListener; other ids return false.
        if (25 == variableId) {
            setOnIvCoverClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnIvCoverClickListener(@Nullable View.OnClickListener OnIvCoverClickListener) {
        // Stores the listener without setting a dirty bit, notifying or requesting a rebind, so no
        // view changes when it is set.
        this.mOnIvCoverClickListener = OnIvCoverClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMagazineTextInfo((LayoutMagazineTextInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMagazineTextInfo(LayoutMagazineTextInfoBinding LayoutMagazineTextInfo, int fieldId) {
        // A whole-binding change sets bit 0x1, which executeBindings does not test, so the rebind
        // applies no colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared atomically, so changes made during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color1 = 0;

        // Example: after the constructor the mask is 0x4, so getColor1() is read and applied. A
        // pass caused only by bit 0x1 leaves color1 at 0 and skips the background.
        if ((dirtyFlags & 0x4L) != 0) {
                    color1 = AppConfigModel.getColor1();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The colour int is converted to a ColorDrawable before it is set as the root
            // background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(color1));
        }
        // getBinding() stays null until the stub inflates, so nothing runs for it before then.
        if (this.viewStubNoMagazine.getBinding() != null) {
            executeBindingsOn(this.viewStubNoMagazine.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMagazineTextInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
