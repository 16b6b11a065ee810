package com.syrira.realgreen.core.adapter.viewholder.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.remote.responses.Suggestions;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.databinding.ItemSearchSuggestionBinding;
import com.syrira.realgreen.core.listener.SearchResultListener;
import com.syrira.realgreen.core.util.SearchIconUtils;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.core.util.imageloader.LoadDestination;

/**
 * Search item holder to provide binding and setting up data on screen
 */
public class SearchSuggestionItemHolder extends RecyclerView.ViewHolder {

    private ItemSearchSuggestionBinding binding;

    /**
     * Creates new binding for holder
     *
     * @param layoutInflater instance of LayoutInflater
     * @param parent         parent view group
     * @return new instance of holder with binding attached
     */
    public static SearchSuggestionItemHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
        ItemSearchSuggestionBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_search_suggestion, parent, false);
        return new SearchSuggestionItemHolder(itemBinding);
    }

    /**
     * Constructor
     *
     * @param binding instance of binding
     */
    private SearchSuggestionItemHolder(ItemSearchSuggestionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Binds data to binding also sets click listener for item
     *
     * @param onClickListener item click listener
     * @param item            the actual suggestion item to be shown on screen
     */
    public void onBind(final SearchResultListener onClickListener, final Suggestions item) {
        binding.setItem(item);
        binding.tvSearchType.setText(item.getType());
        // getAdditionalInfo() is used without a check, so it must be non-null. A null thumbnail
        // falls back to a local icon looked up by icon id. Otherwise the URL is loaded with a
        // circle crop, using the same drawable as placeholder and error image.
        if (item.getAdditionalInfo().getThumbnail() == null) {
            binding.icon.setImageResource(SearchIconUtils.getDrawableIdForSearchKey(item.getAdditionalInfo().getIconId()));
        } else {
            ImageLoader.setImageUrl(LoadDestination.wrap(binding.icon), item.getAdditionalInfo().getThumbnail(),
                    R.drawable.ic_tofu_syrira_compact_circle, R.drawable.ic_tofu_syrira_compact_circle,
                    ImageLoader.Transformation.CIRCLE);
        }
        // The click listener is set again on every bind so a recycled row reports the item it
        // shows now. onClickListener must be non-null, since it is only called on click.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onClickListener.onSearchResultItemClicked(item);
            }
        });
        // Flushes setItem now so a recycled row does not briefly draw the previous item's bound
        // values.
        binding.executePendingBindings();
    }
}
