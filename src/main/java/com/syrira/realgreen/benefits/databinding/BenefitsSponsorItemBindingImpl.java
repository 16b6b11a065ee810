/*
 * Concrete binding for a sponsor card. mapBindings places the root at slot 0, used as
 * cardContainer, and the category image and name text at slots 1 and 2. One dirty flag records
 * whether a rebind is pending; no variables or observable fields are bound.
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

public class BenefitsSponsorItemBindingImpl extends BenefitsSponsorItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Begins at -1 so all bits are dirty until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Two id lookups plus the root at slot 0 give the array size of 3 used below.
    sViewsWithIds.put(R.id.category_image, 1);
    sViewsWithIds.put(R.id.category_name_text, 2);
  }

  public BenefitsSponsorItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BenefitsSponsorItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and doubles as cardContainer, so unlike the list item binding this class
    // needs no private root field.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (AppCompatTextView) bindings[2]);
    // Removes the layout tag string that was checked during mapping, before setRootTag marks the
    // root with this binding.
    this.cardContainer.setTag(null);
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
    // Only the flags reset here, because there is nothing to push into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
