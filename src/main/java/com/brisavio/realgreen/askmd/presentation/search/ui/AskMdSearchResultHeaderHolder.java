/*
 * View holder for a section header in the search result list. It labels the section by
 * consultation type and shows a view-all link when the row data asks for it. The adapter creates
 * it through create and calls onBind for each row. binding.setHolder gives the layout this holder,
 * and onItemClicked passes the bound section's type to the adapter's internal listener.
 */
package com.brisavio.realgreen.askmd.presentation.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.HeaderAskmdSearchResultBinding;
import com.brisavio.realgreen.askmd.model.ConsultationSearchResultData;
import com.brisavio.realgreen.askmd.model.type.ConsultationType;

public class AskMdSearchResultHeaderHolder extends RecyclerView.ViewHolder {

    private AskMdSearchResultAdapter.InternalListener listener;
    private HeaderAskmdSearchResultBinding binding;
    /**
     * Row data from the last onBind; onItemClicked reads its type, so onBind must run before a
     * click.
     */
    private ConsultationSearchResultData item;

    public static AskMdSearchResultHeaderHolder create(LayoutInflater inflater,
                                                ViewGroup parent,
                                                AskMdSearchResultAdapter.InternalListener listener) {
        HeaderAskmdSearchResultBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.header_askmd_search_result, parent, false);
        return new AskMdSearchResultHeaderHolder(binding, listener);
    }

    private AskMdSearchResultHeaderHolder(HeaderAskmdSearchResultBinding binding,
                                          AskMdSearchResultAdapter.InternalListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public void onBind(ConsultationSearchResultData item) {
        this.item = item;

        binding.setHolder(this);
        // SYMPTOM gets the symptoms title, and every other type gets the condition-management
        // title.
        binding.tvSearchResultAskmdTitle.setText(item.getConsultationType() == ConsultationType.SYMPTOM ? R.string.symptoms_consultations : R.string.condition_management);
        // GONE rather than INVISIBLE, so the link takes no space when the section has no view-all.
        binding.viewAll.setVisibility(item.isShowViewAll() ? View.VISIBLE : View.GONE);
        // Applies pending bindings at once, so the row is complete before RecyclerView lays it
        // out.
        binding.executePendingBindings();
    }

    public void onItemClicked(View view) {
        // Reports the section type, not a topic, so the adapter can tell a header tap from a row
        // tap.
        listener.onHeaderClicked(item.getConsultationType());
    }
}
