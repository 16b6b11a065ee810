/*
 * Binds the tofu_toolbar_text_action layout, whose only bound view is its root toolbar and which
 * has no variables. The constructor maps that one view, hands it to the parent class and marks the
 * binding dirty. executeBindings then only clears the mark.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TofuToolbarTextActionBindingImpl extends TofuToolbarTextActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view other than the root is looked up by id, so the map is null.
    sViewsWithIds = null;
  }

  /**
   * Every bit starts set, so the binding is pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public TofuToolbarTextActionBindingImpl(
      @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // An array of size 1 holds only the root toolbar, in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private TofuToolbarTextActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
        );
    // The root's tag is cleared, and setRootTag then ties the toolbar to this binding.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag bit, because there are no variables.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The result is true from construction or invalidateAll until executeBindings resets the
      // flags.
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
      // Clearing the flags under the lock is the entire bind step.
      mDirtyFlags = 0;
    }
  }
}
