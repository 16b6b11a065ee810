package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;

public class ItemPhrSwipeListBindingImpl extends ItemPhrSwipeListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"item_phr_list"},
        new int[] {3},
        new int[] {R.layout.item_phr_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.call_phr_view, 1);
    sViewsWithIds.put(R.id.direction_phr_view, 2);
    sViewsWithIds.put(R.id.source, 4);
    sViewsWithIds.put(R.id.view_list_repo_action_container, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemPhrSwipeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemPhrSwipeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (com.syrira.realgreen.databinding.ItemPhrListBinding) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.itemPhrListSwipe);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    itemPhrListSwipe.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemPhrListSwipe.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((java.lang.Object) variable);
    }
    else if (BR.viewHolder == variableId) {
      setViewHolder((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable java.lang.Object title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setViewHolder(@Nullable java.lang.Object viewHolder) {
    this.mViewHolder = viewHolder;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewHolder);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.itemPhrListSwipe.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemPhrListSwipe((com.syrira.realgreen.databinding.ItemPhrListBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemPhrListSwipe(com.syrira.realgreen.databinding.ItemPhrListBinding ItemPhrListSwipe, int fieldId) {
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
    executeBindingsOn(itemPhrListSwipe);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemPhrListSwipe
      flag 1 (0x2L): title
      flag 2 (0x4L): viewHolder
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
