package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(22);
    sIncludes.setIncludes(0,
        new String[] {"tofu_toolbar"},
        new int[] {1},
        new int[] {R.layout.tofu_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.birth_date_container, 2);
    sViewsWithIds.put(R.id.country_layout, 3);
    sViewsWithIds.put(R.id.country_name, 4);
    sViewsWithIds.put(R.id.country_text, 5);
    sViewsWithIds.put(R.id.delete_account, 6);
    sViewsWithIds.put(R.id.dropdown_layout, 7);
    sViewsWithIds.put(R.id.edit_text_birth_date, 8);
    sViewsWithIds.put(R.id.edit_text_email_address, 9);
    sViewsWithIds.put(R.id.edit_text_first_name, 10);
    sViewsWithIds.put(R.id.edit_text_last_name, 11);
    sViewsWithIds.put(R.id.edit_text_zip_code, 12);
    sViewsWithIds.put(R.id.email_container, 13);
    sViewsWithIds.put(R.id.first_name_container, 14);
    sViewsWithIds.put(R.id.gender_dropdown, 15);
    sViewsWithIds.put(R.id.last_name_container, 16);
    sViewsWithIds.put(R.id.link_reset_password, 17);
    sViewsWithIds.put(R.id.market_layout, 18);
    sViewsWithIds.put(R.id.market_text, 19);
    sViewsWithIds.put(R.id.version, 20);
    sViewsWithIds.put(R.id.zip_code_container, 21);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (android.widget.AutoCompleteTextView) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.actionBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (actionBar.hasPendingBindings()) {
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
    this.actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeActionBar(com.syrira.realgreen.core.databinding.TofuToolbarBinding ActionBar, int fieldId) {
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
    executeBindingsOn(actionBar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionBar
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
