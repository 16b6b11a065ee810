/*
 * Builds the grouped gender card from the inflated tree: mapBindings fills five slots, giving the
 * CardView, an inner RelativeLayout and three included bindings. State is shared through
 * mDirtyFlags under synchronized(this). invalidateAll sets the full-rebind bit and invalidates the
 * children, onFieldChange sets one bit per child, and hasPendingBindings checks its own bits and
 * then each child. executeBindings clears the bits and runs each child's pending work. No variable
 * is held and no view property is set here directly.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrira.realgreen.R;

public class CardWeeklyStressByGenderGroupedBindingImpl extends CardWeeklyStressByGenderGroupedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the CardView, 1 the RelativeLayout, and 2 to 4 the includes.
        sIncludes = new IncludedLayouts(5);
        // The includes live inside the slot 1 view and fill slots 2, 3 and 4 in order from the
        // matching layouts; the constructor's casts depend on this order.
        sIncludes.setIncludes(1, 
            new String[] {"card_weekly_stress_by_gender", "card_header_view", "card_footer"},
            new int[] {2, 3, 4},
            new int[] {R.layout.card_weekly_stress_by_gender,
                R.layout.card_header_view,
                R.layout.card_footer});
        // No view is looked up by id; all are reached by slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public CardWeeklyStressByGenderGroupedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped from the root, and the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardWeeklyStressByGenderGroupedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields match onFieldChange cases 0 to 2. Slot 2 becomes view and slot 3
        // contentTagView, which differs from the parameter order.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.syrira.realgreen.core.databinding.CardHeaderViewBinding) bindings[3]
            , (com.syrira.realgreen.core.databinding.CardFooterBinding) bindings[4]
            , (com.syrira.realgreen.databinding.CardWeeklyStressByGenderBinding) bindings[2]
            );
        // Tags of mapped views are cleared once their slots are known.
        this.card.setTag(null);
        // Registers the include as a child of this binding.
        setContainedBinding(this.contentTagView);
        setContainedBinding(this.footer);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.view);
        // Stores this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Makes the first rebind cover this binding and all of its children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which no child change sets; it stands only for a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, since executeBindings only runs their pending work.
        view.invalidateAll();
        contentTagView.invalidateAll();
        footer.invalidateAll();
        // Schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first; each child is then checked, returning at
            // the first one with pending work.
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
        // The same owner is passed to every child so observed data in them follows it.
        super.setLifecycleOwner(lifecycleOwner);
        view.setLifecycleOwner(lifecycleOwner);
        contentTagView.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is view, 1 is footer and 2 is contentTagView; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeView((com.syrira.realgreen.databinding.CardWeeklyStressByGenderBinding) object, fieldId);
            case 1 :
                return onChangeFooter((com.syrira.realgreen.core.databinding.CardFooterBinding) object, fieldId);
            case 2 :
                return onChangeContentTagView((com.syrira.realgreen.core.databinding.CardHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(com.syrira.realgreen.databinding.CardWeeklyStressByGenderBinding ViewObj, int fieldId) {
        // Only field id 0 counts: onChangeView with fieldId 0 sets 0x1 and returns true, while
        // fieldId 3 returns false.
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
            // Clearing before the children run means a change reported mid-pass leaves a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Runs pending bindings now for view, then the header, then the footer.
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
