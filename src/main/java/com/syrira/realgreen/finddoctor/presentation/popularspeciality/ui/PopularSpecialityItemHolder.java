/*
 * Row holder for one speciality. onBind stores the specialty and the listener and writes the name
 * into the row; a later tap passes that same specialty to the listener.
 */
package com.syrira.realgreen.finddoctor.presentation.popularspeciality.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.healthprovider.Specialty;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.databinding.ItemPopularSpecialityBinding;

public class PopularSpecialityItemHolder extends RecyclerView.ViewHolder {
    private Specialty specialty;
    private SpecialtyItemListener listener;
    private ItemPopularSpecialityBinding binding;

    public static PopularSpecialityItemHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
        ItemPopularSpecialityBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_popular_speciality, parent, false
        );
        return new PopularSpecialityItemHolder(binding);
    }

    private PopularSpecialityItemHolder(ItemPopularSpecialityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onBind(Specialty specialty, SpecialtyItemListener listener) {
        // Both are kept in fields because itemClicked runs later and needs them. A recycled holder
        // is rebound here, so a tap reports the specialty bound most recently.
        this.specialty = specialty;
        this.listener = listener;
        binding.tvSpeciality.setText(specialty.getName());
        // Exposes this holder to the layout and applies the bindings at once, before the row is
        // drawn.
        binding.setHolder(this);
        binding.executePendingBindings();
    }

    public void itemClicked(View view) {
        listener.onSpecialityItemClicked(specialty);
    }
}
