/*
 * Lists search suggestions under one header row for the suggestion screen. The header title is
 * inserted as an extra item at index 0 of the caller's list, so positions map straight onto that
 * list. Position 0 binds SearchSuggestionHeaderHolder, and every later position binds a suggestion
 * holder that reports taps to AskMdSearchListener.
 */
package com.brisavio.realgreen.askmd.presentation.search.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.model.SearchResultItem;
import com.syrira.realgreen.core.adapter.viewholder.search.SearchSuggestionHeaderHolder;

import java.util.List;

public class AskMdSearchSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position 0 is the header and every other position is a suggestion.
     */
    private static final int HEADER_ITEM = 0;
    private static final int SEARCH_ITEM = 1;

    private AskMdSearchListener listener;
    /**
     * The caller's own list, which this adapter changes in place.
     */
    private List<SearchResultItem> searchResults;

    public AskMdSearchSuggestionAdapter(AskMdSearchListener listener, List<SearchResultItem> data, String headerTitle) {
        this.searchResults = data;
        // Changes the passed list: for example, ["acne", "asthma"] becomes [header, "acne",
        // "asthma"], which gives an item count of 3.
        addHeaderItem(headerTitle);
        this.listener = listener;
    }

    public interface AskMdSearchListener {
        void onSearchSuggestionItemClicked(SearchResultItem item);
    }

    @Override
    public int getItemViewType(int position) {
        int type = HEADER_ITEM;
        // The view type depends only on position, never on the item's content.
        if (position != 0) {
            type = SEARCH_ITEM;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = HEADER_ITEM == viewType ? SearchSuggestionHeaderHolder.create(inflater, parent) :
                AskMdSearchSuggestionItemHolder.create(inflater, parent);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The header item is stored in the list, so position 0 reads the header title with no
        // offset.
        SearchResultItem item = searchResults.get(position);
        if (holder instanceof AskMdSearchSuggestionItemHolder) {
            AskMdSearchSuggestionItemHolder itemHolder = (AskMdSearchSuggestionItemHolder) holder;
            itemHolder.onBind(item, listener);
        } else {
            SearchSuggestionHeaderHolder headerHolder = (SearchSuggestionHeaderHolder) holder;
            headerHolder.onBind(item.getName());
        }
    }

    @Override
    public int getItemCount() {
        return searchResults.size();
    }

    private void addHeaderItem(String headerTitle) {
        SearchResultItem headerItem = new SearchResultItem();
        headerItem.setName(headerTitle);
        searchResults.add(0, headerItem);
    }

    public void clearSuggestionList() {
        if (searchResults != null) {
            // Also removes the header row, so the count drops to 0 and nothing is shown.
            searchResults.clear();
            notifyDataSetChanged();
        }
    }
}
