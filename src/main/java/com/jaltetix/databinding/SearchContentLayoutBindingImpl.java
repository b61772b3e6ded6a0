/*
 * Concrete binding for search_content_layout: it finds the layout's views, links the two included
 * layouts as child bindings and paints colours read from AppConfigModel. The static tables tell
 * mapBindings where each view and include lands in a nine-slot array, and the constructor unpacks
 * that array into the base fields. mDirtyFlags uses bit 0x1 for a progress-layout change, 0x2 for
 * a search-box change and 0x4 for a full invalidation. executeBindings reapplies the colours only
 * when 0x4 is set. It then always lets both children run their own bindings.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

public class SearchContentLayoutBindingImpl extends SearchContentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indices 0 to 8. The progress include sits under slot 0 (the root
        // FrameLayout) at slot 5, and the search box include sits under slot 1 (mboundView1) at
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_progress"},
            new int[] {5},
            new int[] {R.layout.layout_custom_progress});
        sIncludes.setIncludes(1, 
            new String[] {"search_box_layout"},
            new int[] {4},
            new int[] {R.layout.search_box_layout});
        // Views found only by id take the remaining slots 6, 7 and 8. Slots 2 and 3 are the two
        // result text views, located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blur_background, 6);
        sViewsWithIds.put(R.id.layout_root, 7);
        sViewsWithIds.put(R.id.search_recycle_view, 8);
    }
    /**
     * Inner LinearLayout in slot 1 that hosts the search box include. It has no public field but
     * is kept so its lookup tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SearchContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two cases in onFieldChange. Each cast must agree with
        // the slot numbers set up in the static block.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.jaltetix.databinding.LayoutCustomProgressBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jaltetix.databinding.SearchBoxLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
            , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[3]
            );
        // Registers the included binding as a child of this one so that its updates are tied to
        // this binding.
        setContainedBinding(this.customProgress);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that were used only to locate views during mapBindings.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.searchLayout);
        this.tvNoSearchResult.setTag(null);
        this.tvSearchResult.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first pass reads and applies the
        // colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Bits 0x1 and 0x2 are dropped, but 0x4 alone
                // makes executeBindings apply everything it handles.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their own bindings rerun on the next pass.
        searchLayout.invalidateAll();
        customProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or else if either child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (customProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
        customProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is customProgress and 1 is searchLayout. fieldId 0 is a change to the
        // whole nested binding, and only that case marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomProgress((com.jaltetix.databinding.LayoutCustomProgressBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayout((com.jaltetix.databinding.SearchBoxLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomProgress(com.jaltetix.databinding.LayoutCustomProgressBinding CustomProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.jaltetix.databinding.SearchBoxLayoutBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and leads to another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color1 = 0;
        int color8 = 0;
        int color8_40 = 0;

        // config colors are only re-read on a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
                color1 = com.jaltetix.bindingAdapters.AppConfigModel.getColor1();
                color8 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8();
                color8_40 = com.jaltetix.bindingAdapters.AppConfigModel.getColor8_40();
        }
        // Example: after invalidateAll dirtyFlags is 0x4, so the colours are read and applied.
        // After only a search-box change it is 0x2, so this block is skipped and the colours stay
        // as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            // color1 is wrapped as a drawable so it can be set as the root FrameLayout's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(color1));
            this.tvNoSearchResult.setTextColor(color8_40);
            this.tvSearchResult.setTextColor(color8);
        }
        // Children run after this binding's own view updates.
        executeBindingsOn(searchLayout);
        executeBindingsOn(customProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
