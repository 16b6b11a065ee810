/*
 * Wraps an inflated section-header layout as a list row; create is the only way to build one, and
 * onBind sets the header string on the binding.
 */
package com.syrira.realgreen.adapter.viewholder.phr;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.R;
import com.syrira.realgreen.databinding.ItemPhrSectionHeaderBinding;

/**
 * Holds a title to use as a header for a section of detail items.
 */
public class PHRDetailHeaderHolder extends RecyclerView.ViewHolder {

    private ItemPhrSectionHeaderBinding binding;

    private PHRDetailHeaderHolder(ItemPhrSectionHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static PHRDetailHeaderHolder create(LayoutInflater inflater, ViewGroup parent) {
        ItemPhrSectionHeaderBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_phr_section_header, parent, false);

        return new PHRDetailHeaderHolder(binding);
    }

    public void onBind(String header) {
        binding.setHeader(header);
        // Applies the binding now instead of on the next frame, so the row is measured with the
        // new header text.
        binding.executePendingBindings();
    }
}
