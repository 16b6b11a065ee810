/*
 * Connects item_calling_dialog to its views when the layout binds no variables or expressions. The
 * constructor maps the views into slots, stores this binding on the root and marks the binding
 * dirty, and executeBindings only clears that mark. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, so a pending rebind shows as a
 * nonzero value until executeBindings runs.
 */
package com.syrira.realgreen.finddoctor.databinding;

import android.view.View;

import com.syrira.realgreen.finddoctor.R;

public class ItemCallingDialogBindingImpl extends ItemCallingDialogBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings; slot 0 is the root and
        // needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calling_img_view, 1);
        sViewsWithIds.put(R.id.calling_phr_txt, 2);
        sViewsWithIds.put(R.id.calling_phone_phr_txt, 3);
    }

    public ItemCallingDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills a 4-slot array: the root plus the three ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCallingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, so slot 3 (calling_phone_phr_txt) becomes callingPhonePhrTxt
        // and slot 2 becomes callingPhrTxt, even though the parameters list them the other way
        // round.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag the layout left on the root before setRootTag stores this binding on the
        // root view, where a later bind call looks for it.
        this.callingDialogView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value counts as a pending
                // rebind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout has no variables, so the id is ignored, nothing is stored, and the result is
        // true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only marks them as done.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
