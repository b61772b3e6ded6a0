/*
 * Wires a page-navigation toolbar's four image buttons to a listener that can be replaced at any
 * time. The constructor maps the views, builds one click wrapper per button with source ids 1 to
 * 4, and marks the layout dirty. The first executeBindings pass attaches those wrappers. Each
 * click then returns through _internalCallbackOnClick, which reads the listener field at that
 * moment. mDirtyFlags, read and written under synchronized(this), records what still needs
 * binding.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

/**
 * Each of the four buttons calls its method on the current navigatePageToolbarListener.
 */
public class NavigatePageToolbarLayoutBindingImpl extends NavigatePageToolbarLayoutBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag. Each is keyed to its
        // slot in the bindings array: the page number text goes to slot 5 and the page count text
        // to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_number, 5);
        sViewsWithIds.put(R.id.page_count, 6);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree and fills an array of 7 slots. Slots 5 and 6 come from the
     * id table above, and the buttons at slots 1 to 4 are located by their binding tags. The
     * private constructor receives that array.
     */
    public NavigatePageToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NavigatePageToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each button.
        this.firstPageBtn.setTag(null);
        this.prevPageBtn.setTag(null);
        this.nextPageBtn.setTag(null);
        this.lastPageBtn.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback90 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        mCallback92 = new com.jaltetix.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.jaltetix.generated.callback.OnClickListener(this, 4);
        // Runs after all four wrappers exist, because the rebind it schedules attaches them to the
        // buttons.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with just bit 0x2, the bit that attaches the click
     * wrappers, and schedules a rebind. Example: after construction the flags are 0x2. Setting a
     * listener ORs in 0x1, giving 0x3. The next executeBindings sees bit 0x2 and attaches all four
     * wrappers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, from invalidateAll or the setter until executeBindings takes
     * and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the toolbar listener, belongs to this layout. Any other id returns false
     * and stores nothing. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setNavigatePageToolbarListener((com.jaltetix.interfaces.OnNavigatePageToolbarListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1, notifies observers of property 1 and schedules a rebind.
     * executeBindings never tests bit 0x1, so that pass changes no views; the new listener takes
     * effect on the next click because clicks read the field directly. Passing null makes every
     * button ignore clicks.
     */
    @Override
    public void setNavigatePageToolbarListener(@Nullable com.jaltetix.interfaces.OnNavigatePageToolbarListener NavigatePageToolbarListener) {
        this.mNavigatePageToolbarListener = NavigatePageToolbarListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step. A setter that runs while this pass is under
     * way sets its bit again and is handled in the following pass. The wrappers are attached only
     * when bit 0x2 is present, which is after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstPageBtn.setOnClickListener(mCallback90);
            this.lastPageBtn.setOnClickListener(mCallback93);
            this.nextPageBtn.setOnClickListener(mCallback92);
            this.prevPageBtn.setOnClickListener(mCallback91);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each wrapper received in the constructor; an id outside 1 to
        // 4 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // navigatePageToolbarListener
                com.jaltetix.interfaces.OnNavigatePageToolbarListener navigatePageToolbarListener = mNavigatePageToolbarListener;
                // navigatePageToolbarListener != null
                boolean navigatePageToolbarListenerJavaLangObjectNull = (navigatePageToolbarListener) != (null);
                // The field is copied to a local once, so the null check and the call use the same
                // listener even if a setter replaces it in between. With no listener the click is
                // dropped.
                if (navigatePageToolbarListenerJavaLangObjectNull) {

                    navigatePageToolbarListener.onFirstPage();
                }
                break;
            }
            case 2: {
                // navigatePageToolbarListener
                com.jaltetix.interfaces.OnNavigatePageToolbarListener navigatePageToolbarListener = mNavigatePageToolbarListener;
                // navigatePageToolbarListener != null
                boolean navigatePageToolbarListenerJavaLangObjectNull = (navigatePageToolbarListener) != (null);
                if (navigatePageToolbarListenerJavaLangObjectNull) {

                    navigatePageToolbarListener.onPreviousPage();
                }
                break;
            }
            case 3: {
                // navigatePageToolbarListener
                com.jaltetix.interfaces.OnNavigatePageToolbarListener navigatePageToolbarListener = mNavigatePageToolbarListener;
                // navigatePageToolbarListener != null
                boolean navigatePageToolbarListenerJavaLangObjectNull = (navigatePageToolbarListener) != (null);
                if (navigatePageToolbarListenerJavaLangObjectNull) {

                    navigatePageToolbarListener.onNextPage();
                }
                break;
            }
            case 4: {
                // navigatePageToolbarListener
                com.jaltetix.interfaces.OnNavigatePageToolbarListener navigatePageToolbarListener = mNavigatePageToolbarListener;
                // navigatePageToolbarListener != null
                boolean navigatePageToolbarListenerJavaLangObjectNull = (navigatePageToolbarListener) != (null);
                if (navigatePageToolbarListenerJavaLangObjectNull) {

                    navigatePageToolbarListener.onLastPage();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): navigatePageToolbarListener
        flag 1 (0x2L): null
    flag mapping end*/
}
