/*
 * Concrete binding for a list row. mapBindings collects the root ConstraintLayout and three views
 * by id into a four-slot array, and the constructor hands those views to the parent's fields. A
 * single dirty flag tracks whether a rebind is pending, since no variables are bound.
 */
package com.syrira.realgreen.benefits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.benefits.R;

public class BenefitsListItemBindingImpl extends BenefitsListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks every bit dirty until invalidateAll in the constructor sets it to exactly 0x1.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root view from slot 0, kept privately because this layout exposes no public field for it.
   */
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // logo, name and details go to slots 1, 2 and 3, and the root to slot 0, so the array needs
    // four entries.
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.details, 3);
  }

  public BenefitsListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BenefitsListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed out of array order to fit the parent's parameter order: slot 3 becomes
    // details, 1 logo and 2 name.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (ImageView) bindings[1], (AppCompatTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag string the mapper matched so that setRootTag can mark the root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Clearing the flags is the whole rebind, because no values are pushed to the views.
      mDirtyFlags = 0;
    }
  }
}
