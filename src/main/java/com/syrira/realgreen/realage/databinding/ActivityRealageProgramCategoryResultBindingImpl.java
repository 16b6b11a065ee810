/*
 * Concrete binding for the category result layout: it locates the layout's views once, links the
 * bindings of the two included layouts to itself, and has no binding expressions of its own. The
 * constructor has mapBindings scan the view tree into a 28-slot array. Slots 0 to 2 are the root
 * and two containers kept in private fields, slots 3 and 4 are the nested bindings for the today
 * item and graph date includes, and slots 5 to 27 are the views found through sViewsWithIds. Those
 * slots feed the parent constructor by position. Invalidation, pending-work checks, lifecycle
 * owner changes and binding execution each cover this object and both nested bindings, while a
 * dirty-flag word records what still needs a rebind.
 */
package com.syrira.realgreen.realage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.BR;
import com.syrira.realgreen.realage.R;

public class ActivityRealageProgramCategoryResultBindingImpl extends ActivityRealageProgramCategoryResultBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set at the start. The constructor's invalidateAll narrows this to 0x4, and
   * executeBindings later clears it.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  private final LinearLayout mboundView1;

  private final ConstraintLayout mboundView2;

  static {
    // Each include is declared on the view that holds it. The today item sits inside slot 1's view
    // and fills slot 3; the graph date sits inside slot 2's view and fills slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(1, 
        new String[] {"item_realage_result_today"},
        new int[] {3},
        new int[] {R.layout.item_realage_result_today});
    sIncludes.setIncludes(2, 
        new String[] {"activity_realage_program_graph_date"},
        new int[] {4},
        new int[] {R.layout.activity_realage_program_graph_date});
    // Views with ids get fixed slots 5 to 27, and these numbers must match the indexes read in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.header, 6);
    sViewsWithIds.put(R.id.text, 7);
    sViewsWithIds.put(R.id.programOptOut, 8);
    sViewsWithIds.put(R.id.habitsModuleCardView, 9);
    sViewsWithIds.put(R.id.habitsTitle, 10);
    sViewsWithIds.put(R.id.habitsText, 11);
    sViewsWithIds.put(R.id.habitsHide, 12);
    sViewsWithIds.put(R.id.goalCurrentText, 13);
    sViewsWithIds.put(R.id.goalCurrentGoal, 14);
    sViewsWithIds.put(R.id.goalRecommendedText, 15);
    sViewsWithIds.put(R.id.goalRecommendedGoal, 16);
    sViewsWithIds.put(R.id.goalUpdate, 17);
    sViewsWithIds.put(R.id.actionStepsHeadingText, 18);
    sViewsWithIds.put(R.id.actionStepsContainer, 19);
    sViewsWithIds.put(R.id.actionStepsUpdate, 20);
    sViewsWithIds.put(R.id.historyTitle, 21);
    sViewsWithIds.put(R.id.graph_y_label, 22);
    sViewsWithIds.put(R.id.goalLineColor, 23);
    sViewsWithIds.put(R.id.historyRecommendedGoal, 24);
    sViewsWithIds.put(R.id.graph, 25);
    sViewsWithIds.put(R.id.graph_label, 26);
    sViewsWithIds.put(R.id.view_progress_bar, 27);
  }

  public ActivityRealageProgramCategoryResultBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityRealageProgramCategoryResultBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 2 gives id 0 to the graph date binding and id 1 to the today binding, as
    // onFieldChange routes them. Each cast reads the slot mapped to that view's id; for example,
    // bindings[19] is actionStepsContainer because R.id.actionStepsContainer maps to 19.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (com.google.android.material.button.MaterialButton) bindings[20]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[23]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[17]
        , (lecho.lib.hellocharts.view.LineChartView) bindings[25]
        , (com.syrira.realgreen.realage.databinding.ActivityRealageProgramGraphDateBinding) bindings[4]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[22]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.syrira.realgreen.realage.databinding.ItemRealageResultTodayBinding) bindings[3]
        , (android.widget.ProgressBar) bindings[27]
        );
    // Registers the graph date binding as contained in this one; todayContainer is linked the same
    // way below.
    setContainedBinding(this.graphDateContainer);
    // mapBindings has already found these three container views, so their plain tags are cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.todayContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit above the two child bits (0x1 for graph date, 0x2 for today) and marks
        // this binding itself for a full rebind.
        mDirtyFlags = 0x4L;
    }
    // Both nested bindings are invalidated too, so a full refresh reaches their views.
    todayContainer.invalidateAll();
    graphDateContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or either nested binding has work; for example, flags 0 with a
    // pending today binding still gives true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (todayContainer.hasPendingBindings()) {
        return true;
    }
    if (graphDateContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    todayContainer.setLifecycleOwner(lifecycleOwner);
    graphDateContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by local field id; any id other than 0 and 1 is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeGraphDateContainer((com.syrira.realgreen.realage.databinding.ActivityRealageProgramGraphDateBinding) object, fieldId);
      case 1 :
        return onChangeTodayContainer((com.syrira.realgreen.realage.databinding.ItemRealageResultTodayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGraphDateContainer(ActivityRealageProgramGraphDateBinding GraphDateContainer, int fieldId) {
    // Only a change to all of the graph date binding's fields counts: it ORs in 0x1 and returns
    // true, and any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTodayContainer(ItemRealageResultTodayBinding TodayContainer, int fieldId) {
    // The same rule applies to the today binding with bit 0x2. From flags 0 this leaves 0x2, so
    // hasPendingBindings reports true until executeBindings runs.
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
        // All flags are cleared under the lock first. A change flagged after this point stays set
        // as new pending work.
        mDirtyFlags = 0;
    }
    // This layout binds nothing itself, so the only work is running the today binding and then the
    // graph date binding.
    executeBindingsOn(todayContainer);
    executeBindingsOn(graphDateContainer);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id gets true and nothing is stored.
    return true;
  }
  /* flag mapping
      flag 0 (0x1L): graphDateContainer
      flag 1 (0x2L): todayContainer
    flag mapping end*/
}
