/*
 * Concrete binding for one notification center list item. mapBindings fills a 7-slot array: slot 0
 * is the root swipe layout, slot 1 the inner ConstraintLayout, slot 2 the included two-line
 * binding, and slots 3 to 6 the views with ids. With no variables declared, the class only keeps a
 * dirty bitmask and passes invalidation, lifecycle and execution on to the container binding.
 */
package com.syrira.realgreen.notificationcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.core.databinding.TwoLineListItemBinding;
import com.syrira.realgreen.notificationcenter.BR;
import com.syrira.realgreen.notificationcenter.R;

public class  ItemNotificationCenterBindingImpl extends ItemNotificationCenterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Here the include sits under view index 1, the inner ConstraintLayout, not the root, and its
    // binding goes to slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"two_line_list_item"},
        new int[] {2},
        new int[] {com.syrira.realgreen.core.R.layout.two_line_list_item});
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.deleteButton lands in slot 3, which the constructor casts to TextView; slot
    // numbers and casts must change together.
    sViewsWithIds.put(R.id.deleteButton, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.time, 5);
    sViewsWithIds.put(R.id.notification_badge, 6);
  }

  public ItemNotificationCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemNotificationCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The field order is container, deleteButton, icon, itemItself, notificationBadge,
    // swipeLayout, time, so the slot indices below are not ascending.
    super(bindingComponent, root, 1
        , (com.syrira.realgreen.core.databinding.TwoLineListItemBinding) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.syrira.realgreen.core.view.CircleImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.daimajia.swipe.SwipeLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        );
    setContainedBinding(this.container);
    this.itemItself.setTag(null);
    // Both tagged layouts, slots 1 and 0, have their tags cleared once mapping is done.
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial mask; any nonzero value keeps hasPendingBindings true
        // until executeBindings.
        mDirtyFlags = 0x2L;
    }
    container.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included two-line binding also counts as pending here.
    if (container.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the included binding shares this item's lifecycle owner.
    container.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContainer((com.syrira.realgreen.core.databinding.TwoLineListItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContainer(TwoLineListItemBinding Container, int fieldId) {
    // Only the catch-all id 0 sets bit 0x1; other field ids return false.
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
        // Cleared under the lock before the container runs, so changes made during execution are
        // not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(container);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): container
    flag mapping end*/
}
