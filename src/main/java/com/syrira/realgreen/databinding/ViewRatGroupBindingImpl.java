/*
 * Concrete binding for view_rat_group whose root is the RadioGroup at slot 0. It keeps only a
 * dirty flag. Construction and invalidateAll set the flag and schedule a rebind, executeBindings
 * resets it, and hasPendingBindings reads it. No bound data changes the flag.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewRatGroupBindingImpl extends ViewRatGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 marks all bits dirty until the constructor's invalidateAll narrows the value to 1.
   */
  private long mDirtyFlags = -1L;

  public ViewRatGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // One slot holds the tagged root; no id table or includes add more.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }
  private ViewRatGroupBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0
        , (android.widget.RadioGroup) bindings[0]
        );
    // The tag was needed only for mapping, so it is cleared here.
    this.groupLayout.setTag(null);
    // Lets the binding be retrieved from the root view later.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same lock guards the read in hasPendingBindings and the reset in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to run executeBindings later instead of calling it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag completes the rebind, as nothing is bound.
      mDirtyFlags = 0;
    }
  }
}
