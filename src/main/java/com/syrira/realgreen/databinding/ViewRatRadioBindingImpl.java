/*
 * Concrete binding for view_rat_radio, whose root and only mapped view is a MaterialRadioButton in
 * slot 0. The parent class declares no view fields, so this class keeps the button in a private
 * field. A dirty flag is set on construction and by invalidateAll, cleared by executeBindings, and
 * reported by hasPendingBindings. No variable or observed field ever sets it.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewRatRadioBindingImpl extends ViewRatRadioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Kept privately because the parent class has no field for it. Outside code must use getRoot()
   * and cast the result.
   */
  @NonNull
  private final com.google.android.material.radiobutton.MaterialRadioButton mboundView0;
  /**
   * Starting at -1 makes every bit dirty until the constructor's invalidateAll leaves only bit 0.
   */
  private long mDirtyFlags = -1L;

  public ViewRatRadioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Fills one slot from the tagged root; there is no id table.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }
  private ViewRatRadioBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Only the root is passed up, since the parent constructor takes no views.
    super(bindingComponent, view, 0
        );
    this.mboundView0 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[0];
    // Clears the lookup tag after mapping has consumed it.
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Same lock as hasPendingBindings' read and executeBindings' reset.
        mDirtyFlags = 0x1L;
    }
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
      // Clears the flag only; nothing is bound to the button.
      mDirtyFlags = 0;
    }
  }
}
