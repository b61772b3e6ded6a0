/*
 * Binds the webview layout and paints three of its views from AppConfigModel colors: the
 * backgrounds of the root popupDialog and of htmlContainer, and the text of toolbarTitle. There
 * are no variables or observed fields, so only invalidateAll sets its single dirty bit, and the
 * constructor calls it. executeBindings reads the colors once for each invalidation.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class WebviewLayoutBindingImpl extends WebviewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views that are found by id but not changed here. Slots 0 to 2 hold the
        // root, htmlContainer and toolbarTitle, which get colored, so the array has 7 entries.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.close_view, 4);
        sViewsWithIds.put(R.id.html_webview, 5);
        sViewsWithIds.put(R.id.html_progressBar, 6);
    }

    public WebviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
            );
        // Tags are cleared on the three views that executeBindings colors, and setRootTag then
        // stores this binding on root.
        this.htmlContainer.setTag(null);
        this.popupDialog.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so an invalidateAll that arrives
            // during binding sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color8 = 0;
        int color1 = 0;
        int color1_50 = 0;

        // Both blocks test the same bit. The colors are read from AppConfigModel only while an
        // invalidation is pending, so a later change there shows on screen only after another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                    color1 = AppConfigModel.getColor1();
                    color1_50 = AppConfigModel.getColor1_50();
                    color8 = AppConfigModel.getColor8();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // color1_50 becomes a ColorDrawable for htmlContainer, and color1 becomes one for the
            // root popupDialog.
            ViewBindingAdapter.setBackground(this.htmlContainer, Converters.convertColorToDrawable(color1_50));
            ViewBindingAdapter.setBackground(this.popupDialog, Converters.convertColorToDrawable(color1));
            this.toolbarTitle.setTextColor(color8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
