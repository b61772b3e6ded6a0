/*
 * Concrete binding for a single page item that routes the item container's clicks to the listener
 * variable and colors the page number text from AppConfigModel. Two dirty bits drive it: 0x1 marks
 * a new listener and 0x2 marks a full invalidation. executeBindings() takes and clears the bits,
 * and only when 0x2 is set does it attach the shared callback and apply getColor8(). Clicks come
 * back through _internalCallbackOnClick, which reads the listener field at click time, so a
 * listener set later works without the callback being attached again.
 */
package com.jaltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class SinglePageLayoutBindingImpl extends SinglePageLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold views found by id; slots 1 and 2 are not listed here, so mapBindings
        // finds them by their binding tags.
        sViewsWithIds.put(R.id.iv_small_page, 3);
        sViewsWithIds.put(R.id.layout_selected, 4);
    }
    /**
     * All bits are set at the start, so the first executeBindings() sees 0x2 and applies both the
     * click callback and the color.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single callback object made once per binding; it calls back into this class with source id
     * 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public SinglePageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SinglePageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            );
        // Drops the binding tags that mapBindings used to find these views, and setRootTag then
        // records this binding on the root.
        this.layoutItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPageNumber.setTag(null);
        setRootTag(root);
        // forwards clicks on the layout item to mOnLayoutItemClickListener
        mCallback63 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 38 is recognized, the same id the setter passes to notifyPropertyChanged; any
        // other id makes the method return false and is ignored.
        if (38 == variableId) {
            setOnLayoutItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnLayoutItemClickListener(@Nullable android.view.View.OnClickListener OnLayoutItemClickListener) {
        this.mOnLayoutItemClickListener = OnLayoutItemClickListener;
        synchronized(this) {
            // Sets only the listener bit; executeBindings acts on 0x2, so this alone leaves the
            // views untouched, and the new listener is read from the field on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // Schedules executeBindings, which will clear the 0x1 bit again.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are updated marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageNumberColor = 0;

        // Example: after invalidateAll() the flags are 0x2, so the color is read; after a listener
        // change alone they are 0x1, and pageNumberColor stays 0 and is never applied.
        if ((dirtyFlags & 0x2L) != 0) {
            pageNumberColor = AppConfigModel.getColor8();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The only place the container gets its click handler; the same callback object is set
            // again on each invalidation.
            this.layoutItem.setOnClickListener(mCallback63);
            this.tvPageNumber.setTextColor(pageNumberColor);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onLayoutItemClickListener = mOnLayoutItemClickListener;
        // The field is read once into a local, so the null check and the call use the same
        // reference even if the listener changes meanwhile; with a null listener a click does
        // nothing.
        boolean onLayoutItemClickListenerNotNull = (onLayoutItemClickListener) != (null);
        if (onLayoutItemClickListenerNotNull) {
            onLayoutItemClickListener.onClick(callbackArg_0);
        }
    }
}
