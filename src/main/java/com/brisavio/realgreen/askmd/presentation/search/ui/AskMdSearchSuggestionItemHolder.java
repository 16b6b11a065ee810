/*
 * Builds and fills one row of the search suggestion list. create inflates the row layout through
 * data binding and wraps it; onBind stores the item and listener, hands the holder to the binding
 * and writes the item name into the title; itemClicked passes the stored item to the listener.
 * onBind must run before any click, since itemClicked reads the fields it sets.
 */
package com.brisavio.realgreen.askmd.presentation.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ItemAskmdSearchSuggestionBinding;
import com.brisavio.realgreen.askmd.model.SearchResultItem;

public class AskMdSearchSuggestionItemHolder extends RecyclerView.ViewHolder {

    private ItemAskmdSearchSuggestionBinding binding;

    private AskMdSearchSuggestionAdapter.AskMdSearchListener listener;
    private SearchResultItem item;

    public static AskMdSearchSuggestionItemHolder create(LayoutInflater inflater, ViewGroup parent) {
        ItemAskmdSearchSuggestionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_askmd_search_suggestion, parent, false);
        return new AskMdSearchSuggestionItemHolder(binding);
    }

    private AskMdSearchSuggestionItemHolder(ItemAskmdSearchSuggestionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onBind(SearchResultItem item, AskMdSearchSuggestionAdapter.AskMdSearchListener listener) {
        this.listener = listener;
        this.item = item;
        binding.setHolder(this);
        binding.title.setText(item.getName());
        // Applies the bindings now rather than on the next frame, so a reused row never briefly
        // shows the previous item.
        binding.executePendingBindings();
    }

    public void itemClicked(View v) {
        listener.onSearchSuggestionItemClicked(item);
    }
}
