/*
 * Finds the two-factor layout's views, colors them from AppConfigModel, and routes clicks on
 * btnSubmit and layoutRoot to listeners supplied by the caller. The constructor builds two click
 * forwarders once, and the first executeBindings installs them. Each click comes back through
 * _internalCallbackOnClick with its source id, and the current listener field is read at that
 * moment. A long of dirty bits, guarded by synchronized(this), tells executeBindings what to redo.
 * Only bit 0x10, set by invalidateAll, triggers any view work.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class TwoFactorLayoutBindingImpl extends TwoFactorLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 hold views that are found by id but never touched by executeBindings. Slots
        // 0 to 6 are the root and the six views it colors or wires, so mapBindings needs an array
        // of 10.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.layout_text_input, 8);
        sViewsWithIds.put(R.id.layout_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public TwoFactorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TwoFactorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaltetix.customview.customfont.CustomFontButton) bindings[5]
            , (com.jaltetix.customview.CustomEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[6]
            );
        // Tags are cleared on the views that executeBindings works on. setRootTag then stores this
        // binding on root.
        this.btnSubmit.setTag(null);
        this.etCode.setTag(null);
        this.layoutRoot.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        // Each forwarder keeps this binding and a fixed source id, 1 for layoutRoot and 2 for
        // btnSubmit, and these must match the cases in _internalCallbackOnClick. Both forwarders
        // exist before invalidateAll schedules the first executeBindings, which installs them.
        mCallback1 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x10, the bit executeBindings tests before
                // reapplying all colors and both forwarders.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll or a listener setter until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches one listener setter. The cast throws ClassCastException if variable is
        // not a View.OnClickListener, while null passes through. Any id not listed makes the
        // method return false.
        if (50 == variableId) {
            setOnTvLoginGuestClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setOnBtnSubmitClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setOnLayoutRootClickListener((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setOnTvRecoverAccountClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTvLoginGuestClickListener(@Nullable android.view.View.OnClickListener OnTvLoginGuestClickListener) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings gives no view a forwarder that reads this field.
        this.mOnTvLoginGuestClickListener = OnTvLoginGuestClickListener;
    }
    @Override
    public void setOnBtnSubmitClickListener(@Nullable android.view.View.OnClickListener OnBtnSubmitClickListener) {
        this.mOnBtnSubmitClickListener = OnBtnSubmitClickListener;
        synchronized(this) {
            // Marks bit 0x2 and notifies property 9, the same id setVariable uses for this setter.
            // executeBindings tests only 0x10, so this rebind just clears the flags. The new
            // listener still takes effect because forwarder 2 reads the field when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnLayoutRootClickListener(@Nullable android.view.View.OnClickListener OnLayoutRootClickListener) {
        this.mOnLayoutRootClickListener = OnLayoutRootClickListener;
        synchronized(this) {
            // Follows the same pattern with bit 0x4 and id 39. Forwarder 1 picks up the new
            // listener on the next click on layoutRoot.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setOnTvRecoverAccountClickListener(@Nullable android.view.View.OnClickListener OnTvRecoverAccountClickListener) {
        // Stores the listener without setting a dirty bit or requesting a rebind.
        this.mOnTvRecoverAccountClickListener = OnTvRecoverAccountClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
        android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;
        int colorDialogText = 0;
        int colorInputText = 0;
        int color5 = 0;
        int color9 = 0;

        // After invalidateAll followed by a submit-listener change, the flags are 0x10 | 0x2 =
        // 0x12, and the colors are fetched. When the flags hold only 0x2 or 0x4, both blocks are
        // skipped and the views keep their current colors.
        if ((dirtyFlags & 0x10L) != 0) {
                    colorDialogText = AppConfigModel.getColorDialogText();
                    color5 = AppConfigModel.getColor5();
                    colorInputText = AppConfigModel.getColorInputText();
                    color9 = AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable, so the button background
            // becomes a plain color5 fill.
            ViewBindingAdapter.setBackground(this.btnSubmit, Converters.convertColorToDrawable(color5));
            // The forwarder is installed rather than the caller's listener, so the views never
            // need re-wiring when a listener changes.
            this.btnSubmit.setOnClickListener(mCallback2);
            this.btnSubmit.setTextColor(color9);
            this.etCode.setTextColor(colorInputText);
            this.layoutRoot.setOnClickListener(mCallback1);
            this.toolbarTitle.setTextColor(colorDialogText);
            this.tvDesc.setTextColor(colorDialogText);
            this.tvHint.setTextColor(colorDialogText);
        }
    }

    // routes the generated click callbacks to the bound listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Each case copies the field into a local so that the null check and the call see the same
        // listener. A null listener makes the click do nothing, and any other source id is
        // ignored.
        switch (sourceId) {
            case 1: {
                android.view.View.OnClickListener onLayoutRootClickListener = mOnLayoutRootClickListener;
                if (onLayoutRootClickListener != null) {
                    onLayoutRootClickListener.onClick(view);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener onBtnSubmitClickListener = mOnBtnSubmitClickListener;
                if (onBtnSubmitClickListener != null) {
                    onBtnSubmitClickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onTvLoginGuestClickListener
        flag 1 (0x2L): onBtnSubmitClickListener
        flag 2 (0x4L): onLayoutRootClickListener
        flag 3 (0x8L): onTvRecoverAccountClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
