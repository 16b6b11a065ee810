/*
 * Fills ActivityRatCalculatingBinding from a six-slot array built by mapBindings. Because the
 * layout binds no expressions, the binding only tracks whether a refresh is pending. Slot 0 is the
 * root RelativeLayout, slot 1 the error FrameLayout located by its tag, and slots 2 to 5 views
 * found by id. invalidateAll sets one bit and requests a rebind, and executeBindings just clears
 * the flags.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public class ActivityRatCalculatingBindingImpl extends ActivityRatCalculatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error, 2);
        sViewsWithIds.put(R.id.calc_container, 3);
        sViewsWithIds.put(R.id.calc, 4);
        sViewsWithIds.put(R.id.calculating, 5);
    }

    public ActivityRatCalculatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRatCalculatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because nothing here reports changes, so onFieldChange never
        // matches a case.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that located these two views during mapping.
        this.ratError.setTag(null);
        this.rootCalc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only pending work is a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Depends on this binding's flags alone, since there is no contained binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
