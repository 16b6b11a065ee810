/*
 * Concrete binding for view_onboarding_text, built from an array of root views: the first root
 * becomes the binding root, and mapped slot 0 becomes the text view. It keeps one dirty flag. The
 * constructor and invalidateAll set it and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. No variable or observed field ever changes
 * it.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOnboardingTextBindingImpl extends ViewOnboardingTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, so every bit reads dirty until the constructor's invalidateAll narrows it to bit
   * 0.
   */
  private long mDirtyFlags = -1L;

  public ViewOnboardingTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Walks the roots and collects tagged views into a one-slot array; with no includes and no id
    // table, tags are the only way views are found.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  private ViewOnboardingTextBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    // Clears the lookup tag that mapping relied on, leaving the view's tag unused once the binding
    // exists.
    this.text.setTag(null);
    // Tags the roots with this binding so the binding can later be looked up from its views.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the same lock that hasPendingBindings and executeBindings use, so none of them
    // sees a half-done update.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock; it schedules executeBindings rather than running it immediately.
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
      // Only clears the flag: nothing is bound, so a rebind writes nothing to the view.
      mDirtyFlags = 0;
    }
  }
}
