/*
 * Wraps the inflated alert-card layout in a view holder for the overview list; it has no bind
 * step, so the card shows only what the layout itself defines.
 */
package com.brisavio.realgreen.askmd.presentation.overview.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.HeaderAskmdResultOverviewAlertBinding;

public class AskMdResultOverviewAlertHolder extends RecyclerView.ViewHolder {

    public static AskMdResultOverviewAlertHolder create(LayoutInflater inflater, ViewGroup parent) {
        HeaderAskmdResultOverviewAlertBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.header_askmd_result_overview_alert,
                parent,
                false);

        return new AskMdResultOverviewAlertHolder(binding);
    }

    private AskMdResultOverviewAlertHolder(HeaderAskmdResultOverviewAlertBinding binding) {
        // The binding is not kept, because nothing in this row is set per item.
        super(binding.getRoot());
    }
}
