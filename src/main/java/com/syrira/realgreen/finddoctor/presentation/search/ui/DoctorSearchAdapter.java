/*
 * Shows mixed search suggestions, where doctor suggestions use a profile row and all others use a
 * specialty row. getItemViewType picks the row kind from each suggestion's type.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands it the suggestion and
 * the shared listener. Its clearList empties the list it was given and refreshes every row.
 */
package com.syrira.realgreen.finddoctor.presentation.search.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.healthprovider.Specialty;
import com.brisavio.models.search.SearchType;
import com.brisavio.remote.responses.Suggestions;

import java.util.List;

public class DoctorSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements SearchResultAdapterListener {

	private static final int PHYSICIAN_ITEM = 0;
	private static final int SPECIALTY_ITEM = 1;
	private List<Suggestions> searchResults;
	private DoctorSearchListener listener;

	public DoctorSearchAdapter(DoctorSearchListener listener, List<Suggestions> searchResults) {
		this.searchResults = searchResults;
		this.listener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		// viewType comes from getItemViewType, so PHYSICIAN_ITEM gets the profile holder and every
		// other value gets the specialty holder.
		return viewType == PHYSICIAN_ITEM ? SearchResultDoctorProfileHolder.create(inflater, parent)
				: SearchResultSpecialtyHolder.create(inflater, parent);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
			int position) {
		Suggestions item = searchResults.get(position);
		// The holder class here matches the view type chosen for this position, so the cast in the
		// else branch matches the doctor row.
		if (holder instanceof SearchResultSpecialtyHolder) {
			((SearchResultSpecialtyHolder)holder).onBind(item, listener);
		} else {
			((SearchResultDoctorProfileHolder)holder).onBind(item, listener);
		}
	}

	@Override
	public int getItemCount() {
		return searchResults.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Any type other than DOCTOR is shown as a specialty row.
		return searchResults.get(position).type() == SearchType.DOCTOR ?
				PHYSICIAN_ITEM :
				SPECIALTY_ITEM;
	}

	@Override
	public void clearList() {
		searchResults.clear();
		notifyDataSetChanged();
	}

	/**
	 * Specialty clicks pass a Specialty built from the suggestion, and doctor clicks pass only the
	 * suggestion's id.
	 */
	public interface DoctorSearchListener {
		void onSpecialtyClicked(Specialty specialty);

		void onDoctorClicked(String docId);
	}
}
