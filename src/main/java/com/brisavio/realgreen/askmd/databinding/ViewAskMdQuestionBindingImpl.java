/*
 * Concrete binding for view_ask_md_question that finds its four views in an inflated tree and
 * tracks whether a rebind is pending. The public constructor uses mapBindings to fill a four-slot
 * array from root. The private constructor then hands those slots to the superclass fields,
 * registers this binding on the root and marks it dirty. The layout has no variables or observed
 * fields, so executeBindings writes nothing into the views. It only clears the flag that
 * invalidateAll sets and hasPendingBindings reads.
 */
package com.brisavio.realgreen.askmd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.R;

@SuppressWarnings("unchecked")
public class ViewAskMdQuestionBindingImpl extends ViewAskMdQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots; slot 0 is taken by the root, which the constructor casts
        // to the scroll container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionTextView, 1);
        sViewsWithIds.put(R.id.groupLayout, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ViewAskMdQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above. sIncludes is null because no included
        // layouts need mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAskMdQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tag mapBindings used to recognise the root, then setRootTag stores this
        // binding on the root so it can be looked up from the view.
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and construction narrows it to 0x1. Reads
                // and writes share this lock with hasPendingBindings and executeBindings.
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
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; the superclass was given
        // zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
