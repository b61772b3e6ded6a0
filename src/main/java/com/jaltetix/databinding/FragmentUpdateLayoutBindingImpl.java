/*
 * Binds the update screen, tinting the update button's background and text and both labels from
 * AppConfigModel colors. Update-button clicks are forwarded to the listener set through
 * setVariable or setOnBtnUpdateClickListener. The button receives one callback object on the first
 * pass, and the listener field is read at click time, so replacing the listener needs no view
 * update. Dirty bits guarded by the instance lock are 0x1 for the listener and 0x2 for
 * invalidate-all. Only 0x2 makes executeBindings apply colors and the callback.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class FragmentUpdateLayoutBindingImpl extends FragmentUpdateLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar, top frame and logo are found by id into slots 4 to 6; the tagged views fill
        // slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_top, 5);
        sViewsWithIds.put(R.id.logo1, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback42;

    public FragmentUpdateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled: 0 root, 1 title, 2 message, 3 button, 4 toolbar, 5 frame, 6
        // logo. The constructor's casts rely on exactly this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        // Only the tagged views have their tags cleared; the views found by id carry no binding
        // tag.
        this.btnUpdate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // The callback is created before invalidateAll so that the first bind pass has it to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just 0x2, the only bit executeBindings reacts to.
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
        // Id 12 matches the value the setter passes to notifyPropertyChanged. Any other id is left
        // alone and returns false.
        if (12 == variableId) {
            setOnBtnUpdateClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBtnUpdateClickListener(@Nullable android.view.View.OnClickListener OnBtnUpdateClickListener) {
        // Click routing reads this field directly, so the new listener applies from the next
        // click.
        this.mOnBtnUpdateClickListener = OnBtnUpdateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // The snapshot and clear happen under the lock, so a bit set by a concurrent setter
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBtnUpdateClickListener = mOnBtnUpdateClickListener;
        int color9 = 0;
        int color5 = 0;
        int colorDialogText = 0;

        // After only setOnBtnUpdateClickListener the flags are 0x1, and 0x1 & 0x2 = 0, so no
        // colors are re-read.
        if ((dirtyFlags & 0x2L) != 0) {
                    // read AppConfigModel.getColorDialogText()
                    colorDialogText = com.jaltetix.bindingAdapters.AppConfigModel.getColorDialogText();
                    // read AppConfigModel.getColor5()
                    color5 = com.jaltetix.bindingAdapters.AppConfigModel.getColor5();
                    // read AppConfigModel.getColor9()
                    color9 = com.jaltetix.bindingAdapters.AppConfigModel.getColor9();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The button's background comes from color5 and its text from color9, while both
            // labels share colorDialogText.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnUpdate, androidx.databinding.adapters.Converters.convertColorToDrawable(color5));
            this.btnUpdate.setOnClickListener(mCallback42);
            this.btnUpdate.setTextColor(color9);
            this.tvMessage.setTextColor(colorDialogText);
            this.tvTitle.setTextColor(colorDialogText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onBtnUpdateClickListener != null
        boolean onBtnUpdateClickListenerJavaLangObjectNull = false;
        // onBtnUpdateClickListener
        android.view.View.OnClickListener onBtnUpdateClickListener = mOnBtnUpdateClickListener;



        // There is only one callback, so no source id is checked. A null listener turns the click
        // into a no-op.
        onBtnUpdateClickListenerJavaLangObjectNull = (onBtnUpdateClickListener) != (null);
        if (onBtnUpdateClickListenerJavaLangObjectNull) {


            onBtnUpdateClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBtnUpdateClickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
