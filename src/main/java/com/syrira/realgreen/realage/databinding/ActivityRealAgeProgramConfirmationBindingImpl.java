/*
 * Concrete binding for the program confirmation layout: it locates the layout's views once, links
 * the included toolbar binding to itself, and has no binding expressions of its own. Construction
 * maps the view tree into a six-slot array and passes those slots to the parent constructor by
 * position. Slot 0 is the root, slot 1 the toolbar include, and slots 2 to 5 the views with ids. A
 * dirty-flag word tracks pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar binding, so the two behave as one unit.
 */
package com.syrira.realgreen.realage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.realage.BR;
import com.syrira.realgreen.realage.R;

public class ActivityRealAgeProgramConfirmationBindingImpl extends ActivityRealAgeProgramConfirmationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  static {
    // Six slots match the array size given to mapBindings. The include declared on slot 0 (the
    // root) puts the toolbar binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"tofu_toolbar"},
        new int[] {1},
        new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categoryImage, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.message, 4);
    sViewsWithIds.put(R.id.confirmationButton, 5);
  }

  public ActivityRealAgeProgramConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityRealAgeProgramConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the local field count, giving one observed slot (id 0), which onFieldChange routes
    // to the toolbar.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings has already located the root, so its plain tag is cleared; setRootTag below then
    // attaches this binding to the root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit above the toolbar's 0x1 and marks this binding itself for a full rebind.
        mDirtyFlags = 0x2L;
    }
    // The nested toolbar is invalidated too, so a full refresh also covers its views.
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either this binding or the included toolbar still has some; for
    // example, flags 0 with a pending toolbar still gives true.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(TofuToolbarBinding ToolBar, int fieldId) {
    // Only a change to all of the toolbar's fields sets 0x1 and returns true; any other field id
    // is ignored and returns false.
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
        // Flags are cleared under the lock before the toolbar runs. A change flagged after this
        // point stays set as new pending work.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is answered with true and nothing is stored.
    return true;
  }
  /* flag mapping
      flag 0 (0x1L): toolBar
    flag mapping end*/
}
