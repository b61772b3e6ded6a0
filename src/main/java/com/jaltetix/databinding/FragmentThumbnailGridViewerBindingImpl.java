/*
 * Binds a page-viewer header: a clickable header image area, left and right page image views, and
 * two page-number labels colored from static AppConfigModel getters. Three click listeners arrive
 * through setVariable or the typed setters and are stored in fields. Each of the three views gets
 * a fixed callback object tagged with source id 1, 2 or 3. _internalCallbackOnClick routes a click
 * by that id to whichever listener is stored at click time. A dirty-flag word guarded by the
 * instance lock records changes; executeBindings snapshots and clears it, and only the
 * invalidate-all bit 0x8 causes the color and click-callback writes.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class FragmentThumbnailGridViewerBindingImpl extends FragmentThumbnailGridViewerBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots in the bindings array:
        // header goes to slot 6 and anchor to slot 7, after the tagged slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.anchor, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback wraps this binding with a source id set in the constructor (mCallback21 is 1,
     * mCallback22 is 2, mCallback23 is 3), and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentThumbnailGridViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array, one slot per bound view, so the slot
        // numbers in sViewsWithIds and in the private constructor's casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentThumbnailGridViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags removes the markers mapBindings used to locate the tagged views,
        // leaving each view's tag free.
        this.headerImageLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageLeft.setTag(null);
        this.pageRight.setTag(null);
        this.tvPageNumberHeader.setTag(null);
        this.tvPageNumberLeft.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.jaltetix.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag word with just 0x8 and schedules the first pass,
        // which installs the callbacks and colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, because executeBindings acts on no other
                // bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x4 right after
            // setOnPageLeftClickListener, until the next executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 42, 20 and 41 are the same values the matching setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false, and a value of
        // another type fails at the cast.
        if (42 == variableId) {
            setOnPageRightClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setOnHeaderImageLayoutClickListener((android.view.View.OnClickListener) variable);
        }
        else if (41 == variableId) {
            setOnPageLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnPageRightClickListener(@Nullable android.view.View.OnClickListener OnPageRightClickListener) {
        // No view is touched here: the right page's callback reads this field when clicked, so a
        // new listener takes effect on the next click even though executeBindings does nothing for
        // bit 0x1 alone.
        this.mOnPageRightClickListener = OnPageRightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setOnHeaderImageLayoutClickListener(@Nullable android.view.View.OnClickListener OnHeaderImageLayoutClickListener) {
        this.mOnHeaderImageLayoutClickListener = OnHeaderImageLayoutClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnPageLeftClickListener(@Nullable android.view.View.OnClickListener OnPageLeftClickListener) {
        this.mOnPageLeftClickListener = OnPageLeftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is snapshotted and cleared under the lock, so a setter running while views
            // are updated sets a fresh bit that a later pass still sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onPageRightClickListener = mOnPageRightClickListener;
        android.view.View.OnClickListener onHeaderImageLayoutClickListener = mOnHeaderImageLayoutClickListener;
        android.view.View.OnClickListener onPageLeftClickListener = mOnPageLeftClickListener;
        int color8_5 = 0;
        int color1 = 0;
        int color8 = 0;

        // Colors are read only on a full invalidate. For example, flags of 0x4 alone give 0x4 &
        // 0x8 = 0, so AppConfigModel is not read and the colors stay as last applied.
        if ((dirtyFlags & 0x8L) != 0) {
                    // read AppConfigModel.getColor1()
                    color1 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
                    // read AppConfigModel.getColor8()
                    color8 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8();
                    // read AppConfigModel.getColor8_5()
                    color8_5 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8_5();
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.headerImageLayout.setOnClickListener(mCallback21);
            // convertColorToDrawable turns the int color into a drawable for the root's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(color1));
            this.pageLeft.setOnClickListener(mCallback22);
            this.pageRight.setOnClickListener(mCallback23);
            // The header label uses color8_5, while the left label uses color8.
            this.tvPageNumberHeader.setTextColor(color8_5);
            this.tvPageNumberLeft.setTextColor(color8);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onPageLeftClickListener != null;
        boolean onPageLeftClickListenerJavaLangObjectNull = false;
        // onPageLeftClickListener
        android.view.View.OnClickListener onPageLeftClickListener = mOnPageLeftClickListener;
        // onHeaderImageLayoutClickListener != null;
        boolean onHeaderImageLayoutClickListenerJavaLangObjectNull = false;
        // onPageRightClickListener;
        android.view.View.OnClickListener onPageRightClickListener = mOnPageRightClickListener;
        // onHeaderImageLayoutClickListener
        android.view.View.OnClickListener onHeaderImageLayoutClickListener = mOnHeaderImageLayoutClickListener;
        // onPageRightClickListener != null
        boolean onPageRightClickListenerJavaLangObjectNull = false;



        // The listeners are read into locals once, then the source id picks one: 1 is the header
        // area, 2 the left page, 3 the right page. A null listener makes the click do nothing, as
        // does any other id.
        switch(sourceId) {
            case 1: {
                // onHeaderImageLayoutClickListener != null
                onHeaderImageLayoutClickListenerJavaLangObjectNull = (onHeaderImageLayoutClickListener) != (null);
                if (onHeaderImageLayoutClickListenerJavaLangObjectNull) {

                    onHeaderImageLayoutClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onPageLeftClickListener != null
                onPageLeftClickListenerJavaLangObjectNull = (onPageLeftClickListener) != (null);
                if (onPageLeftClickListenerJavaLangObjectNull) {

                    onPageLeftClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onPageRightClickListener != null
                onPageRightClickListenerJavaLangObjectNull = (onPageRightClickListener) != (null);
                if (onPageRightClickListenerJavaLangObjectNull) {

                    onPageRightClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onPageRightClickListener
        flag 1 (0x2L): onHeaderImageLayoutClickListener
        flag 2 (0x4L): onPageLeftClickListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
