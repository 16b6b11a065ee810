/*
 * Fills the fields of ActivityGreendayStackBinding from a ten-slot map of the view tree and
 * forwards all binding work to its three included layouts, since it evaluates no expressions of
 * its own. mDirtyFlags only records that work is pending: 0x1 for toolbar, 0x2 for
 * greenDayScreenToolbar, 0x4 for viewBackgroundContainer and 0x8 for a full invalidation.
 * invalidateAll sets the flag and requests a rebind; executeBindings later clears the flags and
 * runs each nested binding. mDirtyFlags starts as all ones, so pending work is reported even
 * before the constructor's invalidateAll.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.BR;
import com.syrira.realgreen.tracker.R;

public class ActivityGreendayStackBindingImpl extends ActivityGreendayStackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots, as passed to mapBindings. The view in slot 0 holds the
        // view_stack_achievement include, which is bound into slot 4. The view in slot 1 holds two
        // includes, bound into slots 2 and 3 in name order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_stack_achievement"},
            new int[] {4},
            new int[] {R.layout.view_stack_achievement});
        sIncludes.setIncludes(1, 
            new String[] {"tofu_toolbar_left_icon", "toolbar"},
            new int[] {2, 3},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar_left_icon, com.syrira.realgreen.core.R.layout.toolbar});
        // Views located by id instead of by binding tag, fixed to slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_container, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.page_indicator_container, 7);
        sViewsWithIds.put(R.id.image_view_left, 8);
        sViewsWithIds.put(R.id.image_view_right, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGreendayStackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGreendayStackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot numbers above; for example, slot 3 is
        // greenDayScreenToolbar because toolbar is the second include listed for slot 1.
        super(bindingComponent, root, 3
            , (com.syrira.realgreen.core.databinding.ToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBinding) bindings[2]
            , (com.syrira.realgreen.tracker.databinding.ViewStackAchievementBinding) bindings[4]
            , (com.syrira.realgreen.core.view.StackViewPager) bindings[6]
            );
        setContainedBinding(this.greenDayScreenToolbar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewBackgroundContainer);
        setRootTag(root);
        // This is the last step, so every field is assigned before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits 0x1 to 0x4 are replaced by 0x8,
                // because each nested binding is invalidated next.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        greenDayScreenToolbar.invalidateAll();
        viewBackgroundContainer.invalidateAll();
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
        if (greenDayScreenToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewBackgroundContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to each included binding, so they observe on this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        greenDayScreenToolbar.setLifecycleOwner(lifecycleOwner);
        viewBackgroundContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBinding) object, fieldId);
            case 1 :
                return onChangeGreenDayScreenToolbar((com.syrira.realgreen.core.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewBackgroundContainer((com.syrira.realgreen.tracker.databinding.ViewStackAchievementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBinding Toolbar, int fieldId) {
        // Only BR._all marks the bit; for example, flags 0x8 become 0x9. Other field ids return
        // false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGreenDayScreenToolbar(com.syrira.realgreen.core.databinding.ToolbarBinding GreenDayScreenToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBackgroundContainer(com.syrira.realgreen.tracker.databinding.ViewStackAchievementBinding ViewBackgroundContainer, int fieldId) {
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
            // The reset happens under the lock before the nested bindings run, so a change
            // arriving during their run sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(greenDayScreenToolbar);
        executeBindingsOn(viewBackgroundContainer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables; both arguments are ignored and every id is reported as
        // handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): greenDayScreenToolbar
        flag 2 (0x4L): viewBackgroundContainer
        flag 3 (0x8L): null
    flag mapping end*/
}
