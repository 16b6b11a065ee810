/*
 * Row holder for one consultation topic in a list. create inflates the row, onBind stores the
 * topic and the click listener and puts the name into the layout, and itemClicked reports that
 * topic's id and name to the listener. Click state lives on the holder, so each rebind replaces
 * what a later click reports.
 */
package com.brisavio.realgreen.askmd.presentation.consultation.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ItemConsultationBinding;

public class AskMdConsultationItemHolder extends RecyclerView.ViewHolder {

    private ItemConsultationBinding binding;
    private ConsultationsAdapter.OnConsultationListener listener;
    private ConsultationTopic consultation;

    public static AskMdConsultationItemHolder create(LayoutInflater inflater, ViewGroup parent) {
        ItemConsultationBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.item_consultation, parent, false);
        return new AskMdConsultationItemHolder(rowBinding);
    }

    private AskMdConsultationItemHolder(ItemConsultationBinding bind) {
        super(bind.getRoot());
        this.binding = bind;
    }

    public void onBind(ConsultationTopic consultation, ConsultationsAdapter.OnConsultationListener listener) {
        this.consultation = consultation;
        this.listener = listener;
        // Gives the layout binding a reference to this holder. executePendingBindings then applies
        // the change right away instead of on the next frame, so a reused row updates before it is
        // drawn.
        this.binding.setHolder(this);

        binding.text.setText(consultation.getName());

        binding.executePendingBindings();
    }

    public void itemClicked(View v) {
        // Uses the topic and listener from the latest onBind; before any bind, both are null.
        listener.consultationClicked(consultation.getConsultationId(), consultation.getName());
    }
}
