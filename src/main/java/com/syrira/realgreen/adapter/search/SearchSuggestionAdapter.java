/*
 * RecyclerView adapter for search suggestions. Each row is created through the holder's factory
 * and bound with the shared listener and the suggestion at that position. The list is kept by
 * reference, so callers that change it must notify the adapter.
 */
package com.syrira.realgreen.adapter.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.remote.responses.Suggestions;
import com.syrira.realgreen.core.adapter.viewholder.search.SearchSuggestionItemHolder;
import com.syrira.realgreen.core.listener.SearchResultListener;

import java.util.List;

public class SearchSuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionItemHolder> {

    private List<Suggestions> searchResults;
    private SearchResultListener onItemListener;

    public SearchSuggestionAdapter(SearchResultListener onItemListener, List<Suggestions> searchResults){
        this.onItemListener = onItemListener;
        this.searchResults = searchResults;
    }

    @Override
    public SearchSuggestionItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SearchSuggestionItemHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(SearchSuggestionItemHolder holder, int position) {
        // Each row receives the same listener, so click handling depends on the holder passing its
        // suggestion back.
        holder.onBind(onItemListener, searchResults.get(position));
    }

    @Override
    public int getItemCount() {
        return searchResults.size();
    }

}
