/*
 * Concrete binding for the category selection layout that only locates views: it has no includes,
 * no observed fields and no expressions. The constructor maps the view tree into a seven-slot
 * array, with slot 0 as the root and slots 1 to 6 as the views listed in sViewsWithIds, and passes
 * the slots to the parent by position. The dirty-flag methods still follow the invalidate, check
 * and execute cycle, but executing only clears the flags.
 */
package com.syrira.realgreen.realage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;

public class ActivityRealageProgramCategorySelectionBindingImpl extends ActivityRealageProgramCategorySelectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  static {
    // There are no included layouts, so mapBindings gets null and the array holds no nested
    // binding slots.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.realageError, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.background_image, 3);
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.message, 5);
    sViewsWithIds.put(R.id.categoryList, 6);
  }

  public ActivityRealageProgramCategorySelectionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityRealageProgramCategorySelectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough here because there are no child bindings to track.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, since there are no expressions or nested bindings to run.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id gets true and nothing is stored.
    return true;
  }
}
