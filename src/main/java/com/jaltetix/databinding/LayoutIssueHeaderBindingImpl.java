/*
 * Concrete binding for layout_issue_header that pushes colors and click listeners into its views.
 * Each setter sets a bit in mDirtyFlags and calls requestRebind. executeBindings later takes the
 * bits under the lock, updates only the views whose bits are set, and then runs the bindings of
 * the two included layouts. Colors from AppConfigModel are read only on a full invalidation, which
 * the constructor triggers once. The cover image click goes through mCallback43, which looks up
 * the current listener at click time.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.bindingAdapters.AppConfigModel;

/**
 * It implements the callback Listener so that mCallback43 can route clicks back into
 * _internalCallbackOnClick.
 */
public class LayoutIssueHeaderBindingImpl extends LayoutIssueHeaderBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Both includes sit inside the view in slot 0 and fill slots
        // 3 and 4, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_magazine_text_info", "layout_read_subscribe"},
            new int[] {3, 4},
            new int[] {com.jaltetix.R.layout.layout_magazine_text_info,
                com.jaltetix.R.layout.layout_read_subscribe});
        // Null means no view is looked up through its android id; every bound view here is found
        // by its binding tag.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public LayoutIssueHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the five-slot array, using the includes table, before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutIssueHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is layoutMagazineTextInfo and field 1
        // is layoutReadSubscribe, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.jaltetix.databinding.LayoutMagazineTextInfoBinding) bindings[3]
            , (com.jaltetix.databinding.LayoutReadSubscribeBinding) bindings[4]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            , (com.jaltetix.customview.StrictTouchImageView) bindings[1]
            );
        // Clears the marker tag that mapBindings used to find the view.
        this.layoutMagazineInfo.setTag(null);
        // Registers both includes as children, so a rebind either one requests is routed through
        // this binding.
        setContainedBinding(this.layoutMagazineTextInfo);
        setContainedBinding(this.layoutReadSubscribe);
        this.tvOtherIssues.setTag(null);
        this.viewImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        // Forces the first full pass, which applies the colors and the image click proxy.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed. 0x20 alone already updates every view,
                // including those behind bits 0x8 and 0x10, because their masks 0x28 and 0x30 both
                // contain 0x20.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        layoutMagazineTextInfo.invalidateAll();
        layoutReadSubscribe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs their bindings
        // too.
        if (layoutMagazineTextInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutReadSubscribe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52, 7 and 10 are the property ids each setter passes to notifyPropertyChanged. Any other
        // id returns false. A value that is not a View.OnClickListener makes the cast throw
        // ClassCastException.
        if (52 == variableId) {
            setOnViewImageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setOnBtnReadClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setOnBtnSubscribeClickListener((android.view.View.OnClickListener) variable);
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
            // executeBindings never tests bit 0x4. The proxy reads mOnViewImageClickListener when
            // a click happens, so a new listener takes effect without touching the view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setOnBtnReadClickListener(@Nullable android.view.View.OnClickListener OnBtnReadClickListener) {
        this.mOnBtnReadClickListener = OnBtnReadClickListener;
        synchronized(this) {
            // Bit 0x8 makes the next pass hand this listener to layoutReadSubscribe.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnBtnSubscribeClickListener(@Nullable android.view.View.OnClickListener OnBtnSubscribeClickListener) {
        this.mOnBtnSubscribeClickListener = OnBtnSubscribeClickListener;
        synchronized(this) {
            // Bit 0x10 is matched by the mask 0x30 in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so that they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMagazineTextInfo.setLifecycleOwner(lifecycleOwner);
        layoutReadSubscribe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; false ignores the change. Ids other than 0 and 1 are
        // never registered.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMagazineTextInfo((com.jaltetix.databinding.LayoutMagazineTextInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutReadSubscribe((com.jaltetix.databinding.LayoutReadSubscribeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMagazineTextInfo(com.jaltetix.databinding.LayoutMagazineTextInfoBinding LayoutMagazineTextInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1; any other field id reports no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutReadSubscribe(com.jaltetix.databinding.LayoutReadSubscribeBinding LayoutReadSubscribe, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called while bindings run
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each listener is read into a local once, so every update in this pass sees the same
        // value.
        android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;
        android.view.View.OnClickListener onBtnReadClickListener = mOnBtnReadClickListener;
        android.view.View.OnClickListener onBtnSubscribeClickListener = mOnBtnSubscribeClickListener;
        int colorFuture3 = 0;
        int colorFuture2 = 0;
        int colorFuture1 = 0;
        int colorFuture0 = 0;


        // Example: after only setOnBtnReadClickListener, dirtyFlags is 0x8. 0x8 & 0x20 is 0, so
        // the colors are not reread. 0x8 & 0x28 is 0x8, so only the read listener is pushed.
        if ((dirtyFlags & 0x20L) != 0) {

                // read AppConfigModel.getColor1()
                colorFuture1 = AppConfigModel.getColor1();
                // read AppConfigModel.getColor8()
                colorFuture0 = AppConfigModel.getColor8();
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read AppConfigModel.getColor1()
            colorFuture3 = colorFuture1;
            // read AppConfigModel.getColor8()
            colorFuture2 = colorFuture0;

            // The info row background comes from getColor1, and the other-issues label text color
            // comes from getColor8.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutMagazineInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFuture3));
            this.tvOtherIssues.setTextColor(colorFuture2);
            // The proxy is attached only on a full pass, since mCallback43 never changes.
            this.viewImage.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutReadSubscribe.setOnBtnReadClickListener(onBtnReadClickListener);
        }
        // 0x30 is bit 0x10 plus the full-pass bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutReadSubscribe.setOnBtnSubscribeClickListener(onBtnSubscribeClickListener);
        }
        // Runs on every pass whatever the flags, so changes pending inside the includes are
        // applied too.
        executeBindingsOn(layoutMagazineTextInfo);
        executeBindingsOn(layoutReadSubscribe);
    }
    /**
     * sourceId is not checked, because mCallback43 is the only proxy. The listener is read at
     * click time, and with none set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onViewImageClickListener != null
        boolean onViewImageClickListenerJavaLangObjectNull = false;
        // onViewImageClickListener
        android.view.View.OnClickListener onViewImageClickListener = mOnViewImageClickListener;



        onViewImageClickListenerJavaLangObjectNull = (onViewImageClickListener) != (null);
        if (onViewImageClickListenerJavaLangObjectNull) {



            onViewImageClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMagazineTextInfo
        flag 1 (0x2L): layoutReadSubscribe
        flag 2 (0x4L): onViewImageClickListener
        flag 3 (0x8L): onBtnReadClickListener
        flag 4 (0x10L): onBtnSubscribeClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
