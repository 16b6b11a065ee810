/*
 * Declares the view holder for the weekly stress intensity change card, whose only exposed view is
 * the description TextView. The inflate overloads without a component use the default
 * DataBindingComponent. They delegate to deprecated overloads that pass the layout
 * card_stress_intensity_week_change to the base class, while bind wraps an already inflated view
 * instead.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class CardStressIntensityWeekChangeBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor; CardStressIntensityWeekChangeBindingImpl takes it
     * from slot 1 of the mapped views.
     */
    @NonNull
    public final TextView description;

    /**
     * CardStressIntensityWeekChangeBindingImpl passes 0 local fields, as nothing in this layout is
     * observed.
     */
    protected CardStressIntensityWeekChangeBinding( Object _bindingComponent, View _root, int _localFieldCount, TextView description ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.description = description;
    }

    @NonNull
    public static CardStressIntensityWeekChangeBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static CardStressIntensityWeekChangeBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component ) {
        return ViewDataBinding.<CardStressIntensityWeekChangeBinding>inflateInternal( inflater, R.layout.card_stress_intensity_week_change, root, attachToRoot, component );
    }

    /**
     * Inflates with no parent, so the root view is not attached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static CardStressIntensityWeekChangeBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static CardStressIntensityWeekChangeBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object component ) {
        return ViewDataBinding.<CardStressIntensityWeekChangeBinding>inflateInternal( inflater, R.layout.card_stress_intensity_week_change, null, false, component );
    }

    /**
     * Wraps a view previously inflated from this layout, returning it cast to this type.
     */
    public static CardStressIntensityWeekChangeBinding bind( @NonNull View view ) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static CardStressIntensityWeekChangeBinding bind( @NonNull View view, @Nullable Object component ) {
        return ( CardStressIntensityWeekChangeBinding ) bind( component, view, R.layout.card_stress_intensity_week_change );
    }
}
