/*
 * Shows a list of physicians as doctor profile rows when search works from local data rather than
 * remote suggestions. It does not override getItemViewType, so the default view type 0, which
 * equals PHYSICIAN_ITEM, is used for every row. Every holder is therefore a doctor profile holder,
 * and binding casts to it directly. Clicks reach the listener with the whole Physician.
 */
package com.syrira.realgreen.finddoctor.presentation.search.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.healthprovider.Physician;

import java.util.List;

public class DoctorSearchOfflineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements SearchResultAdapterListener {

	private static final int PHYSICIAN_ITEM = 0;
	private static final int SPECIALTY_ITEM = 1;
	private List<Physician> physicians;
	private DoctorSearchOfflineListener listener;

	public DoctorSearchOfflineAdapter(DoctorSearchOfflineListener listener,
			List<Physician> physicians) {
		this.physicians = physicians;
		this.listener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		return viewType == PHYSICIAN_ITEM ? SearchResultDoctorProfileHolder.create(inflater, parent)
				: SearchResultSpecialtyHolder.create(inflater, parent);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
			int position) {
		// The cast holds because every row gets view type 0 and so the profile holder.
		Physician item = physicians.get(position);
		((SearchResultDoctorProfileHolder)holder).onBind(item, listener);
	}

	@Override
	public int getItemCount() {
		return physicians.size();
	}

	@Override
	public void clearList() {
		// Clears the caller's list object in place, then refreshes all rows.
		physicians.clear();
		notifyDataSetChanged();
	}

	public interface DoctorSearchOfflineListener {

		void onDoctorClicked(Physician physician);
	}
}
