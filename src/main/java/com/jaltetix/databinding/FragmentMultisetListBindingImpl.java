/*
 * Binds the multiset list layout. It maps the root frame, the included recycler layout and the
 * stub, paints the root with AppConfigModel color 3 on each full refresh, and keeps the included
 * recycler binding in step. mDirtyFlags, guarded by synchronized(this), uses 0x2 for the full
 * refresh requested by invalidateAll and 0x1 for a change in the include; executeBindings takes a
 * snapshot of it and clears it. No variables can be set.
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

public class FragmentMultisetListBindingImpl extends FragmentMultisetListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: the include sits directly in the root, which is slot 0, with its
    // binding in slot 1, and the stub is found by id in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
    new String[] {"recycler_layout"},
    new int[] {1},
    new int[] {R.layout.recycler_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_stub_no_magazine, 2);
  }

  public FragmentMultisetListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings resolves those three slots from the inflated tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMultisetListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the recycler include.
    super(bindingComponent, root, 1
        , (com.jaltetix.databinding.RecyclerLayoutBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
        );
    // Registering the include routes its changes to onFieldChange as field 0.
    setContainedBinding(this.recyclerLayout1);
    this.rootLayout.setTag(null);
    this.viewStubNoMagazine.setContainingBinding(this);
    setRootTag(root);
    // Requests the first full pass, which paints the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2; the include is invalidated on its own, so both refresh on the next pass.
        mDirtyFlags = 0x2L;
    }
    recyclerLayout1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding is still pending while the recycler include has changes it has not applied.
    if (recyclerLayout1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables; the value is not stored and the method returns true for
    // any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the include observes the same lifecycle.
    recyclerLayout1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecyclerLayout1((com.jaltetix.databinding.RecyclerLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerLayout1(RecyclerLayoutBinding RecyclerLayout1, int fieldId) {
    // A change to the whole include sets 0x1 and returns true; any other field id is ignored.
    if (fieldId == com.jaltetix.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing it under the lock keeps bits set during the pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int backgroundColor3 = 0;

    // Example: right after construction the flags are 0x2, so color 3 is read and set; after a
    // whole-include change they are 0x1, 0x1 & 0x2 is 0, and only the include runs.
    if ((dirtyFlags & 0x2L) != 0) {
          backgroundColor3 = AppConfigModel.getColor3();
    }
    if ((dirtyFlags & 0x2L) != 0) {
          androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor3));
    }
    // The include runs its own pending bindings on every pass.
    executeBindingsOn(recyclerLayout1);
    // The stub's binding exists only after the stub inflates.
    if (viewStubNoMagazine.getBinding() != null) {
      executeBindingsOn(viewStubNoMagazine.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): recyclerLayout1
      flag 1 (0x2L): null
  flag mapping end*/
}
