/*
 * Declares the typed view holder for the grouped sleep summary card: a CardView with three nested
 * bindings, for the header, the footer and the sleep summary body. All four are final fields set
 * once by the constructor. The static inflate and bind overloads resolve the layout
 * card_sleep_summary_grouped. The short forms fill in the default DataBindingComponent and
 * delegate to the deprecated forms that take the component explicitly.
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

public abstract class CardSleepSummaryGroupedBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    /**
     * Binding of the included header layout; it and the two fields below are nested bindings
     * rather than plain views.
     */
    @NonNull
    public final CardHeaderViewBinding contentTagView;
    @NonNull
    public final CardFooterBinding footer;
    @NonNull
    public final CardSleepSummaryBinding view;

    /**
     * The local field count tells the base class how many observable slots to reserve;
     * CardSleepSummaryGroupedBindingImpl passes 3, one per nested binding.
     */
    protected CardSleepSummaryGroupedBinding( Object _bindingComponent, View _root, int _localFieldCount, CardView card, CardHeaderViewBinding contentTagView, CardFooterBinding footer, CardSleepSummaryBinding view ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.card = card;
        this.contentTagView = contentTagView;
        this.footer = footer;
        this.view = view;
    }

    /**
     * When root is non-null and attachToRoot is false, root supplies only the layout parameters
     * and the returned view is left detached.
     */
    @NonNull
    public static CardSleepSummaryGroupedBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static CardSleepSummaryGroupedBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component ) {
        return ViewDataBinding.<CardSleepSummaryGroupedBinding>inflateInternal( inflater, R.layout.card_sleep_summary_grouped, root, attachToRoot, component );
    }

    @NonNull
    public static CardSleepSummaryGroupedBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static CardSleepSummaryGroupedBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object component ) {
        return ViewDataBinding.<CardSleepSummaryGroupedBinding>inflateInternal( inflater, R.layout.card_sleep_summary_grouped, null, false, component );
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static CardSleepSummaryGroupedBinding bind( @NonNull View view ) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static CardSleepSummaryGroupedBinding bind( @NonNull View view, @Nullable Object component ) {
        return ( CardSleepSummaryGroupedBinding ) bind( component, view, R.layout.card_sleep_summary_grouped );
    }
}
