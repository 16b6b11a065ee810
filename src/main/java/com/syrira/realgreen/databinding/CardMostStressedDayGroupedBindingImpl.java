/*
 * Builds the grouped stressed-day card by having mapBindings walk the inflated tree into a
 * five-slot array. Slot 0 is the card, slot 1 is the RelativeLayout that holds the includes, and
 * slots 2 to 4 are the stressed-day, header and footer bindings. The layout has no variables of
 * its own, so the work is forwarding to the three contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each visit the children in turn.
 * mDirtyFlags, guarded by this object's lock, holds only this level's pending state.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardMostStressedDayGroupedBindingImpl extends CardMostStressedDayGroupedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root card, its RelativeLayout child and the three included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 is the parent of the includes, and the name, slot and layout arrays are read in
        // parallel, so card_header_view lands in slot 3 and becomes contentTagView.
        sIncludes.setIncludes(1, 
            new String[] {"card_most_stressed_day", "card_header_view", "card_footer"},
            new int[] {2, 3, 4},
            new int[] {com.syrira.realgreen.R.layout.card_most_stressed_day,
                com.syrira.realgreen.R.layout.card_header_view,
                com.syrira.realgreen.R.layout.card_footer});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public CardMostStressedDayGroupedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardMostStressedDayGroupedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives one observer slot per contained binding, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.syrira.realgreen.core.databinding.CardHeaderViewBinding) bindings[3]
            , (com.syrira.realgreen.core.databinding.CardFooterBinding) bindings[4]
            , (com.syrira.realgreen.databinding.CardMostStressedDayBinding) bindings[2]
            );
        // Clears the lookup tag the layout put on the card, now that mapBindings has found it.
        this.card.setTag(null);
        // Marking the include as contained routes its rebind requests through this binding, so it
        // is not scheduled on its own.
        setContainedBinding(this.contentTagView);
        setContainedBinding(this.footer);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.view);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this object.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, rather than OR-ing it in, also drops any child bits, which
                // executeBindings would clear anyway.
                mDirtyFlags = 0x8L;
        }
        // Children keep dirty state of their own, so each one is invalidated as well.
        view.invalidateAll();
        contentTagView.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This level is checked first and then each child, so true means a pending pass still
            // has work somewhere.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view.hasPendingBindings()) {
            return true;
        }
        if (contentTagView.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that LiveData observed in any included layout follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        view.setLifecycleOwner(lifecycleOwner);
        contentTagView.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to view, footer and contentTagView, and any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeView((com.syrira.realgreen.databinding.CardMostStressedDayBinding) object, fieldId);
            case 1 :
                return onChangeFooter((com.syrira.realgreen.core.databinding.CardFooterBinding) object, fieldId);
            case 2 :
                return onChangeContentTagView((com.syrira.realgreen.core.databinding.CardHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(com.syrira.realgreen.databinding.CardMostStressedDayBinding ViewObj, int fieldId) {
        // Only field id 0 sets this child's bit; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.syrira.realgreen.core.databinding.CardFooterBinding FooterObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentTagView(com.syrira.realgreen.core.databinding.CardHeaderViewBinding ContentTagViewObj, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during the pass sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the pending work of each contained binding in a fixed order: content, then header,
        // then footer.
        executeBindingsOn(view);
        executeBindingsOn(contentTagView);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): footer
        flag 2 (0x4L): contentTagView
        flag 3 (0x8L): null
    flag mapping end*/
}
