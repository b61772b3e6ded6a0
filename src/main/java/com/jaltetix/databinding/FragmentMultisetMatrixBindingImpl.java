/*
 * Binds the multiset matrix layout. It finds the root frame, the RecyclerView and the stub, sets
 * the root background from AppConfigModel color 1 on each full refresh, and runs the stub's
 * binding once the stub exists. With no includes and no observed fields, the whole state is one
 * dirty bit, 0x1, which invalidateAll sets and executeBindings clears under synchronized(this).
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

public class FragmentMultisetMatrixBindingImpl extends FragmentMultisetMatrixBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so sIncludes is null; the root is slot 0, and the
    // RecyclerView and the stub are found by id in slots 1 and 2.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_multiset, 1);
    sViewsWithIds.put(R.id.view_stub_no_magazine, 2);
  }

  public FragmentMultisetMatrixBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the three slots from the inflated tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMultisetMatrixBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
        );
    this.rootLayout.setTag(null);
    // Once the stub inflates, its binding is tied to this one so executeBindings can run it.
    this.viewStubNoMagazine.setContainingBinding(this);
    setRootTag(root);
    // Sets 0x1 so the first pass paints the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit, so assigning it is the same as marking everything dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // No child bindings exist, so the flags alone decide whether anything is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables; nothing is stored and the method returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // There are no observed fields, so every field change is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset share one lock, so a bit set at the same time is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int backgroundColor1 = 0;

    // Example: the constructor leaves 0x1, so the first pass reads color 1 and paints the root; a
    // later pass with no bits set changes nothing here.
    if ((dirtyFlags & 0x1L) != 0) {
          backgroundColor1 = AppConfigModel.getColor1();
    }
    if ((dirtyFlags & 0x1L) != 0) {
          androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor1));
    }
    // Until the stub inflates, getBinding returns null and no stub binding runs.
    if (viewStubNoMagazine.getBinding() != null) {
      executeBindingsOn(viewStubNoMagazine.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
