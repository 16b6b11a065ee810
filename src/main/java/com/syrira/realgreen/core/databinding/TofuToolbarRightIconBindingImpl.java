/*
 * Binds the tofu_toolbar_right_icon layout, which has no variables or expressions. The constructor
 * maps the layout's views into an array, hands them to the parent class and marks the binding
 * dirty. executeBindings then only clears that mark, so a rebind never writes to a view.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

public class TofuToolbarRightIconBindingImpl extends TofuToolbarRightIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The array slot for each view with an id: title goes to 1 and icon to 2, and slot 0 holds the
    // root toolbar.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.icon, 2);
  }

  /**
   * All bits are set at first, so the binding counts as pending until its first executeBindings.
   * invalidateAll then narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public TofuToolbarRightIconBindingImpl(
      @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 3 is the array size: the root plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TofuToolbarRightIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in the parent constructor's parameter order: icon from 2, title from 1,
    // toolbar from 0.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
        );
    // The root's tag is cleared before setRootTag ties the root view to this binding.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit used, because there are no variables with bits of their own.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The result is true from construction or invalidateAll until executeBindings resets the
      // flags to 0.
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
    // Accepts any variableId and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags under the lock makes hasPendingBindings return false afterward.
      mDirtyFlags = 0;
    }
  }
}
