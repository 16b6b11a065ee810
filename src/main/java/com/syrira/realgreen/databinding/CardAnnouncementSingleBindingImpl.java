/*
 * Concrete binding for the single announcement card. The constructor maps the inflated tree into
 * six slots, stores the casts as fields, links the three included bindings as children and marks
 * everything dirty. This class binds no expressions of its own, so each rebinding pass clears its
 * bits and then runs the announcement, header and footer bindings in turn. A long of dirty bits,
 * read and written only while synchronized on the instance, is shared by invalidateAll,
 * onFieldChange, hasPendingBindings and executeBindings.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;

public class CardAnnouncementSingleBindingImpl extends CardAnnouncementSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots are: 0 the card root, 1 rootLayout, 2 the inner layout holding header and
        // footer, and 3 to 5 the roots of the includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The announcement include is a child of rootLayout in slot 1, and its root goes to slot
        // 3.
        sIncludes.setIncludes(1
            , new String[] {"card_announcement"}
            , new int[] {3}
            , new int[] {R.layout.card_announcement});
        // The header and footer includes sit inside slot 2 and fill slots 4 and 5.
        sIncludes.setIncludes(2
            , new String[] {"card_header_view", "card_footer"}
            , new int[] {4, 5}
            , new int[] {R.layout.card_header_view, R.layout.card_footer});
        // No view in this layout is located by id alone, so there is no id table. Every slot comes
        // from a binding tag or an include.
        sViewsWithIds = null;
    }
    /**
     * Inner layout from slot 2. It is kept only so its tag can be cleared and has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public CardAnnouncementSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor needs the bindings array, so mapBindings has to run first,
        // inside the this call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardAnnouncementSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 3 matches the three child bindings that onFieldChange observes under local
        // ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.syrira.realgreen.core.databinding.CardHeaderViewBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.syrira.realgreen.core.databinding.CardFooterBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.syrira.realgreen.databinding.CardAnnouncementBinding) bindings[3]
            );
        // Linking each child through setContainedBinding lets a rebind the child requests be
        // routed through this binding.
        setContainedBinding(this.bottomHeader);
        this.card.setTag(null);
        setContainedBinding(this.footer);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Unlike the grouped card, rootLayout here is found by tag, so its tag is cleared along
        // with the others.
        this.rootLayout.setTag(null);
        setContainedBinding(this.view);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any child bits; for example, 0x3 becomes 0x8. The children are
                // invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        view.invalidateAll();
        bottomHeader.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each child in turn. The result is
            // true as soon as any has work.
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
        // The base class keeps the owner, and each included binding gets the same one, so the
        // whole card shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        view.setLifecycleOwner(lifecycleOwner);
        bottomHeader.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is view, 1 is footer and 2 is bottomHeader. Any other id returns false.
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
        // A child is marked dirty only for BR._all. Other field ids return false without touching
        // the bits.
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
            // Clearing before running the children keeps any change they report during execution
            // in a fresh bit.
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
