/*
 * Binds the near me header row, which keeps the GeoName and listener from onBind for use on tap.
 * The header label text comes from the layout, since onBind sets only the holder variable. The tap
 * handler passes the entry along with that label text.
 */
package com.syrira.realgreen.finddoctor.presentation.search.ui.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.GeoName;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.databinding.HeaderLocationBinding;

public class LocationHeaderHolder extends RecyclerView.ViewHolder {

	private LocationAdapter.LocationListener listener;
	private GeoName locationItem;
	private HeaderLocationBinding binding;

	public static LocationHeaderHolder create(LayoutInflater inflater, ViewGroup group) {
		HeaderLocationBinding binding = DataBindingUtil.inflate(inflater, R.layout.header_location,
				group,
				false);
		return new LocationHeaderHolder(binding);
	}

	private LocationHeaderHolder(@NonNull HeaderLocationBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public void onBind(GeoName geoName, LocationAdapter.LocationListener listener) {
		locationItem = geoName;
		this.listener = listener;
		binding.setHolder(this);
		binding.executePendingBindings();
	}

	public void onItemClicked(View view) {
		// Sends the label text as currently shown, not the GeoName's name.
		listener.onGeoLocationClicked(locationItem, binding.tvLocation.getText().toString());
	}
}
