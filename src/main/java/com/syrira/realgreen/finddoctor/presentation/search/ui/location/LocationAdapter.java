/*
 * Shows location suggestions with a near me entry pinned at position 0 as a header row. The
 * constructor needs locations and context set before it calls updateCurrentLocation, which makes
 * sure that entry exists. getItemViewType uses only the position, so whatever sits at index 0
 * binds to the header holder and the rest bind to item holders. Both holders send taps to the one
 * listener.
 */
package com.syrira.realgreen.finddoctor.presentation.search.ui.location;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.GeoName;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.presentation.search.ui.SearchResultAdapterListener;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SearchResultAdapterListener {

	private static final int CURRENT_LOCATION_ITEM = 0;
	private static final int LOCATION_ITEM = 1;
	private List<GeoName> locations;
	private Context context;
	private LocationListener listener;

	public LocationAdapter(Context context, LocationListener listener, List<GeoName> locations,
			Location location) {
		this.locations = locations;
		this.context = context;
		// Runs before the listener is stored but uses only locations and context.
		updateCurrentLocation(location);
		this.listener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		return viewType == CURRENT_LOCATION_ITEM ? LocationHeaderHolder.create(inflater, parent) :
				LocationItemHolder.create(inflater, parent);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
			int position) {
		GeoName item = locations.get(position);
		if (holder instanceof LocationItemHolder) {
			((LocationItemHolder)holder).onBind(item, listener);
		} else {
			((LocationHeaderHolder)holder).onBind(item, listener);
		}
	}

	@Override
	public int getItemCount() {
		return locations.size();
	}

	@Override
	public void clearList() {
		// Also removes the near me entry, and updateCurrentLocation puts it back.
		locations.clear();
		notifyDataSetChanged();
	}

	/**
	 * The near me entry is matched by its localized name. If it is already first, its coordinates
	 * change only when location is non-null. Otherwise a new entry is put at index 0, for example
	 * a single city list becoming near me first and then the city. The method does not notify the
	 * adapter itself.
	 */
	public void updateCurrentLocation(Location location) {
		if (locations.size() > 0 && locations.get(0) != null && locations.get(0)
				.getName()
				.equals(context.getString(R.string.near_me))) {
			if (location != null) {
				locations.get(0).setLng(location.getLongitude());
				locations.get(0).setLat(location.getLatitude());
			}
		} else {
			GeoName geoName = new GeoName();
			geoName.setName(context.getString(R.string.near_me));
			if (location != null) {
				geoName.setLng(location.getLongitude());
				geoName.setLat(location.getLatitude());
			}
			locations.add(0, geoName);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Position alone decides the kind of row, not the entry's content.
		return position == 0 ? CURRENT_LOCATION_ITEM : LOCATION_ITEM;
	}

	public interface LocationListener {
		void onGeoLocationClicked(GeoName name, String addressLocation);
	}
}
