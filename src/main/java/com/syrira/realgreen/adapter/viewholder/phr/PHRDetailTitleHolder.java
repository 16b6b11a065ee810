/*
 * Wraps an inflated section-title layout as a list row; the private constructor leaves create as
 * the only entry point, and onBind sets the title and applies it at once.
 */
package com.syrira.realgreen.adapter.viewholder.phr;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.R;
import com.syrira.realgreen.databinding.ItemPhrSectionTitleBinding;

/**
 * Holds a title for a list of PHR components.
 */
public class PHRDetailTitleHolder extends RecyclerView.ViewHolder {

    private ItemPhrSectionTitleBinding binding;

    private PHRDetailTitleHolder(ItemPhrSectionTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static PHRDetailTitleHolder create(LayoutInflater inflater, ViewGroup parent) {

        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        ItemPhrSectionTitleBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_phr_section_title, parent, false);
        return new PHRDetailTitleHolder(binding);
    }


    public void onBind(String title) {
        binding.setTitle(title);
        binding.executePendingBindings();
    }
}
