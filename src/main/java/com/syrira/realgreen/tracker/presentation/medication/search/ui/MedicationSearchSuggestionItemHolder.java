/*
 * Shows one medication search suggestion as a data-bound list row and reports taps on it. create
 * inflates the row unattached, since RecyclerView attaches rows itself; onBind stores the item and
 * listener and fills the views, and itemClicked passes the stored item to that listener.
 */
package com.syrira.realgreen.tracker.presentation.medication.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ItemMedicationSearchSuggestionBinding;
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem;

public class MedicationSearchSuggestionItemHolder extends RecyclerView.ViewHolder {
    private ItemMedicationSearchSuggestionBinding binding;
    private MedicalItemClickListener listener;
    private MedicationSearchSuggestionItem item;

    public static MedicationSearchSuggestionItemHolder create(LayoutInflater inflater, ViewGroup parent) {
        ItemMedicationSearchSuggestionBinding binding
                = DataBindingUtil.inflate(inflater, R.layout.item_medication_search_suggestion, parent, false);
        return new MedicationSearchSuggestionItemHolder(binding);
    }

    private MedicationSearchSuggestionItemHolder(ItemMedicationSearchSuggestionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onBind(MedicationSearchSuggestionItem item, MedicalItemClickListener listener) {
        this.listener = listener;
        this.item = item;
        // Exposes this holder to the layout's binding; itemClicked relies on the listener and item
        // set just above.
        binding.setHolder(this);

        MedicationSearchSuggestionItem suggestionItem = item;
        binding.medName.setText(suggestionItem.getMedicationName());
        // An empty description falls back to the unspecified-medication string instead of leaving
        // the row blank.
        if (suggestionItem.getMedicationDesc().isEmpty()) {
            binding.medDesc.setText(R.string.phr_medication_unspecified);
        } else {
            binding.medDesc.setText(suggestionItem.getMedicationDesc());
        }
        // Applies the bindings at once rather than waiting for the next frame, so a recycled row
        // shows this item's values right away.
        binding.executePendingBindings();
    }

    public void itemClicked(View v) {
        listener.onItemClicked(item);
    }
}
