/*
 * Concrete binding for the notification center screen. The static tables tell mapBindings where
 * each view lands in a 10-slot array: slot 0 is the root RelativeLayout, slot 1 the included
 * toolbar binding, and slots 2 to 9 the views with ids. The private constructor casts each slot
 * into a parent field. The layout declares no variables, so the work is keeping a dirty bitmask
 * and passing invalidation, lifecycle and execution on to the toolbar binding.
 */
package com.syrira.realgreen.notificationcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.core.databinding.ToolbarBinding;
import com.syrira.realgreen.notificationcenter.BR;
import com.syrira.realgreen.notificationcenter.R;

public class  FragmentNotificationCenterBindingImpl extends FragmentNotificationCenterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 10 is the total slot count and must equal the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The toolbar include sits under view index 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {com.syrira.realgreen.core.R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.mark_all_panel lands in slot 2, which the constructor casts to FrameLayout for
    // markAllPanel; these numbers and the casts below must change together or construction fails
    // with a ClassCastException.
    sViewsWithIds.put(R.id.mark_all_panel, 2);
    sViewsWithIds.put(R.id.mark_all, 3);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.items, 5);
    sViewsWithIds.put(R.id.screen_message_empty, 6);
    sViewsWithIds.put(R.id.screen_message_error, 7);
    sViewsWithIds.put(R.id.retry, 8);
    sViewsWithIds.put(R.id.newItemContainer, 9);
  }

  // views
  private final android.widget.RelativeLayout rootLayout;

  public FragmentNotificationCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 1 observed field: the toolbar, handled as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.syrira.realgreen.core.view.ScreenMessageView) bindings[6]
        , (com.syrira.realgreen.core.view.ScreenMessageView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (com.syrira.realgreen.core.databinding.ToolbarBinding) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag; getDataBinder has already checked it before calling this constructor.
    this.rootLayout.setTag(null);
    // Registers the toolbar as a contained binding before invalidateAll passes the call on to it.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x2 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero mask keeps hasPendingBindings true until executeBindings zeroes it.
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
    // Pending work inside the included toolbar counts too, so a clean outer mask alone is not
    // enough.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables; every id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the included toolbar observes with the same lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.syrira.realgreen.core.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // Only the catch-all id 0 sets the toolbar bit; any specific property id returns false and
    // leaves the mask untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The mask is cleared under the lock before the toolbar runs, so a change that arrives
        // during execution sets it again and is kept.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
    flag mapping end*/
}
