/*
 * Implements the weekly stress intensity change card binding over a LinearLayout root with one
 * id-bearing view, the description. It declares no variables and observes nothing. Its methods
 * therefore only maintain the single self bit in mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public class CardStressIntensityWeekChangeBindingImpl extends CardStressIntensityWeekChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // The description becomes slot 1; slot 0 is the root.
        sViewsWithIds.put( R.id.description, 1 );
    }

    public CardStressIntensityWeekChangeBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // Two slots: root and description.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 2, sIncludes, sViewsWithIds ) );
    }

    private CardStressIntensityWeekChangeBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Zero local fields are reserved, which is why onFieldChange below always reports no
        // change.
        super( bindingComponent, root, 0, ( android.widget.TextView ) bindings[1] );
        mDirtyFlags = -1L;
        mboundView0 = ( android.widget.LinearLayout ) bindings[0];
        mboundView0.setTag( null );
        setRootTag( root );

        // Goes through invalidateAll so that requestRebind schedules the first binding pass.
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
        // No variable ids exist here; any id and value are accepted without effect and true comes
        // back.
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
