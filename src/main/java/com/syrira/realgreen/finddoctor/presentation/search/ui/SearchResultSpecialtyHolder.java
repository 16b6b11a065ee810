/*
 * Binds a specialty suggestion row and turns a tap into a Specialty for the listener. onBind
 * stores the suggestion and listener, then gives the layout both this holder and the item.
 * itemClicked reads the stored fields, so it relies on onBind having run first.
 */
package com.syrira.realgreen.finddoctor.presentation.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.healthprovider.Specialty;
import com.brisavio.remote.responses.Suggestions;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.databinding.ItemSearchResultSpecialtyBinding;

public class SearchResultSpecialtyHolder extends RecyclerView.ViewHolder {

	private ItemSearchResultSpecialtyBinding binding;
	private DoctorSearchAdapter.DoctorSearchListener listener;
	private Suggestions item;

	@NonNull
	public static SearchResultSpecialtyHolder create(LayoutInflater inflater, ViewGroup group) {
		ItemSearchResultSpecialtyBinding binding = DataBindingUtil.inflate(inflater,
				R.layout.item_search_result_specialty,
				group, false);
		return new SearchResultSpecialtyHolder(binding);
	}

	private SearchResultSpecialtyHolder(@NonNull ItemSearchResultSpecialtyBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public void onBind(Suggestions item, DoctorSearchAdapter.DoctorSearchListener listener) {
		this.listener = listener;
		this.item = item;
		// Exposes this holder to the layout, whose bound click handler can reach itemClicked with
		// its View parameter.
		binding.setHolder(this);
		binding.setItem(item);
		binding.executePendingBindings();
	}

	public void itemClicked(View view) {
		// The suggestion's doc id becomes the specialty id and its text becomes the name, so a
		// specialty suggestion carries its specialty id in the doc id field.
		Specialty specialty = new Specialty();
		specialty.setId(item.getDocId());
		specialty.setName(item.getText());
		// The listener is not null-checked here, unlike the doctor row.
		listener.onSpecialtyClicked(specialty);
	}
}
