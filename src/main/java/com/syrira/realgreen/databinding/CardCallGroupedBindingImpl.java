package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;

public class CardCallGroupedBindingImpl extends CardCallGroupedBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"card_header_view", "card_call"},
        new int[] {1, 2},
        new int[] {R.layout.card_header_view, R.layout.card_call});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.call_share_layout, 3);
    sViewsWithIds.put(R.id.card, 4);
    sViewsWithIds.put(R.id.content_container, 5);
    sViewsWithIds.put(R.id.dismiss_fade_in, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CardCallGroupedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CardCallGroupedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.syrira.realgreen.core.databinding.CardHeaderViewBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.syrira.realgreen.databinding.CardCallBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.contentTagView);
    setContainedBinding(this.view);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    contentTagView.invalidateAll();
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
    this.view.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentTagView((com.syrira.realgreen.core.databinding.CardHeaderViewBinding) object, fieldId);
      case 1 :
        return onChangeView((com.syrira.realgreen.databinding.CardCallBinding) object, fieldId);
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

  private boolean onChangeView(com.syrira.realgreen.databinding.CardCallBinding View, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    executeBindingsOn(view);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentTagView
      flag 1 (0x2L): view
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
