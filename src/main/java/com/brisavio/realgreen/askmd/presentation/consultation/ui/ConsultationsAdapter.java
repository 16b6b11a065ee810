/*
 * Feeds a RecyclerView with a title row followed by consultation topics. The constructor inserts a
 * placeholder topic at index 0 of the caller's own list, so adapter positions map straight to list
 * indices. Position 0 binds as the header, and every later position binds its topic together with
 * the click listener. For example, three topics grow the list to four, and positions 1 to 3 show
 * the original topics 0 to 2.
 */
package com.brisavio.realgreen.askmd.presentation.consultation.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.askmd.ConsultationCategory;
import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.model.type.ConsultationType;

import java.util.List;

public class ConsultationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves both as the header's view type and as its insertion index in the list.
     */
    private static final int HEADER_ITEM = 0;
    private static final int CONSULTATION_ITEM = 1;

    private OnConsultationListener listener;
    private List<ConsultationTopic> consultations;
    private ConsultationType consultationType;

    public ConsultationsAdapter(
            final OnConsultationListener listener,
            final List<ConsultationTopic> consultations,
            final ConsultationType consultationType) {

        this.listener = listener;
        this.consultations = consultations;
        this.consultationType = consultationType;

        // Changes the passed list, which must therefore be modifiable; each adapter built on the
        // same list adds another placeholder.
        addHeaderItem();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than HEADER_ITEM gets an item holder.
        return (viewType == HEADER_ITEM) ?
                AskMdConsultationHeaderHolder.create(inflater, parent) :
                AskMdConsultationItemHolder.create(inflater, parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AskMdConsultationHeaderHolder) {
            // SYMPTOM picks the all_symptom title; every other type picks all_condition.
            final String title = (consultationType == ConsultationType.SYMPTOM) ?
                    holder.itemView.getContext().getString(R.string.all_symptom) :
                    holder.itemView.getContext().getString(R.string.all_condition);

            ((AskMdConsultationHeaderHolder) holder).onBind(title);
        } else {
            ((AskMdConsultationItemHolder) holder).onBind(consultations.get(position), listener);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the inserted header, so it is one more than the number of topics passed in.
        return consultations.size();
    }

    private void addHeaderItem() {
        final ConsultationTopic headerTopic = new ConsultationTopic();
        // The placeholder's category follows the type: Dx for SYMPTOM, Mgt otherwise.
        headerTopic.setCategory(consultationType == ConsultationType.SYMPTOM ? ConsultationCategory.Dx : ConsultationCategory.Mgt);
        consultations.add(HEADER_ITEM, headerTopic);
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public int getItemViewType(final int position) {
        return position == 0 ? HEADER_ITEM : CONSULTATION_ITEM;
    }

    /**
     * Receives the id and name of a tapped topic; item holders are given it in onBind.
     */
    public interface OnConsultationListener {
        void consultationClicked(String topicId, String topicName);
    }
}
