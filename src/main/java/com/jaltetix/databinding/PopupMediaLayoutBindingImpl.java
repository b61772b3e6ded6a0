/*
 * Paints the media popup's dialog container with AppConfigModel.getColor1_80() and forwards clicks
 * on it to the listener given to setOnPopupDialogClickListener. Two dirty bits exist: 0x1 marks a
 * new listener, and 0x2 is the full-invalidate bit. executeBindings tests only 0x2 before applying
 * the colour and the click wiring. The container receives mCallback85, a wrapper built once in the
 * constructor that calls back into _internalCallbackOnClick. That method reads the current
 * listener at click time, so replacing the listener needs no new pass over the view.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;
import com.jaltetix.generated.callback.OnClickListener;

public class PopupMediaLayoutBindingImpl extends PopupMediaLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_content, 1);
        // Slot 1 holds the content frame and slot 2 the toolbar; the dialog root takes slot 0.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @Nullable
    private final View.OnClickListener mCallback85;

    public PopupMediaLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupMediaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (Toolbar) bindings[2]
            );
        // The dialog is the root here, passed from slot 0, so clearing its tag resets the root
        // view's tag.
        this.popupDialog.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick. This is the only wrapper in the
        // class, so that method does not check the id.
        mCallback85 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which replaces a pending 0x1. executeBindings never tests 0x1, so
                // nothing applied is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 43 routes to the listener setter. Any other id leaves everything unchanged and
        // returns false.
        if (43 == variableId) {
            setOnPopupDialogClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnPopupDialogClickListener(@Nullable View.OnClickListener OnPopupDialogClickListener) {
        this.mOnPopupDialogClickListener = OnPopupDialogClickListener;
        synchronized(this) {
            // Marks the listener bit. executeBindings does not test this bit, so the view keeps
            // the wrapper from the last full pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(43) informs registered observers of the new value, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onPopupDialogClickListener = mOnPopupDialogClickListener;
        int bindingColor1_80 = 0;

        // Example: a setter call alone leaves flags at 0x1, and 0x1 & 0x2 is 0, so neither the
        // colour nor the wrapper is touched. After invalidateAll, flags are 0x2 and both are
        // applied.
        if ((dirtyFlags & 0x2L) != 0) {
                // read AppConfigModel.getColor1_80()
                bindingColor1_80 = AppConfigModel.getColor1_80();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.popupDialog, Converters.convertColorToDrawable(bindingColor1_80));
            // The fixed wrapper is attached instead of the stored listener, so later setter calls
            // take effect without attaching anything again.
            this.popupDialog.setOnClickListener(mCallback85);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The field is read on each click, so the latest listener receives it. With no listener
        // set, the click does nothing.
        View.OnClickListener onPopupDialogClickListener = mOnPopupDialogClickListener;
        boolean onPopupDialogClickListenerJavaLangObjectNull = false;

        onPopupDialogClickListenerJavaLangObjectNull = (onPopupDialogClickListener) != (null);
        if (onPopupDialogClickListenerJavaLangObjectNull) {
            onPopupDialogClickListener.onClick(callbackArg_0);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
