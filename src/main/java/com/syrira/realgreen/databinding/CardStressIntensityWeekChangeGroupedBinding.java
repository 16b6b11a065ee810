/*
 * Declares the view holder for the grouped weekly stress intensity change card: a CardView with
 * nested bindings for the header, the footer and the stress change body, all assigned once in the
 * constructor. The static factories resolve the layout card_stress_intensity_week_change_grouped.
 * Those without a component supply DataBindingUtil's default and call the deprecated overloads
 * that accept one. These hand off to the base class to inflate, or to bind an existing view.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.CardFooterBinding;
import com.syrira.realgreen.core.databinding.CardHeaderViewBinding;

public abstract class CardStressIntensityWeekChangeGroupedBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final CardHeaderViewBinding contentTagView;
    @NonNull
    public final CardFooterBinding footer;
    /**
     * Body binding, which exposes the description TextView through its own field.
     */
    @NonNull
    public final CardStressIntensityWeekChangeBinding view;

    /**
     * Stores the card and the three nested bindings; the local field count reserves observable
     * slots in the base class.
     */
    protected CardStressIntensityWeekChangeGroupedBinding( Object _bindingComponent, View _root, int _localFieldCount, CardView card, CardHeaderViewBinding contentTagView, CardFooterBinding footer, CardStressIntensityWeekChangeBinding view ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.card = card;
        this.contentTagView = contentTagView;
        this.footer = footer;
        this.view = view;
    }

    /**
     * With attachToRoot true and a non-null root, the new view is added to root; with false, root
     * only lends layout parameters.
     */
    @NonNull
    public static CardStressIntensityWeekChangeGroupedBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static CardStressIntensityWeekChangeGroupedBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component ) {
        return ViewDataBinding.<CardStressIntensityWeekChangeGroupedBinding>inflateInternal( inflater, R.layout.card_stress_intensity_week_change_grouped, root, attachToRoot, component );
    }

    @NonNull
    public static CardStressIntensityWeekChangeGroupedBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * Inflates the same layout with no parent, leaving it unattached.
     */
    @Deprecated
    @NonNull
    public static CardStressIntensityWeekChangeGroupedBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object component ) {
        return ViewDataBinding.<CardStressIntensityWeekChangeGroupedBinding>inflateInternal( inflater, R.layout.card_stress_intensity_week_change_grouped, null, false, component );
    }

    public static CardStressIntensityWeekChangeGroupedBinding bind( @NonNull View view ) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * The cast relies on the view having come from card_stress_intensity_week_change_grouped.
     */
    @Deprecated
    public static CardStressIntensityWeekChangeGroupedBinding bind( @NonNull View view, @Nullable Object component ) {
        return ( CardStressIntensityWeekChangeGroupedBinding ) bind( component, view, R.layout.card_stress_intensity_week_change_grouped );
    }
}
