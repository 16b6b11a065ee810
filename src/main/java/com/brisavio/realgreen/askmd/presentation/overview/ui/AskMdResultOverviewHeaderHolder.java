/*
 * Holds a section-header row and sets its text either from the item's header title or, for the
 * first header, from a fixed references string resource.
 */
package com.brisavio.realgreen.askmd.presentation.overview.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.HeaderAskmdResultOverviewBinding;

public class AskMdResultOverviewHeaderHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so that each bind call, including one on a recycled holder, can reset headerText.
     */
    private HeaderAskmdResultOverviewBinding binding;

    public static AskMdResultOverviewHeaderHolder create(LayoutInflater inflater, ViewGroup parent) {
        HeaderAskmdResultOverviewBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.header_askmd_result_overview,
                parent,
                false);

        return new AskMdResultOverviewHeaderHolder(binding);
    }

    private AskMdResultOverviewHeaderHolder(HeaderAskmdResultOverviewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindAsRegular(String headerTitle) {
        binding.headerText.setText(headerTitle);
    }

    public void bindAsFirst() {
        // Ignores the item's own title and shows the string resource instead.
        binding.headerText.setText(R.string.ask_md_result_references);
    }
}
