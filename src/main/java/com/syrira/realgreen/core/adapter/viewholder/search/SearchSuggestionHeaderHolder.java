package com.syrira.realgreen.core.adapter.viewholder.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.databinding.HeaderSearchSuggestionBinding;

/**
 * Holder for header of search suggestion for providing title to group
 */
public class SearchSuggestionHeaderHolder extends RecyclerView.ViewHolder {

    private HeaderSearchSuggestionBinding binding;

    /**
     * Creates new binding for holder
     *
     * @param layoutInflater instance of LayoutInflater
     * @param parent         parent view group
     * @return new instance of holder with binding attached
     */
    public static SearchSuggestionHeaderHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
        // The parent is passed only so the root gets the parent's layout params. attachToRoot must
        // stay false because RecyclerView adds item views itself.
        HeaderSearchSuggestionBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.header_search_suggestion, parent, false);
        return new SearchSuggestionHeaderHolder(itemBinding);
    }

    /**
     * Constructor
     *
     * @param binding instance of binding
     */
    private SearchSuggestionHeaderHolder(HeaderSearchSuggestionBinding binding) {
        // The binding's root becomes itemView, so the holder and the binding stay paired while the
        // view is recycled.
        super(binding.getRoot());
        this.binding = binding;
    }


    /**
     * Binds title to holder header
     *
     * @param title title of header
     */
    public void onBind(String title) {
        // Sets the text directly on the view, so no pending bindings need to be flushed.
        binding.title.setText(title);
    }
}
