/*
 * Binds the tofu_toolbar_right_text layout, which has no variables or expressions. The constructor
 * maps four views into an array, hands them to the parent class and marks the binding dirty.
 * executeBindings only clears that mark, so a rebind never writes to a view.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

public class TofuToolbarRightTextBindingImpl extends TofuToolbarRightTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageButton, 1);
    sViewsWithIds.put(R.id.textButton, 2);
    // The array slots: imageButton goes to 1, textButton to 2 and toolbarTextView to 3, while the
    // root toolbar takes slot 0.
    sViewsWithIds.put(R.id.toolbarTextView, 3);
  }

  /**
   * Every bit starts set, so the binding is pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public TofuToolbarRightTextBindingImpl(
      @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 4 is the array size: the root plus the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TofuToolbarRightTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to match the parent constructor: imageButton 1, textButton 2,
    // toolbar 0, toolbarTextView 3.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The root's tag is cleared, and setRootTag then ties the root view to this binding.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag bit, because no variables need bits of their own.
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
      // Clearing the flags under the lock is the whole bind step; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
