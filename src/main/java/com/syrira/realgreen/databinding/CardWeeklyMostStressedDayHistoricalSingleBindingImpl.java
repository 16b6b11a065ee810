/*
 * Builds the single historical card from the inflated tree: mapBindings fills a five-slot array,
 * and the card, an inner LinearLayout and three included bindings are handed to the parent or kept
 * here. Dirty state lives in mDirtyFlags and is guarded by synchronized(this). invalidateAll marks
 * everything and cascades to the children, onFieldChange sets one bit per child, and
 * hasPendingBindings checks its own bits and then each child. executeBindings clears the bits and
 * runs each child's pending work. No variable is stored and no view property is set here directly.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrira.realgreen.R;

public class CardWeeklyMostStressedDayHistoricalSingleBindingImpl extends CardWeeklyMostStressedDayHistoricalSingleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the CardView, 1 the LinearLayout, and 2 to 4 the three includes.
        sIncludes = new IncludedLayouts(5);
        // The includes sit inside the view at slot 1 and fill slots 2, 3 and 4 in order, each from
        // the matching layout; the constructor's casts rely on this order.
        sIncludes.setIncludes(1, 
            new String[] {"card_weekly_most_stressed_day_historical", "card_header_view", "card_footer"},
            new int[] {2, 3, 4},
            new int[] {R.layout.card_weekly_most_stressed_day_historical,
                R.layout.card_header_view,
                R.layout.card_footer});
        // No view is looked up by id; every needed view is reached by slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CardWeeklyMostStressedDayHistoricalSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-element array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardWeeklyMostStressedDayHistoricalSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields match localFieldId cases 0 to 2 in onFieldChange. Slot 2 goes to
        // view and slot 3 to contentTagView, so the parameter order is not the slot order.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.syrira.realgreen.core.databinding.CardHeaderViewBinding) bindings[3]
            , (com.syrira.realgreen.core.databinding.CardFooterBinding) bindings[4]
            , (com.syrira.realgreen.databinding.CardWeeklyMostStressedDayHistoricalBinding) bindings[2]
            );
        // The mapped views' tags are cleared once their slots are known.
        this.card.setTag(null);
        // Registers the include as a child of this binding.
        setContainedBinding(this.contentTagView);
        setContainedBinding(this.footer);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.view);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind covers all children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which no child change ever sets; it only marks a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, because executeBindings only runs whatever work they
        // already have pending.
        view.invalidateAll();
        contentTagView.invalidateAll();
        footer.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first; then each child is checked in turn,
            // stopping at the first with pending work.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any observed data inside it follows that lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        view.setLifecycleOwner(lifecycleOwner);
        contentTagView.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is view, 1 is footer and 2 is contentTagView; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeView((com.syrira.realgreen.databinding.CardWeeklyMostStressedDayHistoricalBinding) object, fieldId);
            case 1 :
                return onChangeFooter((com.syrira.realgreen.core.databinding.CardFooterBinding) object, fieldId);
            case 2 :
                return onChangeContentTagView((com.syrira.realgreen.core.databinding.CardHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(com.syrira.realgreen.databinding.CardWeeklyMostStressedDayHistoricalBinding ViewObj, int fieldId) {
        // Only field id 0 marks the child dirty: a change with fieldId 0 sets bit 0x1 and returns
        // true, while fieldId 5 returns false and sets nothing.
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
            // Flags are cleared before the children run, so a change reported during this pass
            // leaves a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the order view, header, footer.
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
