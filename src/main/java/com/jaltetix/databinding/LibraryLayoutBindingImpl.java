/*
 * Binds the library screen and forwards four click listeners into the nested login binding. Each
 * setter stores its listener, sets its own dirty bit under the lock, notifies its property id and
 * requests a rebind. executeBindings copies and clears the mask, then passes a listener to the
 * login binding only when that listener's bit or the full-invalidate bit 0x20 is set. A full pass
 * also paints the frame's background from AppConfigModel. The login binding, and the stub's
 * binding once the stub is inflated, are executed after this one on every pass.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.jaltetix.R;

public class LibraryLayoutBindingImpl extends LibraryLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots, 0 to 5. The LinearLayout in slot 1 holds the login include, whose
        // binding goes to slot 2, and the three views found by id fill slots 3 to 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_login"},
                new int[]{2},
                new int[]{R.layout.layout_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.view_stub_no_magazine, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LibraryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LibraryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the login binding, which onFieldChange handles as case 0.
        // The ViewStub in slot 5 is wrapped in a proxy before it is handed to super.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
                , (com.jaltetix.databinding.LayoutLoginBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , new ViewStubProxy((android.view.ViewStub) bindings[5])
        );
        this.frameLayout.setTag(null);
        setContainedBinding(this.layoutLogin);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Linking the proxy to this binding lets a binding inflated from the stub later be reached
        // through getBinding in executeBindings.
        this.viewStubNoMagazine.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x20, so a full invalidate forwards
            // all four listeners and repaints the background.
            mDirtyFlags = 0x20L;
        }
        layoutLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 11, 9, 48 and 5 map to the four setters. Any other id returns false, and a value of
        // the wrong type fails the cast.
        if (11 == variableId) {
            setOnBtnTwitterLoginClickListener((android.view.View.OnClickListener) variable);
        } else if (9 == variableId) {
            setOnBtnSubmitClickListener((android.view.View.OnClickListener) variable);
        } else if (48 == variableId) {
            setOnTvJoinJaltetixClickListener((android.view.View.OnClickListener) variable);
        } else if (5 == variableId) {
            setOnBtnFacebookLoginClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBtnTwitterLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnTwitterLoginClickListener) {
        // The setters use bits 0x2, 0x4, 0x8 and 0x10 in the order declared here. Each bit is
        // paired with one mask in executeBindings.
        this.mOnBtnTwitterLoginClickListener = OnBtnTwitterLoginClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setOnBtnSubmitClickListener(@Nullable android.view.View.OnClickListener OnBtnSubmitClickListener) {
        this.mOnBtnSubmitClickListener = OnBtnSubmitClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setOnTvJoinJaltetixClickListener(@Nullable android.view.View.OnClickListener OnTvJoinJaltetixClickListener) {
        this.mOnTvJoinJaltetixClickListener = OnTvJoinJaltetixClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setOnBtnFacebookLoginClickListener(@Nullable android.view.View.OnClickListener OnBtnFacebookLoginClickListener) {
        this.mOnBtnFacebookLoginClickListener = OnBtnFacebookLoginClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the login binding observes with the same lifecycle as this
        // one.
        layoutLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutLogin((com.jaltetix.databinding.LayoutLoginBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutLogin(com.jaltetix.databinding.LayoutLoginBinding object, int fieldId) {
        // Only field id 0 from the login binding marks bit 0x1. No mask in executeBindings tests
        // that bit on its own.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBtnTwitterLoginClickListener = mOnBtnTwitterLoginClickListener;
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        android.view.View.OnClickListener onTvJoinJaltetixClickListener = mOnTvJoinJaltetixClickListener;
        android.view.View.OnClickListener onBtnFacebookLoginClickListener = mOnBtnFacebookLoginClickListener;
        int color1 = 0;

        // The colour is read only on a full invalidate. It stays 0 otherwise, but the background
        // branch checks the same bit, so 0 is never applied.
        if ((dirtyFlags & 0x20L) != 0) {
            // read color1
            color1 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The colour int is converted to a drawable because the background adapter takes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(color1));
        }
        // Each mask combines one listener bit with 0x20. For example, after only the Facebook
        // setter runs, the mask is 0x10: 0x10 & 0x30 is nonzero, so that listener is forwarded,
        // while 0x10 & 0x24 is 0, so the submit listener is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutLogin.setOnBtnFacebookLoginClickListener(onBtnFacebookLoginClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.layoutLogin.setOnBtnSubmitClickListener(onBtnSubmitClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutLogin.setOnBtnTwitterLoginClickListener(onBtnTwitterLoginClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutLogin.setOnTvJoinJaltetixClickListener(onTvJoinJaltetixClickListener);
        }
        // The login binding is executed on every pass, after the listeners have been forwarded to
        // it.
        executeBindingsOn(layoutLogin);
        // getBinding stays null until the stub is inflated, so before that only the login binding
        // runs.
        if (this.viewStubNoMagazine.getBinding() != null) {
            executeBindingsOn(this.viewStubNoMagazine.getBinding());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLogin
        flag 1 (0x2L): onBtnTwitterLoginClickListener
        flag 2 (0x4L): onBtnSubmitClickListener
        flag 3 (0x8L): onTvJoinJaltetixClickListener
        flag 4 (0x10L): onBtnFacebookLoginClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
