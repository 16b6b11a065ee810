/*
 * RecyclerView adapter that lists insurance plans. Each row holder is created from the item layout
 * and bound to the plan at its position, together with the one selection listener shared by all
 * rows. The list is either replaced as a whole or cleared, and each change is followed by a full
 * data-set-changed notification.
 */
package com.syrira.realgreen.finddoctor.presentation.insurance.search.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.healthprovider.InsurancePlan;

import java.util.ArrayList;
import java.util.List;

public class InsuranceAdapter extends RecyclerView.Adapter<InsuranceItemHolder> {
    public interface InsuranceListener {
        /**
         * Receives the id and name of the plan the user tapped.
         */
        void onInsuranceItemSelected(String id, String name);
    }

    private List<InsurancePlan> insurances = new ArrayList<>();

    private InsuranceListener listener;

    public InsuranceAdapter(InsuranceListener listener) {
        this.listener = listener;
    }

    @Override
    public InsuranceItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return InsuranceItemHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(InsuranceItemHolder holder, int position) {
        holder.onBind(insurances.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return insurances.size();
    }

    public void updateResults(List<InsurancePlan> list) {
        // Keeps a reference to the given list rather than a copy.
        insurances = list;
        notifyDataSetChanged();
    }

    public void clearResults() {
        // Empties the current list in place.
        insurances.clear();
        notifyDataSetChanged();
    }

}
