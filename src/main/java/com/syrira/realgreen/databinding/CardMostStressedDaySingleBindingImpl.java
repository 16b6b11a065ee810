/*
 * Builds the single stressed-day card from a five-slot array filled by mapBindings. Slot 0 is the
 * card, slot 1 is the LinearLayout holding the includes, and slots 2 to 4 are the stressed-day,
 * header and footer bindings. No variables belong to this layout, so invalidation, pending checks,
 * lifecycle owner and binding passes are forwarded to the three contained bindings. mDirtyFlags,
 * guarded by this object's lock, tracks this level alone, and its bit layout differs from the
 * grouped card's.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardMostStressedDaySingleBindingImpl extends CardMostStressedDaySingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the card, its LinearLayout child and the three included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Parallel arrays put card_most_stressed_day in slot 2, card_header_view in slot 3 and
        // card_footer in slot 4, all under the view in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"card_most_stressed_day", "card_header_view", "card_footer"},
            new int[] {2, 3, 4},
            new int[] {com.syrira.realgreen.R.layout.card_most_stressed_day,
                com.syrira.realgreen.R.layout.card_header_view,
                com.syrira.realgreen.R.layout.card_footer});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CardMostStressedDaySingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardMostStressedDaySingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes footer before header, so slot 4 is passed ahead of slot 3.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.syrira.realgreen.core.databinding.CardFooterBinding) bindings[4]
            , (com.syrira.realgreen.core.databinding.CardHeaderViewBinding) bindings[3]
            , (com.syrira.realgreen.databinding.CardMostStressedDayBinding) bindings[2]
            );
        // Drops the layout's lookup tag from the card once mapBindings has resolved it.
        this.card.setTag(null);
        // Containment sends this include's rebind requests through the parent binding, so it is
        // not scheduled separately.
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.view);
        // Ties this binding to the root view so that binding lookups on that view find it.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with the invalidate-all bit and queues a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x8 discards any pending child bits, which the next pass
                // would reset anyway.
                mDirtyFlags = 0x8L;
        }
        // Each child has its own dirty state, so each child is invalidated as well.
        view.invalidateAll();
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this level or any of the three children still has a pass to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so the call stores nothing and answers true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner reaches every include, so their LiveData observers share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        view.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local id 0 is header, 1 is view and 2 is footer, which differs from the grouped
        // card.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrira.realgreen.core.databinding.CardHeaderViewBinding) object, fieldId);
            case 1 :
                return onChangeView((com.syrira.realgreen.databinding.CardMostStressedDayBinding) object, fieldId);
            case 2 :
                return onChangeFooter((com.syrira.realgreen.core.databinding.CardFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrira.realgreen.core.databinding.CardHeaderViewBinding HeaderObj, int fieldId) {
        // Only field id 0 marks the header bit; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView(com.syrira.realgreen.databinding.CardMostStressedDayBinding ViewObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.syrira.realgreen.core.databinding.CardFooterBinding FooterObj, int fieldId) {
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
            // The flags are reset under the lock before the child passes, so a change that lands
            // during them sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        // Child passes run in the order content, header, footer.
        executeBindingsOn(view);
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): view
        flag 2 (0x4L): footer
        flag 3 (0x8L): null
    flag mapping end*/
}
