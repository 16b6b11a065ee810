/*
 * Concrete binding for fragment_topics_list. Four slots hold the root, the toolbar binding, the
 * list and the progress bar, and the constructor passes three of them to the parent while keeping
 * the root privately. Dirty flags guarded by the object lock record toolbar changes and full
 * rebinds, and a binding pass clears them and rebinds the toolbar.
 */
package com.syrira.realgreen.messaging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.messaging.BR;

public class FragmentTopicsListBindingImpl extends FragmentTopicsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is a direct child of the root in slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"tofu_toolbar"}, new int[]{1}, new int[]{R.layout.tofu_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.topics_list, 2);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.topics_list_progress, 3);
    }

    /**
     * The root ConstraintLayout from slot 0, kept here only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    // bit 0 (0x1L): toolbar changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1;

    public FragmentTopicsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots match the indices in use: 0 for the root, 1 for the toolbar, 2 for the list
        // and 3 for the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTopicsListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Narrows the initial -1 flags to the full-rebind bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with this binding, so both rebind together.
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
        // A pending toolbar binding counts as pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar receives the same lifecycle owner.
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
        // Any field id other than BR._all is ignored.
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
            // The reset happens under the lock before the toolbar pass, so later changes set the
            // flags again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
