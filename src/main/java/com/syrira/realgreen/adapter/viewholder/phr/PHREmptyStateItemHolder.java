/*
 * Shows the empty-state row for a health category: onBind puts a fixed HTML description and a
 * category-specific image into an inflated layout.
 */
package com.syrira.realgreen.adapter.viewholder.phr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.tool.HtmlTool;
import com.syrira.realgreen.core.type.healthprofile.HealthCategory;
import com.syrira.realgreen.databinding.ViewEmptyStatePhrBinding;
import com.syrira.realgreen.tool.ViewUtil;

/**
 * View holder to display empty state items for the various details or section types.
 */
public class PHREmptyStateItemHolder extends RecyclerView.ViewHolder {
    private ViewEmptyStatePhrBinding binding;

    private PHREmptyStateItemHolder(ViewEmptyStatePhrBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static PHREmptyStateItemHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
        ViewEmptyStatePhrBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.view_empty_state_phr, parent, false);
        return new PHREmptyStateItemHolder(binding);
    }

    public void onBind(HealthCategory category) {
        // The description comes from one string resource for every category and is parsed as HTML
        // so its markup shows as styling.
        binding.textViewDescription.setText(HtmlTool.fromHtml(getContext().getString(R.string.phr_empty_state_description)));
        // The drawable is looked up by the enum constant's name, so renaming a constant changes
        // which image is found; a null category throws here.
        binding.imageView.setImageDrawable(ViewUtil.getPhrEmptyStateDrawable(getContext(), category.name()));
    }

    private Context getContext() {
        return itemView.getContext();
    }
}
