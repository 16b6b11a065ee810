/*
 * View holder for one consultation topic row in the search result list. The adapter creates it
 * through create and binds it with row data through onBind, which sets the title from the topic's
 * name. itemClicked passes that same topic to the adapter's internal listener. binding.setHolder
 * exposes this holder to the layout.
 */
package com.brisavio.realgreen.askmd.presentation.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ItemAskmdSearchResultBinding;
import com.brisavio.realgreen.askmd.model.ConsultationSearchResultData;

public class AskMdSearchResultItemHolder extends RecyclerView.ViewHolder {

    private ItemAskmdSearchResultBinding binding;
    private AskMdSearchResultAdapter.InternalListener listener;
    /**
     * Row data from the last onBind; itemClicked reads its topic, so onBind must run before a
     * click.
     */
    private ConsultationSearchResultData item;

    public static AskMdSearchResultItemHolder create(LayoutInflater inflater,
                                              ViewGroup parent,
                                              AskMdSearchResultAdapter.InternalListener listener) {
        ItemAskmdSearchResultBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_askmd_search_result, parent, false);
        return new AskMdSearchResultItemHolder(binding, listener);
    }

    private AskMdSearchResultItemHolder(ItemAskmdSearchResultBinding binding,
                                        AskMdSearchResultAdapter.InternalListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public void onBind(ConsultationSearchResultData item) {
        this.item = item;

        binding.setHolder(this);
        // The title is the topic's name, read through the row data's getConsultationTopic.
        binding.title.setText(item.getConsultationTopic().getName());
        // Applies pending bindings at once, so the recycled row shows the new title before it is
        // drawn.
        binding.executePendingBindings();
    }

    public void itemClicked(View view) {
        ConsultationTopic consultationTopic = item.getConsultationTopic();
        // The click forwards the whole topic, not only its name.
        listener.onSearchResultItemClicked(consultationTopic);
    }
}
