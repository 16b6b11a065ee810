/*
 * Binds one doctor row from either an online suggestion or an offline physician. Each public
 * onBind sets the subtitle and a click handler that calls its own listener type, then passes a
 * Suggestions to the private onBind. The private onBind sets the binding item, loads the
 * thumbnail, and applies the bindings at once.
 */
package com.syrira.realgreen.finddoctor.presentation.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.healthprovider.Physician;
import com.brisavio.remote.responses.Suggestions;
import com.syrira.realgreen.core.databinding.ItemSearchSuggestionBinding;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil;

public class SearchResultDoctorProfileHolder extends RecyclerView.ViewHolder {

	private ItemSearchSuggestionBinding binding;

	@NonNull
	public static SearchResultDoctorProfileHolder create(LayoutInflater inflater, ViewGroup group) {
		ItemSearchSuggestionBinding binding = DataBindingUtil
				.inflate(inflater, R.layout.item_search_suggestion, group, false);
		return new SearchResultDoctorProfileHolder(binding);
	}

	private SearchResultDoctorProfileHolder(@NonNull ItemSearchSuggestionBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	/**
	 * The physician is turned into a Suggestions that carries only the full name, with empty
	 * strings and a null for the other fields. As a result the shared bind finds no thumbnail URL
	 * and the doctor placeholder image is used.
	 */
	public void onBind(Physician physician,
			DoctorSearchOfflineAdapter.DoctorSearchOfflineListener listener) {
		binding.tvSearchType.setText(DoctorProfileUtil.getDoctorSpecialties(physician.getSpecialties()));
		binding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Null listeners are allowed, in which case tapping the row does nothing.
				if (listener != null) {
					listener.onDoctorClicked(physician);
				}
			}
		});
		onBind(new Suggestions(physician.getFullName(), "", "", "", "", null));
	}

	public void onBind(Suggestions item,
			DoctorSearchAdapter.DoctorSearchListener listener) {
		binding.tvSearchType.setText(item.getSummary());
		binding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					// Reports only the suggestion's doc id, not the whole suggestion.
					listener.onDoctorClicked(item.getDocId());
				}
			}
		});
		onBind(item);
	}

	private void onBind(Suggestions suggestions) {
		binding.setItem(suggestions);
		// The same doctor placeholder drawable is passed twice, for two image states, and the
		// loaded image is cropped to a circle.
		DataBindingAdapters.setImageUrl(binding.icon,
				suggestions.getThumbnailUrl(),
				com.syrira.realgreen.core.R.drawable.ic_tofu_doctor,
				com.syrira.realgreen.core.R.drawable.ic_tofu_doctor,
				ImageLoader.Transformation.CIRCLE);
		// Applies the new item now instead of on the next frame, so a recycled row does not
		// briefly show the previous item.
		binding.executePendingBindings();
	}
}
