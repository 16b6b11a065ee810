/*
 * Binds one location row, showing and reporting a label built from the place name and its first
 * admin code. onBind stores the entry, listener and label before setting the text. onItemClicked
 * sends the same stored label, so onBind must run first.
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
import com.syrira.realgreen.finddoctor.databinding.ItemLocationBinding;

public class LocationItemHolder extends RecyclerView.ViewHolder {

	private LocationAdapter.LocationListener listener;
	private GeoName locationItem;
	private String locationName;
	private ItemLocationBinding binding;

	public static LocationItemHolder create(LayoutInflater inflater, ViewGroup group) {
		ItemLocationBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_location,
				group, false);
		return new LocationItemHolder(binding);
	}

	private LocationItemHolder(@NonNull ItemLocationBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public void onBind(GeoName geoName, LocationAdapter.LocationListener listener) {
		locationItem = geoName;
		this.listener = listener;
		binding.setHolder(this);
		// For a name of Springfield and admin code IL this gives "Springfield, IL". A null admin
		// code is formatted as the text null.
		locationName = String.format("%s, %s", locationItem.getName(), locationItem.getAdminCode1());
		binding.tvLocation.setText(locationName);
		binding.executePendingBindings();
	}

	public void onItemClicked(View view) {
		this.listener.onGeoLocationClicked(this.locationItem, this.locationName);
	}
}
