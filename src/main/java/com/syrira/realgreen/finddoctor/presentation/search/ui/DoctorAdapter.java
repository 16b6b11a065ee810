/*
 * Feeds a list of providers into search-result rows, using the holder type that the search result
 * screen also uses. Each row's holder gets its provider together with the single click listener
 * given at construction. update swaps in a new list, while add and clear change the list the
 * adapter currently holds. All three then refresh every row.
 */
package com.syrira.realgreen.finddoctor.presentation.search.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.content.Provider;
import com.syrira.realgreen.finddoctor.presentation.searchresult.ui.DoctorSearchResultItemHolder;

import java.util.List;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorSearchResultItemHolder> {

	/**
	 * Handed to each holder on bind, so every row reports clicks to the same listener.
	 */
	private DoctorClickListener clickListener = null;
	private List<Provider> doctors = null;

	public DoctorAdapter(DoctorClickListener clickListener, List<Provider> doctors) {
		this.clickListener = clickListener;
		this.doctors = doctors;
	}

	@Override
	public DoctorSearchResultItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return DoctorSearchResultItemHolder.create(LayoutInflater.from(parent.getContext()), parent);
	}

	@Override
	public void onBindViewHolder(@NonNull DoctorSearchResultItemHolder holder, int position) {
		holder.onBind(doctors.get(position), clickListener);
	}

	@Override
	public int getItemCount() {
		return doctors.size();
	}

	/**
	 * Replaces the reference, so later add or clear calls act on this new list and no longer on
	 * the one given to the constructor.
	 */
	public void update(List<Provider> doctors) {
		this.doctors = doctors;
		notifyDataSetChanged();
	}

	/**
	 * Appends to the caller's list object in place, so the caller sees the added providers too.
	 */
	public void add(List<Provider> doctor) {
		doctors.addAll(doctor);
		notifyDataSetChanged();
	}

	public void clear() {
		doctors.clear();
		notifyDataSetChanged();
	}

	public interface DoctorClickListener {
		public void onDoctorClicked(Provider physician);
	}
}
