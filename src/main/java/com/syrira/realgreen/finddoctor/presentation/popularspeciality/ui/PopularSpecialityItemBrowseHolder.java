/*
 * Row holder for the browse entry. It inflates its own layout, hands itself to the binding, and
 * reports a tap to the listener as a null specialty.
 */
package com.syrira.realgreen.finddoctor.presentation.popularspeciality.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.databinding.ItemPopularSpecialityBrowseBinding;

public class PopularSpecialityItemBrowseHolder extends RecyclerView.ViewHolder {
    private ItemPopularSpecialityBrowseBinding binding;
    private SpecialtyItemListener listener;

    public static PopularSpecialityItemBrowseHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
        ItemPopularSpecialityBrowseBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_popular_speciality_browse, parent, false
        );
        return new PopularSpecialityItemBrowseHolder(binding);
    }

    private PopularSpecialityItemBrowseHolder(ItemPopularSpecialityBrowseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onBind(SpecialtyItemListener listener) {
        this.listener = listener;
        // Lets the layout reach this holder and its itemClicked. executePendingBindings applies
        // the binding now rather than on the next frame, so a recycled row is up to date before it
        // is drawn.
        binding.setHolder(this);
        binding.executePendingBindings();
    }

    public void itemClicked(View view) {
        // Null is the signal the listener reads as the browse row.
        listener.onSpecialityItemClicked(null);
    }
}
