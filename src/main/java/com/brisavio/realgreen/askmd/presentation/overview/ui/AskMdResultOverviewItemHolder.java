/*
 * Binds a content row: the item's subtitle goes into the title view and its text into the body
 * view. Each view is hidden together with its divider when its value is null or empty.
 */
package com.brisavio.realgreen.askmd.presentation.overview.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ItemAskmdResultOverviewBinding;
import com.brisavio.realgreen.askmd.model.ResultContentItem;

public class AskMdResultOverviewItemHolder extends RecyclerView.ViewHolder {

    private ItemAskmdResultOverviewBinding binding;
    private ResultContentItem resultContentItem;

    public static AskMdResultOverviewItemHolder create(LayoutInflater inflater, ViewGroup parent) {
        ItemAskmdResultOverviewBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_askmd_result_overview,
                parent,
                false);

        return new AskMdResultOverviewItemHolder(binding);
    }

    private AskMdResultOverviewItemHolder(ItemAskmdResultOverviewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onBind(ResultContentItem resultContentItem) {
        this.resultContentItem = resultContentItem;
        binding.title.setText(resultContentItem.getSubtitle());
        if (resultContentItem.getSubtitle() == null || resultContentItem.getSubtitle().length() == 0) {
            binding.title.setVisibility(View.GONE);
            binding.titleDivider.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.titleDivider.setVisibility(View.VISIBLE);
        }
        binding.text.setText(resultContentItem.getText());
        // Same rule as the subtitle: null or "" hides the body and its divider.
        if (resultContentItem.getText() == null || resultContentItem.getText().length() == 0) {
            binding.text.setVisibility(View.GONE);
            binding.textDivider.setVisibility(View.GONE);
        } else {
            binding.text.setVisibility(View.VISIBLE);
            binding.textDivider.setVisibility(View.VISIBLE);
        }
        // Applies pending data-binding changes now, so the row has its new content before
        // RecyclerView measures it.
        binding.executePendingBindings();
    }

}
