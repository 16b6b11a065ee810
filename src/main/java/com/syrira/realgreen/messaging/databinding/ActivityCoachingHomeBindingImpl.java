/*
 * Concrete binding for the coaching home layout. The static tables tell mapBindings where each
 * view and the included toolbar sit, and the constructor passes the mapped views to the parent and
 * then marks everything dirty. Rebinds are tracked in mDirtyFlags under the object lock, and a
 * change reported by the toolbar binding sets a bit. executeBindings only clears the flags and
 * runs the toolbar's pending bindings.
 */
package com.syrira.realgreen.messaging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.messaging.BR;

public class ActivityCoachingHomeBindingImpl extends ActivityCoachingHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at slot 1, and its binding goes to slot 2, so
        // bindings[2] becomes the TofuToolbarBinding that is passed to the parent as toolbar.
        sIncludes.setIncludes(1, new String[]{"tofu_toolbar"}, new int[]{2}, new int[]{R.layout.tofu_toolbar});
        // Maps view ids to slots 3 to 12 of the bindings array, so the constructor can cast each
        // slot to the matching field type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.constraintLayout, 3);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.backgroundImage, 4);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.hintMessage, 5);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.sendMessage, 6);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.enrolled_programs, 7);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.hint_layout_meet_your_coaches, 8);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.layout_meet_your_coaches, 9);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.cvCoachCall, 10);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.progress_screen, 11);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.progress_bar, 12);
    }

    /**
     * The app bar that wraps the toolbar include, taken from slot 1; it is kept only so its tag
     * can be cleared.
     */
    private final AppBarLayout mboundView1;
    // bit 0 (0x1L): toolbar changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1;

    public ActivityCoachingHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers every slot in use: 0 for the root, 1 for the app bar, 2 for
        // the toolbar, and 3 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCoachingHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked local fields, which here is only the toolbar, seen as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[2]
        );
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        // Marks this binding as the toolbar binding's container, so the toolbar is rebound through
        // this binding's pass.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so later bind calls on that view find it.
        setRootTag(root);
        // Replaces the initial -1, which has every bit set, with the full-rebind bit and schedules
        // the first pass; until then hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because hasPendingBindings and executeBindings also
        // consult it.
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
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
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
        // Forwards the owner so the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all sets bit 0; any other field id is ignored and returns false.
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
            // Flags are cleared under the lock before the toolbar runs, so a change reported
            // during that run sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
