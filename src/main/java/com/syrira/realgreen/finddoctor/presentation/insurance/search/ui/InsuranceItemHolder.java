/*
 * Wraps the data binding for one insurance row. onBind records the plan and listener, passes the
 * holder to the layout, and writes the plan's name into the text view. onItemClicked reports the
 * id and name of the bound plan to the listener.
 */
package com.syrira.realgreen.finddoctor.presentation.insurance.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.healthprovider.InsurancePlan;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.databinding.ItemInsuranceBinding;

public class InsuranceItemHolder extends RecyclerView.ViewHolder {

    public static InsuranceItemHolder create(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the item views itself.
        ItemInsuranceBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_insurance, parent, false);
        return new InsuranceItemHolder(binding);
    }

    private ItemInsuranceBinding binding;
    private InsurancePlan item;
    private InsuranceAdapter.InsuranceListener listener;

    private InsuranceItemHolder(ItemInsuranceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onBind(InsurancePlan insurance, InsuranceAdapter.InsuranceListener listener) {
        // Holders are reused for different positions, so each bind replaces the stored plan and
        // listener. A tap therefore reports the plan currently shown, not one bound earlier.
        item = insurance;
        this.listener = listener;

        binding.setHolder(this);
        binding.tvInsurance.setText(insurance.getName());
        // Applies the pending binding changes right away, so a reused row does not briefly show
        // the previous plan until the next frame.
        binding.executePendingBindings();
    }

    public void onItemClicked(View view) {
        listener.onInsuranceItemSelected(item.getId(), item.getName());
    }
}
