/*
 * Turns a list of ResultContentItem into RecyclerView rows of three kinds: an alert card, a
 * section header and a content item. getItemViewType picks the kind for each item,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it; the alert holder
 * takes no data. SpacesItemDecoration compares against the same type codes 0 and 1, so changing
 * them here shifts the spacing.
 */
package com.brisavio.realgreen.askmd.presentation.overview.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.model.ResultContentItem;

import java.util.List;

public class AskMdResultOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ALERT_ITEM = 0;
    private static final int HEADER_ITEM = 1;
    private static final int LIST_ITEM = 2;
    private List<ResultContentItem> results;

    public AskMdResultOverviewAdapter(List<ResultContentItem> results) {
        this.results = results;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any code other than ALERT_ITEM or HEADER_ITEM gets an item holder.
        return viewType == ALERT_ITEM ?
                AskMdResultOverviewAlertHolder.create(layoutInflater, parent) :
                (viewType == HEADER_ITEM ? AskMdResultOverviewHeaderHolder.create(layoutInflater, parent) :
                        AskMdResultOverviewItemHolder.create(layoutInflater, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultContentItem resultContentItem = results.get(position);

        if (holder instanceof AskMdResultOverviewHeaderHolder) {
            AskMdResultOverviewHeaderHolder headerHolder = (AskMdResultOverviewHeaderHolder) holder;
            if (resultContentItem.isFirstHeader()) headerHolder.bindAsFirst();
            else headerHolder.bindAsRegular(resultContentItem.getHeaderTitle());
        } else if (holder instanceof AskMdResultOverviewItemHolder)
            ((AskMdResultOverviewItemHolder) holder).onBind(resultContentItem);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public int getItemViewType(int position) {
        ResultContentItem resultContentItem = results.get(position);
        // An alert counts only at position 0. An isAlert item at position 3 that is not a header
        // becomes LIST_ITEM and is bound as plain content.
        return resultContentItem.isAlert() && position == 0 ? ALERT_ITEM :
                resultContentItem.isHeader() ? HEADER_ITEM : LIST_ITEM;
    }
}
