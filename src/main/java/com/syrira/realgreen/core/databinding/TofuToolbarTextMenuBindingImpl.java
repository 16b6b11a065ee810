/*
 * Binds the tofu_toolbar_text_menu layout, which has no variables or expressions. The constructor
 * maps three views into an array, hands them to the parent class and marks the binding dirty.
 * executeBindings only clears that mark, so the toolbar, the title and saveBtn are never written
 * by a rebind.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

public class TofuToolbarTextMenuBindingImpl extends TofuToolbarTextMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarTextView, 1);
    // The array slots: toolbarTextView goes to 1 and saveBtn to 2, and the root Toolbar takes slot
    // 0.
    sViewsWithIds.put(R.id.saveBtn, 2);
  }

  /**
   * Every bit starts set, so the binding is pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public TofuToolbarTextMenuBindingImpl(
      @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 3 is the array size: the root plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TofuToolbarTextMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered for the parent constructor: saveBtn 2, toolbar 0, toolbarTextView 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // The root's tag is cleared before setRootTag ties the root view to this binding.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit, because no variables need bits of their own.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The result is true from construction or invalidateAll until executeBindings sets the flags
      // to 0.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No local field ids exist, so every change report returns false.
      switch (localFieldId) {
        default: {
          return false;
        }
      }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and keeps no value.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags under the lock makes hasPendingBindings false; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
