package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;

public class ActivityHealthWalletInsuranceCardBindingImpl extends ActivityHealthWalletInsuranceCardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(28);
    sIncludes.setIncludes(0,
        new String[] {"tofu_toolbar"},
        new int[] {1},
        new int[] {R.layout.tofu_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_image, 2);
    sViewsWithIds.put(R.id.back_title, 3);
    sViewsWithIds.put(R.id.capture_back, 4);
    sViewsWithIds.put(R.id.capture_back2, 5);
    sViewsWithIds.put(R.id.capture_front, 6);
    sViewsWithIds.put(R.id.capture_front2, 7);
    sViewsWithIds.put(R.id.card, 8);
    sViewsWithIds.put(R.id.character_limit, 9);
    sViewsWithIds.put(R.id.container, 10);
    sViewsWithIds.put(R.id.delete_back, 11);
    sViewsWithIds.put(R.id.deleteButton, 12);
    sViewsWithIds.put(R.id.delete_front, 13);
    sViewsWithIds.put(R.id.front_image, 14);
    sViewsWithIds.put(R.id.front_title, 15);
    sViewsWithIds.put(R.id.no_image1, 16);
    sViewsWithIds.put(R.id.no_image2, 17);
    sViewsWithIds.put(R.id.overlay, 18);
    sViewsWithIds.put(R.id.separator, 19);
    sViewsWithIds.put(R.id.separator2, 20);
    sViewsWithIds.put(R.id.separator3, 21);
    sViewsWithIds.put(R.id.separator4, 22);
    sViewsWithIds.put(R.id.title, 23);
    sViewsWithIds.put(R.id.title_input, 24);
    sViewsWithIds.put(R.id.title_input_wrapper, 25);
    sViewsWithIds.put(R.id.updated, 26);
    sViewsWithIds.put(R.id.view_progress_bar, 27);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityHealthWalletInsuranceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityHealthWalletInsuranceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (com.google.android.material.textfield.TextInputEditText) bindings[24]
        , (com.google.android.material.textfield.TextInputLayout) bindings[25]
        , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ProgressBar) bindings[27]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
