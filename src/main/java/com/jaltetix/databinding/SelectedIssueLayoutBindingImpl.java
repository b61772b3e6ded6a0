/*
 * Concrete binding for selected_issue_layout: it wires the two included layouts as child bindings,
 * passes the read and subscribe listeners into the read/subscribe include, and routes image clicks
 * through one fixed callback. mDirtyFlags bits are: 0x1 text-info changed, 0x2 read/subscribe
 * changed, 0x4 image listener, 0x8 read listener, 0x10 subscribe listener, and 0x20 full
 * invalidation. Each setter stores its field, sets its bit and requests a rebind. executeBindings
 * then pushes only what those bits select, and lets both children run last. Colours from
 * AppConfigModel are reread only on a full invalidation.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public class SelectedIssueLayoutBindingImpl extends SelectedIssueLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The read/subscribe include lands in slot 5 under slot 0 (layoutMagazineInfo),
        // and the text-info include in slot 4 under slot 1 (mboundView1).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_read_subscribe"},
            new int[] {5},
            new int[] {R.layout.layout_read_subscribe});
        sIncludes.setIncludes(1, 
            new String[] {"layout_magazine_text_info"},
            new int[] {4},
            new int[] {R.layout.layout_magazine_text_info});
        // No views are found by id alone. Every slot comes from a lookup tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Single click listener, built once with source id 1, whose clicks come back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public SelectedIssueLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectedIssueLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two cases in onFieldChange. Slot 2 is the image view
        // and slot 3 the other-issues text.
        super(bindingComponent, root, 2
            , (com.jaltetix.customview.StrictTouchImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jaltetix.databinding.LayoutMagazineTextInfoBinding) bindings[4]
            , (com.jaltetix.databinding.LayoutReadSubscribeBinding) bindings[5]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.layoutMagazineInfo.setTag(null);
        setContainedBinding(this.layoutMagazineTextInfo);
        setContainedBinding(this.layoutReadSubscribe);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOtherIssues.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass (bit 0x20) can install it on the image
        // view.
        mCallback64 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. 0x20 alone drives every branch in executeBindings, so
                // earlier bits are not needed.
                mDirtyFlags = 0x20L;
        }
        layoutMagazineTextInfo.invalidateAll();
        layoutReadSubscribe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMagazineTextInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutReadSubscribe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false, and a non-listener value fails the cast with ClassCastException.
        if (21 == variableId) {
            setOnImageViewClickListener((android.view.View.OnClickListener) variable);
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

    @Override
    public void setOnImageViewClickListener(@Nullable android.view.View.OnClickListener OnImageViewClickListener) {
        // The field is stored before the flag is set. The image view keeps mCallback64, which
        // reads this field at click time, so a new image listener takes effect without rebinding
        // the view.
        this.mOnImageViewClickListener = OnImageViewClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnBtnReadClickListener(@Nullable android.view.View.OnClickListener OnBtnReadClickListener) {
        this.mOnBtnReadClickListener = OnBtnReadClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of id 7, then schedules a pass that forwards the new listener because
        // of bit 0x8.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnBtnSubscribeClickListener(@Nullable android.view.View.OnClickListener OnBtnSubscribeClickListener) {
        this.mOnBtnSubscribeClickListener = OnBtnSubscribeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMagazineTextInfo.setLifecycleOwner(lifecycleOwner);
        layoutReadSubscribe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMagazineTextInfo((com.jaltetix.databinding.LayoutMagazineTextInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutReadSubscribe((com.jaltetix.databinding.LayoutReadSubscribeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMagazineTextInfo(com.jaltetix.databinding.LayoutMagazineTextInfoBinding LayoutMagazineTextInfo, int fieldId) {
        // fieldId 0 is a change to the whole nested binding. Other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReadSubscribe(com.jaltetix.databinding.LayoutReadSubscribeBinding LayoutReadSubscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters called during the pass set fresh bits and
        // cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are read once, so every branch below uses the same values even if a setter
        // runs meanwhile.
        android.view.View.OnClickListener onImageViewClickListener = mOnImageViewClickListener;
        android.view.View.OnClickListener onBtnReadClickListener = mOnBtnReadClickListener;
        android.view.View.OnClickListener onBtnSubscribeClickListener = mOnBtnSubscribeClickListener;
        int color1 = 0;
        int color8 = 0;

        // config colors are only re-read on a full invalidation
        if ((dirtyFlags & 0x20L) != 0) {
                color1 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
                color8 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8();
        }
        // 0x28 is 0x20 or 0x8. Example: after only setOnBtnReadClickListener, flags are 0x8, so
        // 0x8 & 0x28 is nonzero and the read listener is forwarded, while 0x8 & 0x30 is 0 and the
        // subscribe listener is left alone.
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutReadSubscribe.setOnBtnReadClickListener(onBtnReadClickListener);
        }
        // 0x30 is 0x20 or 0x10, so the subscribe listener is forwarded after its own setter or a
        // full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutReadSubscribe.setOnBtnSubscribeClickListener(onBtnSubscribeClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on a full invalidation. Later image-listener changes need no
            // reinstall because the callback looks up the field on each click.
            this.imageView.setOnClickListener(mCallback64);
            // color1 becomes the info panel's background drawable, and color8 colours the
            // other-issues text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutMagazineInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(color1));
            this.tvOtherIssues.setTextColor(color8);
        }
        // Both children execute after this binding's own updates.
        executeBindingsOn(layoutMagazineTextInfo);
        executeBindingsOn(layoutReadSubscribe);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because 1 is the only callback id created. With no listener set,
        // a click does nothing.
        android.view.View.OnClickListener onImageViewClickListener = mOnImageViewClickListener;
        boolean onImageViewClickListenerJavaLangObjectNull = false;

        onImageViewClickListenerJavaLangObjectNull = (onImageViewClickListener) != (null);
        if (onImageViewClickListenerJavaLangObjectNull) {
            onImageViewClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
