/*
 * Binds the pop-up player layout for API 21 and up. The constructor maps four views into slots,
 * creates two OnClickListener callbacks and marks everything dirty. The next executeBindings sees
 * bit 0x4 and then attaches the callbacks and paints the dialog background from
 * AppConfigModel.getColor1_80(). Clicks arrive in _internalCallbackOnClick, which forwards each
 * one by source id to the listener currently stored for the close button or the dialog.
 * mDirtyFlags is only touched inside synchronized(this).
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;
import com.jaltetix.generated.callback.OnClickListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The v21 variant: as PopupYoutubeLayoutBindingImpl, with the close button inside a toolbar.
 */
public class PopupYoutubeLayoutBindingV21Impl extends PopupYoutubeLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the player are found by id, at slots 2 and 3. The close button is slot 1
        // and the root dialog is slot 0.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.youtube_player, 3);
    }
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback95;

    public PopupYoutubeLayoutBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: dialog, close button, toolbar, player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupYoutubeLayoutBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Toolbar cast uses the platform android.widget.Toolbar, which exists from API 21, not
        // the AppCompat class.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (FrameLayout) bindings[0]
            , (Toolbar) bindings[2]
            , (YouTubePlayerView) bindings[3]
            );
        // Clears the tags of the two views that are not in sViewsWithIds, once mapBindings has
        // placed them in slots 0 and 1.
        this.closeBtn.setTag(null);
        this.popupDialog.setTag(null);
        setRootTag(root);
        mCallback94 = new OnClickListener(this, 1);
        mCallback95 = new OnClickListener(this, 2);
        // This runs after the mDirtyFlags initializer, which Java applies right after super()
        // wherever the field is declared. The flags therefore end as 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. 0x1 and 0x2 belong to the close-button and
                // dialog setters.
                mDirtyFlags = 0x4L;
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
        // 15 and 43 are the ids the two setters pass to notifyPropertyChanged. Unknown ids return
        // false.
        if (15 == variableId) {
            setOnCloseBtnClickListener((View.OnClickListener) variable);
        }
        else if (43 == variableId) {
            setOnPopupDialogClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCloseBtnClickListener(@Nullable View.OnClickListener OnCloseBtnClickListener) {
        this.mOnCloseBtnClickListener = OnCloseBtnClickListener;
        synchronized(this) {
            // Marks 0x1 and requests a rebind, although executeBindings acts only on 0x4. The new
            // listener is used because each click reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOnPopupDialogClickListener(@Nullable View.OnClickListener OnPopupDialogClickListener) {
        this.mOnPopupDialogClickListener = OnPopupDialogClickListener;
        synchronized(this) {
            // Same pattern as the close-button setter, using bit 0x2.
            mDirtyFlags |= 0x2L;
        }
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
            // A setter that runs during the pass re-marks its bit for the next rebind instead of
            // losing it.
            mDirtyFlags = 0;
        }
        View.OnClickListener onCloseBtnClickListener = mOnCloseBtnClickListener;
        View.OnClickListener onPopupDialogClickListener = mOnPopupDialogClickListener;
        // Stays 0 unless this pass is a full invalidation, the only case that uses it.
        int bindingColor1_80 = 0;

        if ((dirtyFlags & 0x4L) != 0) {
                // read AppConfigModel.getColor1_80()
                bindingColor1_80 = AppConfigModel.getColor1_80();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback95 has source 2 and goes on the close button; mCallback94 has source 1 and
            // goes on the dialog. Swapping them swaps which listener fires.
            this.closeBtn.setOnClickListener(mCallback95);
            // The colour int becomes a drawable for the dialog background. It is read only on full
            // invalidation, so a later change to the configured colour shows only after
            // invalidateAll.
            ViewBindingAdapter.setBackground(this.popupDialog, Converters.convertColorToDrawable(bindingColor1_80));
            this.popupDialog.setOnClickListener(mCallback94);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both listeners are read once into locals, so each null check and its call see the same
        // object. If the matching listener is missing, the click is dropped.
        View.OnClickListener onPopupDialogClickListener = mOnPopupDialogClickListener;
        boolean onCloseBtnClickListenerJavaLangObjectNull = false;
        View.OnClickListener onCloseBtnClickListener = mOnCloseBtnClickListener;
        boolean onPopupDialogClickListenerJavaLangObjectNull = false;

        // source 1 is the popup dialog, source 2 the close button
        switch(sourceId) {
            case 1: {
                onPopupDialogClickListenerJavaLangObjectNull = (onPopupDialogClickListener) != (null);
                if (onPopupDialogClickListenerJavaLangObjectNull) {
                    onPopupDialogClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                onCloseBtnClickListenerJavaLangObjectNull = (onCloseBtnClickListener) != (null);
                if (onCloseBtnClickListenerJavaLangObjectNull) {
                    onCloseBtnClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
