/*
 * Declares the typed view holder for the single sleep summary card, laid out as
 * card_sleep_summary_single. It holds a CardView plus nested bindings for the header, the share
 * footer and the summary body, all fixed once by the constructor. The inflate and bind overloads
 * without a component pass the default DataBindingComponent to the deprecated overloads. Those
 * hand the layout id to the base class for inflation or binding.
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

public abstract class CardSleepSummarySingleBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    /**
     * The footer and header here use the same core binding classes as the grouped card, under
     * different field names.
     */
    @NonNull
    public final CardFooterBinding cardShareFooter;
    @NonNull
    public final CardHeaderViewBinding header;
    @NonNull
    public final CardSleepSummaryBinding view;

    /**
     * CardSleepSummarySingleBindingImpl passes 3 as the local field count, one slot per nested
     * binding.
     */
    protected CardSleepSummarySingleBinding( Object _bindingComponent, View _root, int _localFieldCount, CardView card, CardFooterBinding cardShareFooter, CardHeaderViewBinding header, CardSleepSummaryBinding view ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.card = card;
        this.cardShareFooter = cardShareFooter;
        this.header = header;
        this.view = view;
    }

    @NonNull
    public static CardSleepSummarySingleBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * With a non-null root and attachToRoot true, the inflated layout is added to root; the
     * component is forwarded unchanged.
     */
    @Deprecated
    @NonNull
    public static CardSleepSummarySingleBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component ) {
        return ViewDataBinding.<CardSleepSummarySingleBinding>inflateInternal( inflater, R.layout.card_sleep_summary_single, root, attachToRoot, component );
    }

    @NonNull
    public static CardSleepSummarySingleBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static CardSleepSummarySingleBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object component ) {
        return ViewDataBinding.<CardSleepSummarySingleBinding>inflateInternal( inflater, R.layout.card_sleep_summary_single, null, false, component );
    }

    /**
     * For a view that was inflated from card_sleep_summary_single elsewhere; the result is cast to
     * this type.
     */
    public static CardSleepSummarySingleBinding bind( @NonNull View view ) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static CardSleepSummarySingleBinding bind( @NonNull View view, @Nullable Object component ) {
        return ( CardSleepSummarySingleBinding ) bind( component, view, R.layout.card_sleep_summary_single );
    }
}
