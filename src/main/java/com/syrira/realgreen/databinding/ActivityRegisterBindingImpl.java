package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(20);
    sIncludes.setIncludes(0,
        new String[] {"tofu_toolbar"},
        new int[] {1},
        new int[] {R.layout.tofu_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accept_term_and_conditions, 2);
    sViewsWithIds.put(R.id.actionButton, 3);
    sViewsWithIds.put(R.id.birth_date_container, 4);
    sViewsWithIds.put(R.id.edit_text_birth_date, 5);
    sViewsWithIds.put(R.id.edit_text_email_address, 6);
    sViewsWithIds.put(R.id.edit_text_first_name, 7);
    sViewsWithIds.put(R.id.edit_text_last_name, 8);
    sViewsWithIds.put(R.id.edit_text_zip_code, 9);
    sViewsWithIds.put(R.id.email_container, 10);
    sViewsWithIds.put(R.id.error_message_frame, 11);
    sViewsWithIds.put(R.id.first_name_container, 12);
    sViewsWithIds.put(R.id.gender_container, 13);
    sViewsWithIds.put(R.id.gender_dropdown, 14);
    sViewsWithIds.put(R.id.last_name_container, 15);
    sViewsWithIds.put(R.id.message_view, 16);
    sViewsWithIds.put(R.id.password_view, 17);
    sViewsWithIds.put(R.id.terms_and_conditions_text, 18);
    sViewsWithIds.put(R.id.zip_code_container, 19);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.Button) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.AutoCompleteTextView) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.syrira.realgreen.core.view.ScreenMessageView) bindings[16]
        , (com.syrira.realgreen.screen.auth.password.view.ui.InternalPasswordInnerView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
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
