/*
 * Concrete binding for the health-wallet layout, whose root is a LinearLayoutCompat. It maps the
 * view tree into five slots, passes them to the abstract parent, registers the included toolbar as
 * its single observed field, and starts with a full invalidation. Dirty bits in mDirtyFlags decide
 * whether work is pending. executeBindings clears those bits and forwards the work to the toolbar
 * binding, because there are no data variables to bind.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public class ActivityHealthWalletBindingImpl extends ActivityHealthWalletBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the toolbar binding, and 2 to 4 the views mapped by id.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"tofu_toolbar"},
        new int[] {1},
        new int[] {R.layout.tofu_toolbar});
    // Id lookups fill slots 2, 3 and 4, and the constructor casts each slot to a fixed type, so
    // changing a view's type in the layout means changing the cast too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.view_progress_bar, 4);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public ActivityHealthWalletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityHealthWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order: linearLayout2 from slot 2, recycler from
    // 3, toolbar from 1 and the progress bar from 4.
    super(bindingComponent, root, 1
        , (LinearLayoutCompat) bindings[2]
        , (RecyclerView) bindings[3]
        , (TofuToolbarBinding) bindings[1]
        , (ProgressBar) bindings[4]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Sets the invalidate-all bit and requests a rebind, so the first binding pass is scheduled
    // during construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent with a dirty toolbar still reports true.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; any id and value give true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((TofuToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Example: a BR._all notice from the toolbar turns flags 0x0 into 0x1 and returns true, while
   * any other id returns false and leaves the flags at 0x0.
   */
  private boolean onChangeToolbar(TofuToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are reset before the toolbar runs, so changes raised during that run mark new
      // work.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
