/*
 * Binds one phone library row whose root is a swipe layout. The constructor maps ten views, wraps
 * five clickable views in click callbacks numbered 1 to 5, and requests a first binding pass. On a
 * full invalidation, executeBindings wires the wrappers and takes two backgrounds and the title
 * colour from AppConfigModel, while the setters only store listeners and set dirty bits. Clicks
 * come back through _internalCallbackOnClick, which switches on the callback id and calls the
 * listener stored at that moment; the touch and long-click listeners are only stored, never
 * applied to a view here.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class LayoutMyLibraryItemPhoneBindingImpl extends LayoutMyLibraryItemPhoneBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views get slots 7 to 9 of the bindings array by id. Slots 0 to 6 are not
        // listed, so mapBindings finds them through their tags, which the constructor then clears
        // or replaces.
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.layout_text_info, 8);
        sViewsWithIds.put(R.id.download_progress_layout, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x80 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutMyLibraryItemPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one past the highest slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMyLibraryItemPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 swipe (the root), 1 bottomWrapper, 2 layoutFront, 3 layoutCoverContainer,
        // 4 viewImage, 5 tvTitle, 6 ivCloud, 7 ivDelete, 8 layoutTextInfo, 9
        // downloadProgressLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.jaltetix.customview.DownloadingProgress) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[5]
            , (com.jaltetix.glide.utils.customview.GlideView) bindings[4]
            );
        this.bottomWrapper.setTag(null);
        this.ivCloud.setTag(null);
        this.layoutCoverContainer.setTag(null);
        // layoutFront keeps the string tag "front" instead of being cleared, so any code reading
        // this view's tag finds that value.
        this.layoutFront.setTag("front");
        this.swipe.setTag(null);
        this.tvTitle.setTag(null);
        this.viewImage.setTag(null);
        setRootTag(root);
        // Field names and ids do not line up by number: mCallback30 is id 1 (bottomWrapper),
        // mCallback31 id 2 (layoutFront), mCallback32 id 3 (layoutCoverContainer), mCallback33 id
        // 4 (viewImage) and mCallback34 id 5 (ivCloud).
        mCallback33 = new com.jaltetix.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.jaltetix.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.jaltetix.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        // Called last, so the wrappers exist before the requested pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending listener bits; 0x80 alone makes executeBindings redo
                // every view update.
                mDirtyFlags = 0x80L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged, except 54 and 34,
        // whose setters notify nothing. An unknown id returns false, and a value of the wrong
        // listener type makes the cast throw ClassCastException.
        if (52 == variableId) {
            setOnViewImageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setOnIvCloudClickListener((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setOnViewImageTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (3 == variableId) {
            setOnBottomWrapperClickListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setOnLayoutCoverContainerClickListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setOnLayoutCoverContainerLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (35 == variableId) {
            setOnLayoutFrontClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewImageClickListener(@Nullable android.view.View.OnClickListener OnViewImageClickListener) {
        this.mOnViewImageClickListener = OnViewImageClickListener;
        synchronized(this) {
            // Bit 0x1 only marks the change. executeBindings acts on 0x80 alone, so the viewImage
            // wrapper picks up the new listener at click time rather than during a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setOnIvCloudClickListener(@Nullable android.view.View.OnClickListener OnIvCloudClickListener) {
        this.mOnIvCloudClickListener = OnIvCloudClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnViewImageTouchListener(@Nullable android.view.View.OnTouchListener OnViewImageTouchListener) {
        // Only stores the field: there is no dirty bit, notification or rebind, and
        // executeBindings never passes it to viewImage, so it is visible only through the getter.
        this.mOnViewImageTouchListener = OnViewImageTouchListener;
    }
    @Override
    public void setOnBottomWrapperClickListener(@Nullable android.view.View.OnClickListener OnBottomWrapperClickListener) {
        this.mOnBottomWrapperClickListener = OnBottomWrapperClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnLayoutCoverContainerClickListener(@Nullable android.view.View.OnClickListener OnLayoutCoverContainerClickListener) {
        this.mOnLayoutCoverContainerClickListener = OnLayoutCoverContainerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setOnLayoutCoverContainerLongClickListener(@Nullable android.view.View.OnLongClickListener OnLayoutCoverContainerLongClickListener) {
        // Like the touch setter, this only stores the value; this class never gives it to
        // layoutCoverContainer.
        this.mOnLayoutCoverContainerLongClickListener = OnLayoutCoverContainerLongClickListener;
    }
    @Override
    public void setOnLayoutFrontClickListener(@Nullable android.view.View.OnClickListener OnLayoutFrontClickListener) {
        this.mOnLayoutFrontClickListener = OnLayoutFrontClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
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
            // Snapshot and reset under the lock, so bits set by a concurrent setter land in the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;
        android.view.View.OnClickListener onIvCloudClickListener = mOnIvCloudClickListener;
        android.view.View.OnClickListener onBottomWrapperClickListener = mOnBottomWrapperClickListener;
        android.view.View.OnClickListener onLayoutCoverContainerClickListener = mOnLayoutCoverContainerClickListener;
        android.view.View.OnClickListener onLayoutFrontClickListener = mOnLayoutFrontClickListener;
        int bindingsimpleParsegetColor7 = 0;
        int bindingsimpleParsegetColor1 = 0;
        int bindingsimpleParsegetColor8 = 0;

        // Colours are read only on a full invalidation, so a later change in AppConfigModel shows
        // only after invalidateAll runs again. For example, calling setOnIvCloudClickListener
        // after the first pass leaves dirtyFlags at 0x2; 0x2 & 0x80 is 0, so neither block runs.
        if ((dirtyFlags & 0x80L) != 0) {
            bindingsimpleParsegetColor7 = com.jaltetix.bindingAdapters.AppConfigModel.getColor7();
            bindingsimpleParsegetColor1 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
            bindingsimpleParsegetColor8 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8();
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // convertColorToDrawable turns the int colour into a drawable for use as a background:
            // bottomWrapper gets getColor7's value, layoutFront gets getColor1's, and tvTitle's
            // text uses getColor8's.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomWrapper, androidx.databinding.adapters.Converters.convertColorToDrawable(bindingsimpleParsegetColor7));
            this.bottomWrapper.setOnClickListener(mCallback30);
            this.ivCloud.setOnClickListener(mCallback34);
            this.layoutCoverContainer.setOnClickListener(mCallback32);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutFront, androidx.databinding.adapters.Converters.convertColorToDrawable(bindingsimpleParsegetColor1));
            this.layoutFront.setOnClickListener(mCallback31);
            this.tvTitle.setTextColor(bindingsimpleParsegetColor8);
            this.viewImage.setOnClickListener(mCallback33);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onBottomWrapperClickListener = mOnBottomWrapperClickListener;
        android.view.View.OnClickListener onIvCloudClickListener = mOnIvCloudClickListener;
        boolean onIvCloudClickListenerJavaLangObjectNull = false;
        boolean onBottomWrapperClickListenerJavaLangObjectNull = false;
        boolean onLayoutCoverContainerClickListenerJavaLangObjectNull = false;
        boolean onLayoutFrontClickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener onLayoutCoverContainerClickListener = mOnLayoutCoverContainerClickListener;
        android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;
        boolean onViewImageClickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener onLayoutFrontClickListener = mOnLayoutFrontClickListener;

        switch(sourceId) {
            case 4: {
                // Each case forwards only when a listener is stored, and a null listener drops the
                // click. For example, a tap on ivCloud arrives as id 5 and calls
                // onIvCloudClickListener if it is non-null.
                onViewImageClickListenerJavaLangObjectNull = (onViewImageClickListener) != (null);
                if (onViewImageClickListenerJavaLangObjectNull) {
                    onViewImageClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                onBottomWrapperClickListenerJavaLangObjectNull = (onBottomWrapperClickListener) != (null);
                if (onBottomWrapperClickListenerJavaLangObjectNull) {
                    onBottomWrapperClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                onIvCloudClickListenerJavaLangObjectNull = (onIvCloudClickListener) != (null);
                if (onIvCloudClickListenerJavaLangObjectNull) {
                    onIvCloudClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                onLayoutCoverContainerClickListenerJavaLangObjectNull = (onLayoutCoverContainerClickListener) != (null);
                if (onLayoutCoverContainerClickListenerJavaLangObjectNull) {
                    onLayoutCoverContainerClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                onLayoutFrontClickListenerJavaLangObjectNull = (onLayoutFrontClickListener) != (null);
                if (onLayoutFrontClickListenerJavaLangObjectNull) {
                    onLayoutFrontClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
