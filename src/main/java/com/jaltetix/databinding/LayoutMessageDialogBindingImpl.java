/*
 * Binds a dialog layout with two buttons. The constructor maps the inflated views, wraps each
 * button in a click callback that carries a source id, and asks for a first binding pass. The two
 * listeners, set through setVariable or the typed setters, are stored in fields and mark dirty
 * bits, but executeBindings attaches the wrappers only on a full invalidation. On a click,
 * _internalCallbackOnClick forwards to whichever listener is stored at that moment, so a listener
 * swapped after binding still takes effect.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class LayoutMessageDialogBindingImpl extends LayoutMessageDialogBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 (the background layout
        // and the two buttons) are not listed, so mapBindings finds them through their tags, and
        // the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.view_border, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so the
     * first executeBindings sees the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutMessageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one past the highest slot 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[1]
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[4]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.layoutBackground.setTag(null);
        setRootTag(root);
        // Each wrapper gets this binding as its listener plus a source id: id 1 belongs to
        // buttonFirst and id 2 to buttonSecond, matching the cases in _internalCallbackOnClick.
        mCallback52 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Called after the wrappers exist, because the binding pass it requests hands mCallback51
        // and mCallback52 to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits 0x1 and 0x2 are dropped; 0x4 alone
                // already triggers every view update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a listener bit that executeBindings does
            // not test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 14 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of another type makes the cast throw ClassCastException.
        if (13 == variableId) {
            setOnButtonFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setOnButtonSecondClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnButtonFirstClickListener(@Nullable android.view.View.OnClickListener OnButtonFirstClickListener) {
        this.mOnButtonFirstClickListener = OnButtonFirstClickListener;
        synchronized(this) {
            // executeBindings does not test 0x1, so the new listener reaches the button only
            // through the click wrapper, which reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnButtonSecondClickListener(@Nullable android.view.View.OnClickListener OnButtonSecondClickListener) {
        this.mOnButtonSecondClickListener = OnButtonSecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Copies and clears the flags under the lock, so a setter running meanwhile adds bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onButtonFirstClickListener = mOnButtonFirstClickListener;
        android.view.View.OnClickListener onButtonSecondClickListener = mOnButtonSecondClickListener;
        // Only a full invalidation (0x4) wires the buttons; the wrappers are final and never
        // change, so wiring them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonFirst.setOnClickListener(mCallback51);
            this.buttonSecond.setOnClickListener(mCallback52);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onButtonFirstClickListener = mOnButtonFirstClickListener;
        boolean onButtonFirstClickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener onButtonSecondClickListener = mOnButtonSecondClickListener;
        boolean onButtonSecondClickListenerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // A null listener drops the click. For example, after
                // setOnButtonFirstClickListener(null), a tap on buttonFirst reaches case 1, the
                // check is false, and nothing runs.
                onButtonFirstClickListenerJavaLangObjectNull = (onButtonFirstClickListener) != (null);
                if (onButtonFirstClickListenerJavaLangObjectNull) {
                    onButtonFirstClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                onButtonSecondClickListenerJavaLangObjectNull = (onButtonSecondClickListener) != (null);
                if (onButtonSecondClickListenerJavaLangObjectNull) {
                    onButtonSecondClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
