/*
 * Implements the single sleep summary card binding: a CardView holding a LinearLayout into which
 * three layouts are included, each with its own binding. This binding has no variables.
 * Construction maps five slots, casts the nested bindings into the parent's fields, registers them
 * as contained bindings and calls invalidateAll. A change from a child arrives in onFieldChange
 * and sets that child's bit. Lifecycle owner, invalidation, pending checks and binding execution
 * are each passed down to all three children after this binding handles its own flags.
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

public class CardSleepSummarySingleBindingImpl extends CardSleepSummarySingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included summary body, header and footer take slots 2, 3 and 4 under slot 1, the
        // LinearLayout; no plain views have ids, so sViewsWithIds is null.
        sIncludes.setIncludes( 1, new String[] {"card_sleep_summary", "card_header_view", "card_footer"}, new int[] {2, 3, 4}, new int[] {R.layout.card_sleep_summary, R.layout.card_header_view, R.layout.card_footer});
        sViewsWithIds = null;
    }

    public CardSleepSummarySingleBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds ) );
    }

    private CardSleepSummarySingleBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Arguments follow the parent constructor's order, footer before header, so slot 4 is
        // passed before slot 3 here.
        super( bindingComponent, root, 3, ( androidx.cardview.widget.CardView ) bindings[0], ( com.syrira.realgreen.core.databinding.CardFooterBinding ) bindings[4], ( com.syrira.realgreen.core.databinding.CardHeaderViewBinding ) bindings[3], ( com.syrira.realgreen.databinding.CardSleepSummaryBinding ) bindings[2] );
        // All bits stay set until invalidateAll below narrows the mask to the self bit 0x8.
        mDirtyFlags = -1L;
        card.setTag( null );
        setContainedBinding( this.cardShareFooter );
        setContainedBinding( this.header );
        mboundView1 = ( android.widget.LinearLayout ) bindings[1];
        mboundView1.setTag( null );
        setContainedBinding( this.view );
        setRootTag( root );

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            mDirtyFlags = 0x8L;
        }
        view.invalidateAll();
        header.invalidateAll();
        cardShareFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            // Checks this binding's own bits first, then each child in turn; the first pending one
            // ends the search.
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        if ( view.hasPendingBindings() ) {
            return true;
        }
        if ( header.hasPendingBindings() ) {
            return true;
        }
        if ( cardShareFooter.hasPendingBindings() ) {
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
        // The owner is handed to each child too, so the nested layouts see the same lifecycle as
        // the card.
        super.setLifecycleOwner( lifecycleOwner );
        view.setLifecycleOwner( lifecycleOwner );
        header.setLifecycleOwner( lifecycleOwner );
        cardShareFooter.setLifecycleOwner( lifecycleOwner );
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        // Here local id 0 is the share footer, 1 the header and 2 the summary body, which differs
        // from the order used by the grouped card.
        switch ( localFieldId ) {
            case 0:
                return onChangeCardShareFooter(( com.syrira.realgreen.core.databinding.CardFooterBinding ) object, fieldId );
            case 1:
                return onChangeHeader(( com.syrira.realgreen.core.databinding.CardHeaderViewBinding ) object, fieldId );
            case 2:
                return onChangeView(( com.syrira.realgreen.databinding.CardSleepSummaryBinding ) object, fieldId );
        }
        return false;
    }
    private boolean onChangeCardShareFooter( CardFooterBinding CardShareFooter, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader( CardHeaderViewBinding Header, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView( CardSleepSummaryBinding View, int fieldId ) {
        // Bit 0x4 belongs to view here; for example, with 0x2 already set from the header, this
        // gives 0x6. Only field id 0, a change of the whole child, counts.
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
            // Flags are cleared before the children run, so a change raised while they bind sets
            // fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(view);
        executeBindingsOn(header);
        executeBindingsOn(cardShareFooter);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardShareFooter
        flag 1 (0x2L): header
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag mapping end*/
    @Nullable
    private final android.widget.LinearLayout mboundView1;

}
