/*
 * Concrete binding for the grouped announcement card. The constructor walks the inflated tree once
 * into a seven-slot array, casts each slot into a field, links the three included bindings as
 * children and marks everything dirty. This class binds no expressions of its own, so a rebinding
 * pass only clears its dirty bits and then runs the nested announcement, header and footer
 * bindings. A long of dirty bits records which children reported a change. invalidateAll,
 * onFieldChange, hasPendingBindings and executeBindings share it and touch it only while
 * synchronized on the instance.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;

public class CardAnnouncementGroupedBindingImpl extends CardAnnouncementGroupedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are: 0 the card root, 1 the layout holding the announcement, 2 the
        // bottom layout, 3 to 5 the roots of the three includes, and 6 the view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The announcement include sits inside the view in slot 1, and its root is stored in slot
        // 3.
        sIncludes.setIncludes(1
            , new String[] {"card_announcement"}
            , new int[] {3}
            , new int[] {R.layout.card_announcement});
        // The header and footer includes are children of slot 2 and fill slots 4 and 5, in that
        // order.
        sIncludes.setIncludes(2
            , new String[] {"card_header_view", "card_footer"}
            , new int[] {4, 5}
            , new int[] {R.layout.card_header_view, R.layout.card_footer});
        sViewsWithIds = new SparseIntArray();
        // root_layout is located by its id rather than by a binding tag, so it is stored in slot
        // 6.
        sViewsWithIds.put(R.id.root_layout, 6);
    }
    /**
     * Inner layout from slot 1. It has no public field and is kept here only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CardAnnouncementGroupedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because its array supplies every
        // final field through the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardAnnouncementGroupedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 3 matches the three child bindings that onFieldChange observes under ids 0 to
        // 2.
        super(bindingComponent, root, 3
            , (com.syrira.realgreen.core.databinding.CardHeaderViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.syrira.realgreen.core.databinding.CardFooterBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.syrira.realgreen.databinding.CardAnnouncementBinding) bindings[3]
            );
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is routed through this parent.
        setContainedBinding(this.bottomHeader);
        // Clears the tag that marked the view for lookup, now that mapBindings has read it.
        this.bottomLayout.setTag(null);
        this.card.setTag(null);
        setContainedBinding(this.footer);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.view);
        setRootTag(root);
        // Leaves the dirty bits at 0x8 and schedules a rebind. A new instance therefore reports
        // pending work until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the bits rather than ORing them. Child bits set
                // earlier are dropped because the children are invalidated directly below; for
                // example, 0x5 becomes 0x8.
                mDirtyFlags = 0x8L;
        }
        view.invalidateAll();
        bottomHeader.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each child. It returns
        // true as soon as any of the four has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view.hasPendingBindings()) {
            return true;
        }
        if (bottomHeader.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Records the owner in the base class, then hands the same owner to each included binding
        // so all of them observe with the card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        view.setLifecycleOwner(lifecycleOwner);
        bottomHeader.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects the child: 0 is view, 1 is footer, 2 is bottomHeader. Any
        // other id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeView((com.syrira.realgreen.databinding.CardAnnouncementBinding) object, fieldId);
            case 1 :
                return onChangeFooter((com.syrira.realgreen.core.databinding.CardFooterBinding) object, fieldId);
            case 2 :
                return onChangeBottomHeader((com.syrira.realgreen.core.databinding.CardHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(com.syrira.realgreen.databinding.CardAnnouncementBinding ViewObj, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty. A change to a single field
        // id returns false and leaves the bits untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.syrira.realgreen.core.databinding.CardFooterBinding FooterObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomHeader(com.syrira.realgreen.core.databinding.CardHeaderViewBinding BottomHeaderObj, int fieldId) {
        if (fieldId == BR._all) {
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
            // The bits are reset before the children run, so a change reported while they execute
            // sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(view);
        executeBindingsOn(bottomHeader);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): footer
        flag 2 (0x4L): bottomHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
