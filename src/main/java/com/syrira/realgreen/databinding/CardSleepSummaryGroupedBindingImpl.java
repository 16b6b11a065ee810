/*
 * Implements the grouped sleep summary card binding by nesting three child bindings under a
 * RelativeLayout inside the card; it carries no variables of its own. The constructor maps five
 * slots, registers each child with setContainedBinding and invalidates everything. A change
 * reported by a child then goes through onFieldChange to one onChange method, which sets that
 * child's bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings act on this binding first and then forward to all three children, so the card
 * counts as pending while any child is.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.CardFooterBinding;
import com.syrira.realgreen.core.databinding.CardHeaderViewBinding;

public class CardSleepSummaryGroupedBindingImpl extends CardSleepSummaryGroupedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Under slot 1, the RelativeLayout, the included layouts fill slots 2, 3 and 4 in this
        // order: summary body, header, footer. IncludedLayouts(5) sizes the table to the five
        // slots.
        sIncludes.setIncludes( 1, new String[] {"card_sleep_summary", "card_header_view", "card_footer"}, new int[] {2, 3, 4}, new int[] {R.layout.card_sleep_summary, R.layout.card_header_view, R.layout.card_footer});
        sViewsWithIds = null;
    }

    public CardSleepSummaryGroupedBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds ) );
    }

    private CardSleepSummaryGroupedBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Three local fields, one per child binding; slot 0 is the CardView root.
        super( bindingComponent, root, 3, ( androidx.cardview.widget.CardView ) bindings[0], ( com.syrira.realgreen.core.databinding.CardHeaderViewBinding ) bindings[3], ( com.syrira.realgreen.core.databinding.CardFooterBinding ) bindings[4], ( com.syrira.realgreen.databinding.CardSleepSummaryBinding ) bindings[2] );
        mDirtyFlags = -1L;
        card.setTag( null );
        // Links each child to this binding as its container, so the child's rebind requests are
        // driven from here.
        setContainedBinding( this.contentTagView );
        setContainedBinding( this.footer );
        mboundView1 = ( android.widget.RelativeLayout ) bindings[1];
        mboundView1.setTag( null );
        setContainedBinding( this.view );
        setRootTag( root );

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // 0x8 is flag 3, the bit for this binding itself; the child bits stay clear because
            // each child is invalidated on its own just below.
            mDirtyFlags = 0x8L;
        }
        view.invalidateAll();
        contentTagView.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        if ( view.hasPendingBindings() ) {
            return true;
        }
        if ( contentTagView.hasPendingBindings() ) {
            return true;
        }
        if ( footer.hasPendingBindings() ) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable ) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner( @Nullable LifecycleOwner lifecycleOwner ) {
        super.setLifecycleOwner( lifecycleOwner );
        view.setLifecycleOwner( lifecycleOwner );
        contentTagView.setLifecycleOwner( lifecycleOwner );
        footer.setLifecycleOwner( lifecycleOwner );
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        switch ( localFieldId ) {
            case 0:
                // Local field ids 0, 1 and 2 lead to the view, footer and header handlers,
                // matching flags 0x1, 0x2 and 0x4; any other id is ignored.
                return onChangeView(( com.syrira.realgreen.databinding.CardSleepSummaryBinding ) object, fieldId );
            case 1:
                return onChangeFooter(( com.syrira.realgreen.core.databinding.CardFooterBinding ) object, fieldId );
            case 2:
                return onChangeContentTagView(( com.syrira.realgreen.core.databinding.CardHeaderViewBinding ) object, fieldId );
        }
        return false;
    }
    private boolean onChangeView( CardSleepSummaryBinding View, int fieldId ) {
        // Field id 0 means the whole child changed, so bit 0x1 is set; for example, flags of 0
        // become 1 and hasPendingBindings turns true. Other field ids leave the flags alone and
        // report no change.
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter( CardFooterBinding Footer, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentTagView( CardHeaderViewBinding ContentTagView, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized ( this ) {
            // No expressions exist at this level, so clearing the flags is all that is needed
            // before each child runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(view);
        executeBindingsOn(contentTagView);
        executeBindingsOn(footer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): footer
        flag 2 (0x4L): contentTagView
        flag 3 (0x8L): null
        flag mapping end*/
    @Nullable
    private final android.widget.RelativeLayout mboundView1;

}
