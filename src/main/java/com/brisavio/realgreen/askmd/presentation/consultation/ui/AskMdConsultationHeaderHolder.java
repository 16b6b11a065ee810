/*
 * Row holder for a list header: create inflates the header layout without attaching it to the
 * parent, leaving that to RecyclerView, and onBind writes the given text into the title view. The
 * constructor is private, so holders come only from create.
 */
package com.brisavio.realgreen.askmd.presentation.consultation.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.HeaderAskmdConsultationBinding;

public class AskMdConsultationHeaderHolder extends RecyclerView.ViewHolder {

    private HeaderAskmdConsultationBinding binding;

    public static AskMdConsultationHeaderHolder create(LayoutInflater inflater, ViewGroup parent) {
        HeaderAskmdConsultationBinding binding = DataBindingUtil.inflate(inflater, R.layout.header_askmd_consultation, parent, false);
        return new AskMdConsultationHeaderHolder(binding);
    }

    private AskMdConsultationHeaderHolder(HeaderAskmdConsultationBinding bind) {
        super(bind.getRoot());
        this.binding = bind;
    }

    public void onBind(String headerText) {
        binding.consultationTitle.setText(headerText);
    }

}
