package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;

public class CardWeeklyStressByGenderSingleBindingImpl extends CardWeeklyStressByGenderSingleBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"card_header_view", "card_footer", "card_weekly_stress_by_gender"},
        new int[] {1, 2, 3},
        new int[] {R.layout.card_header_view, R.layout.card_footer, R.layout.card_weekly_stress_by_gender});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CardWeeklyStressByGenderSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CardWeeklyStressByGenderSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (androidx.cardview.widget.CardView) bindings[4]
        , (com.syrira.realgreen.core.databinding.CardHeaderViewBinding) bindings[1]
        , (com.syrira.realgreen.core.databinding.CardFooterBinding) bindings[2]
        , (com.syrira.realgreen.databinding.CardWeeklyStressByGenderBinding) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.contentTagView);
    setContainedBinding(this.footer);
    setContainedBinding(this.view);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    contentTagView.invalidateAll();
    footer.invalidateAll();
    view.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentTagView.hasPendingBindings()) {
      return true;
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    if (view.hasPendingBindings()) {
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
    this.contentTagView.setLifecycleOwner(lifecycleOwner);
    this.footer.setLifecycleOwner(lifecycleOwner);
    this.view.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentTagView((com.syrira.realgreen.core.databinding.CardHeaderViewBinding) object, fieldId);
      case 1 :
        return onChangeFooter((com.syrira.realgreen.core.databinding.CardFooterBinding) object, fieldId);
      case 2 :
        return onChangeView((com.syrira.realgreen.databinding.CardWeeklyStressByGenderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeContentTagView(com.syrira.realgreen.core.databinding.CardHeaderViewBinding ContentTagView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFooter(com.syrira.realgreen.core.databinding.CardFooterBinding Footer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeView(com.syrira.realgreen.databinding.CardWeeklyStressByGenderBinding View, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    executeBindingsOn(contentTagView);
    executeBindingsOn(footer);
    executeBindingsOn(view);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentTagView
      flag 1 (0x2L): footer
      flag 2 (0x4L): view
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
