/*
 * Implements the create-account link binding with two dirty bits: 0x1 for the listener and 0x2 for
 * a full invalidation. The text view gets one fixed callback that forwards each click to whichever
 * listener is stored at click time, so the listener can change without touching the view. The text
 * color is read from AppConfigModel only when the full-invalidation bit is set.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.bindingAdapters.AppConfigModel;

public class CreateAccountLinkBindingImpl extends CreateAccountLinkBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills both slots from
        // the layout alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CreateAccountLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CreateAccountLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start from the field initializer with the single
                // full-invalidation bit.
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
        // 18 matches the id the setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (18 == variableId) {
            setOnCreateAccountListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCreateAccountListener(@Nullable android.view.View.OnClickListener OnCreateAccountListener) {
        this.mOnCreateAccountListener = OnCreateAccountListener;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The new listener still works because
            // mCallback16 looks it up on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters that run during the pass mark bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorDialogText = 0;
        android.view.View.OnClickListener onCreateAccountListener = mOnCreateAccountListener;
        if ((dirtyFlags & 0x2L) != 0) {
            colorDialogText = AppConfigModel.getColorDialogText();
        }
        // Example: the constructor's invalidateAll leaves 0x2, so the first pass attaches the
        // callback and colors the text. A later setter leaves only 0x1, and this branch is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCreateAccount.setOnClickListener(mCallback16);
            this.tvCreateAccount.setTextColor(colorDialogText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because only one callback is created. A null listener makes the
        // click a no-op.
        android.view.View.OnClickListener onCreateAccountListener = mOnCreateAccountListener;
        // onCreateAccountListener != null
        boolean onCreateAccountListenerJavaLangObjectNull = false;

        onCreateAccountListenerJavaLangObjectNull = (onCreateAccountListener) != (null);
        if (onCreateAccountListenerJavaLangObjectNull) {
            onCreateAccountListener.onClick(callbackArg_0);
        }
    }
}
