/*
 * Wraps one inflated search-result row in a RecyclerView holder and fills it from a Provider.
 * Callers build holders through create, then call onBind each time the row shows an item. When the
 * row is tapped, the bound item is passed back to the click listener.
 */
package com.syrira.realgreen.finddoctor.presentation.searchresult.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.content.Provider;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.databinding.SearchResultDoctorItemBinding;
import com.syrira.realgreen.finddoctor.presentation.search.ui.DoctorAdapter;

public class DoctorSearchResultItemHolder extends RecyclerView.ViewHolder {

    private SearchResultDoctorItemBinding binding;

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row view to the parent
     * itself.
     */
    public static DoctorSearchResultItemHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
        SearchResultDoctorItemBinding searchResultDoctorItemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.search_result_doctor_item, parent, false);

        return new DoctorSearchResultItemHolder(searchResultDoctorItemBinding);
    }

    private DoctorSearchResultItemHolder(SearchResultDoctorItemBinding searchResultDoctor) {
        super(searchResultDoctor.getRoot());
        this.binding = searchResultDoctor;
    }

    public void onBind(Provider item, DoctorAdapter.DoctorClickListener listener) {
        binding.nameTextView.setText(item.title);
        binding.specialtyTextView.setText(item.specialty);

        // The distance label is set only when the distance is positive. A zero or negative value
        // clears the label.
        if (item.getDistance() > 0) {
            // Prints two decimals and then the unit, so a distance of 1.236 with unit "km" shows
            // as "1.24 km".
            binding.distance.setText(String.format("%.2f %s", item.getDistance(), item.getDistanceUnit()));
        } else {
            binding.distance.setText("");
        }

        // A new listener is set on every bind, so a recycled row reports the item it was last
        // bound to.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDoctorClicked(item);
            }
        });
    }
}
