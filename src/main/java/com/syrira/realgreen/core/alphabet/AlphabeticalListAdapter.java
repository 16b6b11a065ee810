package com.syrira.realgreen.core.alphabet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrira.thcrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Showing alphabetical list
 */
public class AlphabeticalListAdapter extends RecyclerView.Adapter<AlphabeticalItemHolder>
        implements
        StickyRecyclerHeadersAdapter<AlphabeticHeaderViewHolder> {
    /**
     * Starts empty, so the count is zero until setAlphabetList is called.
     */
    private List<AlphabeticalAdapterItem> alphabetList = new ArrayList<>();
    private AlphabeticListListener listener;

    /**
     * constructor to initialize items into adapter
     *
     * @param listener click listener
     */
    public AlphabeticalListAdapter(AlphabeticListListener listener) {
        this.listener = listener;
    }

    /**
     * Creating view holders
     */
    @Override
    public AlphabeticalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AlphabeticalItemHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    /**
     * Binding data to holders
     */
    @Override
    public void onBindViewHolder(AlphabeticalItemHolder holder, int position) {
        holder.onBind(alphabetList.get(position), listener);
    }

    /**
     * Fetching header id for sticky headers from items already present
     */
    @Override
    public long getHeaderId(int position) {
        // The header id is the char code of the first letter, e.g. "Apple" under "A" gives 65.
        // Adjacent items with equal ids share one sticky header, so the list must be grouped by
        // letter. getLetter() must be non-empty, or charAt(0) throws.
        return alphabetList.get(position).getLetter().charAt(0);
    }

    /**
     * Creating view holder for header of section
     */
    @Override
    public AlphabeticHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return AlphabeticHeaderViewHolder.create(parent);
    }

    /**
     * Binding data to header of section
     */
    @Override
    public void onBindHeaderViewHolder(AlphabeticHeaderViewHolder holder, int position) {
        // Shows the whole getLetter() string of the item at this position, not just its first
        // char.
        holder.setAsLetter(alphabetList.get(position).getLetter());
    }

    /**
     * Total item count
     */
    @Override
    public int getItemCount() {
        return alphabetList.size();
    }

    /**
     * Setting alphabet list in items
     *
     * @param alphabetList alphabetical list of items
     */
    public void setAlphabetList(List<AlphabeticalAdapterItem> alphabetList) {
        // Copies into the adapter's own list, so later changes to the caller's list do not affect
        // it. A null argument throws.
        this.alphabetList.clear();
        this.alphabetList.addAll(alphabetList);
        // Full refresh with no diffing, so every row and header rebinds.
        notifyDataSetChanged();
    }

}
