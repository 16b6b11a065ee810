/*
 * Concrete binding that maps five views from the conditional entry layout, one of them an included
 * toolbar. It keeps that toolbar binding in step with its own lifecycle owner, invalidation and
 * rebinds. It holds no variables; its one observed field is the toolbar, whose changes set dirty
 * bit 0x1 and whose bindings run from executeBindings. mDirtyFlags is only read or changed under
 * the instance lock.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.BR;

public class ActivityConditionalEntryBindingImpl extends ActivityConditionalEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: index 0 is the root RelativeLayout, 1 the included toolbar, and 2 to
        // 4 the question text, the container and the footer, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the view at index 0 and fills slot 1 with a binding for the core
        // module's tofu_toolbar_right_text layout.
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar_right_text"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar_right_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_question, 2);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.text_view_footer, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityConditionalEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConditionalEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: the toolbar is observed as local field 0, the case
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            ,(android.widget.FrameLayout) bindings[3]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[2]
            ,(com.syrira.realgreen.core.databinding.TofuToolbarRightTextBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding so it is rebound along with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit just above the toolbar's 0x1L and marks this binding itself as
                // invalid; the toolbar is invalidated separately on the next line.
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
        // Pending work in the toolbar counts as pending here too, so callers get one combined
        // answer.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the toolbar binding tied to the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarRightTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarRightTextBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A change reported as BR._all sets the toolbar bit and returns true; any other field
            // id falls through and returns false.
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
        // The toolbar's bindings run in the same pass, so its pending changes are applied even
        // though nothing else is bound here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag mapping end*/
}
