/*
 * Concrete toolbar binding that fills the five public view fields from the array mapBindings
 * produces. It also keeps the root ConstraintLayout privately. After construction the binding is
 * marked dirty, but its binding pass only clears the flag, because the toolbar has no expressions.
 * mDirtyFlags is guarded by the instance lock in every method that touches it.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

@SuppressWarnings("unchecked")
public class WidgetListToolBarBindingImpl extends WidgetListToolBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot its view lands in. The root takes slot 0, so the five ids
        // fill slots 1 to 5 and mapBindings is asked for 6.
        sViewsWithIds.put(R.id.doneButton, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.addButton, 3);
        sViewsWithIds.put(R.id.editButton, 4);
        sViewsWithIds.put(R.id.edit_done_button, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Set to -1 so the binding reads as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public WidgetListToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetListToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table above: 3 is add, 1 is done, 4 is edit, 5 is edit-done, 2 is
        // the title. Each slot is cast to the type its field expects.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // The root has no id entry and stays private. Its tag is cleared before setRootTag links
        // this binding to the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any full invalidation sets the single 0x1 bit and then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Accepts every variable id as set, since the binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; there are no views to update.
            mDirtyFlags = 0;
        }
    }
}
