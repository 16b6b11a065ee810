/*
 * Binds the sleep summary card layout, whose root is a LinearLayout, and exposes eight views by id
 * through the parent binding's fields. It holds no variables or expressions. The constructor finds
 * the views with mapBindings, passes them to the superclass and marks everything dirty. After
 * that, invalidateAll, hasPendingBindings and executeBindings only set, test and clear the single
 * self bit in mDirtyFlags, because nothing is ever written to the views.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public class CardSleepSummaryBindingImpl extends CardSleepSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        // Each view id maps to its slot in the bindings array; slot 0 is the root, so these ids
        // fill slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put( R.id.headerLayout, 1 );
        sViewsWithIds.put( R.id.call_evaluation_text_view, 2 );
        sViewsWithIds.put( R.id.title_text_view, 3 );
        sViewsWithIds.put( R.id.sleep_description, 4 );
        sViewsWithIds.put( R.id.sleepQualityLayout, 5 );
        sViewsWithIds.put( R.id.sleep_quality_rating_bar, 6 );
        sViewsWithIds.put( R.id.edit_button, 7 );
        sViewsWithIds.put( R.id.confirm_button, 8 );
    }

    public CardSleepSummaryBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // Nine slots: the root plus the eight mapped ids.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 9, sIncludes, sViewsWithIds ) );
    }

    private CardSleepSummaryBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Casts follow the slot numbers above, for example slot 2 is the call_evaluation_text_view
        // TextView and slot 8 the confirm MaterialButton; zero observed fields are reserved.
        super( bindingComponent, root, 0, ( android.widget.TextView ) bindings[2], ( com.google.android.material.button.MaterialButton ) bindings[8], ( com.google.android.material.button.MaterialButton ) bindings[7], ( android.view.View ) bindings[1], ( android.widget.TextView ) bindings[4], ( android.widget.RelativeLayout ) bindings[5], ( androidx.appcompat.widget.AppCompatRatingBar ) bindings[6], ( android.widget.TextView ) bindings[3] );
        mDirtyFlags = -1L;
        mboundView0 = ( android.widget.LinearLayout ) bindings[0];
        mboundView0.setTag( null );
        setRootTag( root );

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable ) {
        // With no variables declared, the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized ( this ) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    @Nullable
    private final android.widget.LinearLayout mboundView0;

}
