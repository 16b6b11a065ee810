/*
 * Concrete binding for view_radio_question with two mapped views: the LinearLayout root, held
 * privately, and the radio button found by its id. The constructor maps both, clears the root's
 * lookup tag, links the root back to the binding and marks it dirty. The dirty flag is then
 * cleared by executeBindings and read by hasPendingBindings. No variables or observed fields
 * affect it.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public class ViewRadioQuestionBindingImpl extends ViewRadioQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // The radio button sits at binding index 1; the root layout is index 0
  static {
    sViewsWithIds = new SparseIntArray();
    // Views listed here are found by id rather than by a binding tag, which is how the radio
    // button is located.
    sViewsWithIds.put(R.id.radio, 1);
  }
  /**
   * Kept private because the parent class publishes only the radio button.
   */
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ViewRadioQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // The slot count 2 must cover the highest index in the id table; with a count of 1 the radio's
    // slot would not exist.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }
  private ViewRadioQuestionBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0
        , (android.widget.RadioButton) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared, because the radio was found by id and needed no tag.
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Locked so this write is consistent with the read in hasPendingBindings and the reset in
        // executeBindings.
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
      // Nothing is bound to either view, so clearing the flag is all that happens.
      mDirtyFlags = 0;
    }
  }
}
