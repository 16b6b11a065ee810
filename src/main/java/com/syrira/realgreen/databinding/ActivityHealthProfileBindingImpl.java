/*
 * Concrete binding for the health-profile layout. It maps the inflated CoordinatorLayout tree into
 * an eight-slot array, passes the slots to the abstract parent in that constructor's parameter
 * order, and observes one field, the included toolbar binding. Work flows through mDirtyFlags:
 * invalidateAll or a toolbar change sets a bit, and hasPendingBindings reads the bits together
 * with the toolbar's own state. executeBindings then clears the bits and hands the work to the
 * toolbar. No data variables are held, so a rebind only refreshes the toolbar.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public class ActivityHealthProfileBindingImpl extends ActivityHealthProfileBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 the collapsing toolbar, 2 the included toolbar binding, and 3
    // to 7 the views mapped by id below.
    sIncludes = new IncludedLayouts(8);
    // The include sits inside the view at slot 1 rather than the root, and its binding lands in
    // slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"tofu_toolbar"},
        new int[] {2},
        new int[] {R.layout.tofu_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 3);
    sViewsWithIds.put(R.id.avatarContainer, 4);
    sViewsWithIds.put(R.id.swipe_refresh_container, 5);
    sViewsWithIds.put(R.id.errorContainer, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityHealthProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityHealthProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order; for example,
    // collapsingToolbar comes from slot 1 and toolbar from slot 2.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[3]
        , (FragmentContainerView) bindings[4]
        , (CollapsingToolbarLayout) bindings[1]
        , (FrameLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[5]
        , (TofuToolbarBinding) bindings[2]
        );
    // Slot 1 holds an include, so it carries a mapping tag like the root's, and that tag is
    // cleared here.
    this.collapsingToolbar.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind; the toolbar is invalidated as well, so both are redone on
        // the next pass.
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
    // The owner is forwarded so that the included toolbar observes with the same owner as this
    // binding.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the only local field, the toolbar registered in the constructor; any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((TofuToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(TofuToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings during this pass, right after this binding's flags are
    // cleared.
    executeBindingsOn(toolbar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
