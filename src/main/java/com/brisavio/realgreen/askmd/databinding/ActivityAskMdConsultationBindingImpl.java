package com.brisavio.realgreen.askmd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.BR;
import com.brisavio.realgreen.askmd.R;

/**
 * Concrete binding for activity_ask_md_consultation. The constructor maps the inflated tree once
 * into an eleven-slot array and hands each slot to its field in the order the parent constructor
 * expects. It links the included toolbar as a child and starts fully dirty. No variables are
 * bound, so the dirty flags only record pending work, and executeBindings just runs the toolbar's
 * bindings.
 */
public class ActivityAskMdConsultationBindingImpl extends ActivityAskMdConsultationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root and slot 1 the app bar. The tofu_toolbar_text_menu
        // include inside slot 1 is stored as a binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"tofu_toolbar_text_menu"},
            new int[] {2},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar_text_menu});
        // Ids take slots 3 to 10. For example, R.id.actionButton maps to slot 9, and the
        // constructor passes bindings[9] first, as actionButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressTextView, 3);
        sViewsWithIds.put(R.id.progressDeterminateBar, 4);
        sViewsWithIds.put(R.id.viewFlipper, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.progressBarTextView, 7);
        sViewsWithIds.put(R.id.questionView, 8);
        sViewsWithIds.put(R.id.actionButton, 9);
        sViewsWithIds.put(R.id.errorContainer, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAskMdConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAskMdConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the toolbar, local field 0. Slot order differs from argument order, so
        // each index here must match the id table above.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.brisavio.realgreen.askmd.view.QuestionView) bindings[8]
            , (com.syrira.realgreen.core.databinding.TofuToolbarTextMenuBinding) bindings[2]
            , (android.widget.ViewFlipper) bindings[5]
            );
        // Clears the tag that mapping used on the app bar and root, the two views reached by
        // position rather than by id.
        this.appbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes toolbar notifications reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-rebind bit, replacing the all-ones starting value;
                // the toolbar is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set or while the toolbar has pending work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarTextMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarTextMenuBinding Toolbar, int fieldId) {
        // fieldId 0, a whole-object change, sets bit 0x1 and returns true. Any other id leaves the
        // flags unchanged and returns false.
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
            // Cleared before the toolbar runs, so a change raised during that pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
